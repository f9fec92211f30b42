/*
 * Makes tagged ninja mobs dodge certain damage by jumping away from it. The handler receives every
 * LivingAttackEvent and passes it to the private execute. When the entity and damage source pass
 * the checks, execute picks a random nearby column and raises the height until the block there is
 * Blocks.f_50016_. It then moves the entity, plays a jump sound and cancels the attack. The public
 * overload runs the same dodge with no event, so in that case nothing gets cancelled.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCEscapeWaterLavaProcedure {
	/**
	 * The world passed on is the attacked entity's own m_9236_(), so the block checks happen in
	 * the level where the hit lands.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity());
		}
	}

	/**
	 * With a null event the entity still jumps, but the cancel branch at the end is skipped, so
	 * the attack goes through.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		execute(null, world, damagesource, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		double r = 0;
		double teleport_X = 0;
		double teleport_Y = 0;
		double teleport_Z = 0;
		// All three checks must hold. The type must be tagged forge:normal_ninja or
		// forge:bad_ninja and not be a WhiteZetsuEntity. The source must be one of the three
		// listed DamageTypes. The entity must have neither GENJUTSU nor MobEffects.f_19597_, and
		// its type must not carry the forge:clone tag.
		if ((!(entity instanceof WhiteZetsuEntity) && (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja"))) || entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"))))) && (damagesource.m_276093_(DamageTypes.f_268722_) || damagesource.m_276093_(DamageTypes.f_268546_) || damagesource.m_276093_(DamageTypes.f_268631_))
				&& !((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get())) || (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19597_)) || (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:clone")))))) {
			// X and Z each get their own whole-number offset between -5 and 5, drawn from a fresh
			// RandomSource. For example, x = 10.5 with a draw of -3 gives 7.5.
			teleport_X = (entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
			teleport_Z = (entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
			teleport_Y = entity.m_20186_();
			// This adds a 10-tick effect at amplifier 1 with both flags false, and only where
			// m_5776_() is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
			{
				// climb up (at most 50 blocks) until the target position is free
				int _index = 0;
				// The search stops after 50 steps even if no matching block is found, so Y ends at
				// most 50 above the start. For example, starting at y=64 with two non-matching
				// blocks stacked above, the loop ends at 66.
				while (_index < 50 && world.m_8055_(BlockPos.m_274561_(teleport_X, teleport_Y, teleport_Z)).m_60734_() != Blocks.f_50016_) {
					teleport_Y = teleport_Y + 1;
					_index++;
				}
			}
			{
				Entity _ent = entity;
				// A ServerPlayer also has the same coordinates, with its current
				// m_146908_/m_146909_ angles, sent through f_8906_.m_9774_.
				_ent.m_6021_(teleport_X, teleport_Y, teleport_Z);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(teleport_X, teleport_Y, teleport_Z, _ent.m_146908_(), _ent.m_146909_());
			}
			// The sound runs as a permission-level-4 command at the entity's new position. It
			// reaches every player within 64 blocks, at volume 2, pitch 1 and minimum volume 0.3.
			if (entity.m_9236_() instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), _level, 4, entity.m_7755_().getString(), entity.m_5446_(), _level.m_7654_(), entity), "playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			// LivingAttackEvent can be cancelled, so the attack that triggered the jump is
			// dropped.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
