/*
 * Handles the kamui charge kept in each living entity's persistent data on every tick. A charge
 * above 1 is spent. It resets to 0, plays the suck sound to players within 64 blocks, and then,
 * depending on the current dimension, applies an effect and teleports the entity between the
 * overworld and narutoto:kamui_dimension through server commands. A charge strictly between 0 and
 * 1 drains by 0.05 per tick, and a negative one is set back to 0.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KamuiChargeProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs for every living entity on each tick, using the entity's own level as the world.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A full charge moves the entity between the overworld and the kamui dimension
		if (entity.getPersistentData().m_128459_("kamui_charge") > 1) {
			// Resetting before the teleport means the next tick reads 0, so the jump fires only
			// once per full charge.
			entity.getPersistentData().m_128347_("kamui_charge", 0);
			{
				Entity _ent = entity;
				// Commands run only on the server, at permission level 4, from the entity's
				// position and rotation with the entity as executor, so ~ ~ ~ and
				// @a[distance=..64] are measured from it.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:kamui_suck player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			}
			// A world that is neither a Level nor a WorldGenLevel falls back to the same key this
			// compares against, so it takes this branch.
			if ((world instanceof Level _dl ? _dl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The effect lasts 60 ticks at amplifier 10, with the ambient and visible flags
				// both false.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) 60, (int) 10, (boolean) false, (boolean) false));
				{
					Entity _ent = entity;
					// Keeps X and Z but arrives at Y 60 in the kamui dimension.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"execute in narutoto:kamui_dimension run tp ~ 60 ~");
				}
			} else if ((world instanceof Level _dl ? _dl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == ResourceKey
					.m_135785_(Registries.f_256858_, new ResourceLocation("narutoto:kamui_dimension"))) {
				// Leaving the kamui dimension grants KAMUI_TP for 200 ticks at amplifier 1.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.KAMUI_TP.get(), (int) 200, (int) 1, (boolean) false, (boolean) false));
				{
					Entity _ent = entity;
					// Returns to the overworld at the same X, Y and Z.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"execute in minecraft:overworld run tp ~ ~ ~");
				}
			}
		} else if (entity.getPersistentData().m_128459_("kamui_charge") < 1 && entity.getPersistentData().m_128459_("kamui_charge") > 0) {
			// For example, 0.5 drains to 0.45, then 0.40, and reaches about zero after ten ticks.
			// A tiny negative leftover from double subtraction is cleared by the next branch. A
			// charge of exactly 1 or exactly 0 matches no branch and stays as it is.
			entity.getPersistentData().m_128347_("kamui_charge", (entity.getPersistentData().m_128459_("kamui_charge") - 0.05));
		} else if (entity.getPersistentData().m_128459_("kamui_charge") < 0) {
			entity.getPersistentData().m_128347_("kamui_charge", 0);
		}
	}
}
