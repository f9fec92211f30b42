/*
 * Frees ninja-tagged entities that are stuck inside blocks. On every living tick, an entity of the
 * normal_ninja or bad_ninja type that is not under GENJUTSU and is inside a wall is moved to a
 * random spot up to 5 blocks away horizontally. It is raised to the first air block there, given a
 * short mob effect, and announced with the jump sound. Nothing is stored between ticks, so an
 * entity that is still stuck tries again on the next tick.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCEscapeWallProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double x1 = 0;
		double z1 = 0;
		double y1 = 0;
		if ((entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja")))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"))))
				&& !(entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21023_(NarutotoModMobEffects.GENJUTSU.get())) && entity.m_5830_()) {
			// The offsets are inclusive, -5 to 5 on each axis. For example, from (100.3, 64,
			// -20.7), rolls of +3 and -2 give (103.3, 64, -22.7).
			x1 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
			z1 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
			y1 = entity.m_20186_();
			// The effect lasts 10 ticks at amplifier 1, without the ambient flag and with
			// particles hidden.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 1, false, false));
			// Climb up until an air block is found, at most 50 blocks
			for (int index0 = 0; index0 < 50 && !(world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60734_() == Blocks.f_50016_); index0++) {
				y1 = y1 + 1;
			}
			{
				Entity _ent = entity;
				// Players are also moved through their connection, keeping their yaw and pitch, so
				// the client follows the new position.
				_ent.m_6021_(x1, y1, z1);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x1, y1, z1, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				// The sound is issued after the teleport, so it plays at the new spot and is heard
				// within 64 blocks.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _l ? _l : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			}
		}
	}
}
