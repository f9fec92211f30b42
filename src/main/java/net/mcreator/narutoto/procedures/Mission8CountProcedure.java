/*
 * Handles a player right-clicking the Kakashi test NPC during mission 8. Each accepted click takes
 * one bell: it clears the NPC's "can_bell" flag, plays a bell sound and raises the player's
 * mission2_count. When the count has already reached 2, the click instead ends the test. That path
 * resets the mission variables, grants the genin advancement, plays sound and particles through
 * server commands and deals heavy damage to the NPC. The Forge handler and the public overload
 * both lead to the private execute; the overload passes a null event. Another bell can only be
 * taken once "can_bell" is 1 again.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.KakashiTestNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission8CountProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Forge fires EntityInteract once for each hand, so returning unless the event's hand
		// matches the player's value stops one click from being handled twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards null as the event, and the logic never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// All conditions must hold: the target is the test NPC, the player's mission is exactly 8,
		// neither genjutsu effect is active, and "can_bell" is exactly 1. A player without the
		// capability is checked against a fresh default PlayerVariables.
		if ((entity instanceof KakashiTestNPCEntity && (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission == 8
				&& !(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
				&& !(sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
				&& entity.getPersistentData().m_128459_("can_bell") == 1)) {
			// Clearing the flag before anything else means repeat clicks fail the check until the
			// flag is 1 again, so each click gives at most one bell.
			entity.getPersistentData().m_128347_("can_bell", (0));
			if (entity != null) {
				if (!entity.m_9236_().m_5776_()) {
					Level _level = entity.m_9236_();
					if (_level instanceof ServerLevel _serverLevel)
						_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "bell")), SoundSource.PLAYERS, 2.5f, 1f);
				}
			}
			// The count steps 0 to 1, then 1 to 2. The next accepted click sees 2, goes to the
			// else branch and finishes the test, so three bells are needed in all.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 2) {
				{
					// The new value is read through a default when the capability is absent, but
					// it is only written when the capability is present, so a player without it
					// keeps no count.
					double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
					sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission2_count = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else {
				// Last bell taken: reset the mission, grant the advancement and dismiss the test NPC
				{
					// Setting mission to 0 makes the mission == 8 check fail, so the NPC ignores
					// this player afterwards.
					double _setval = 0;
					sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = 0;
					sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission2_count = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Runs as a command with permission level 4 at the player's position; the "@a"
				// selector plays the level-up sound for every player.
				if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
					sourceentity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), sourceentity.m_20155_(),
							sourceentity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(),
							sourceentity.m_9236_().m_7654_(), sourceentity),
							"playsound minecraft:entity.player.levelup player @a ~ ~ ~ 2.5 1 0");
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:genin"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Awards each remaining criterion, which completes the advancement; a player
					// who already has it is skipped.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_()) {
							_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
				// The command is sourced at the NPC, so "~ ~ ~" places the 100 poof particles at
				// its position.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
							entity.m_9236_().m_7654_(), entity),
							"particle minecraft:poof ~ ~ ~ 0.1 0.2 0.1 0.5 100 force");
				if (entity != null) {
					if (!entity.m_9236_().m_5776_()) {
						Level _level = entity.m_9236_();
						if (_level instanceof ServerLevel _serverLevel)
							_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "clonedie")), SoundSource.PLAYERS, 2.5f, 1f);
					}
				}
				// Deals 1000 damage to the NPC only after the particles and sound have been issued
				// at its position.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
			}
		}
	}
}
