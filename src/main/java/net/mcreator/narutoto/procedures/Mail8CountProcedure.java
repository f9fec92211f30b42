/*
 * Runs when a living entity dies and, if it passes the forge:village_genin tag test, credits the
 * kill toward mission 18 in a player-variables capability. Two entities can be credited: the
 * m_5448_ result of the dying mob, and the m_269323_ result of that entity when it is a
 * TamableAnimal. Each check is its own if, so one death can credit both. The first credited kill
 * raises mission2_count to 1; the next one resets the mission state, grants ninja_experience and
 * money, sends a chat line and plays a sound. Every value is read again from the capability before
 * it is written.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mail8CountProcedure {
	/**
	 * Forge calls this for every LivingDeathEvent. The null checks keep a malformed event from
	 * reaching execute.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event. The event argument is never read below, so both
	 * paths behave the same.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * All the logic sits here. The entity is the one that died, not the one being credited.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only deaths passing this tag test count toward the mission; any other death is ignored
		// here.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:village_genin")))) {
			// Credit the kill to the dying mob's current target
			if ((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) != null) {
				// When the capability is absent, orElse reads from a fresh PlayerVariables, so the
				// check runs against its default fields and the ifPresent writes below do nothing.
				if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).mission == 18) {
					// First stage: a count below 1 means no kill has been recorded yet for this
					// mission.
					if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count < 1) {
						{
							// Example: a count of 0 becomes 1 here, and the next qualifying death
							// takes the == 1 branch.
							double _setval = ((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
							(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										// Each write is followed by syncPlayerVariables on the
										// same entity, so every field change is pushed out on its
										// own.
										capability.mission2_count = _setval;
										capability.syncPlayerVariables(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null);
									});
						}
					} else if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission2_count == 1) {
						{
							// Completion: mission goes back to 0 first, so any later death fails
							// the mission == 18 gate until the mission is set again.
							double _setval = 0;
							(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mission = _setval;
										capability.syncPlayerVariables(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null);
									});
						}
						{
							// The counter is reset too, so the next time mission 18 starts it
							// begins from 0.
							double _setval = 0;
							(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null);
									});
						}
						{
							// The reward is added to the stored value, not set. Example:
							// ninja_experience 1000 becomes 1400.
							double _setval = ((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 400;
							(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ninja_experience = _setval;
										capability.syncPlayerVariables(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null);
									});
						}
						{
							// Money goes up by 100 in the same way, e.g. 250 becomes 350.
							double _setval = ((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).money + 100;
							(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.money = _setval;
										capability.syncPlayerVariables(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null);
									});
						}
						// Only a Player gets the chat line. The translation key is resolved to a
						// string before the literal component is built, and nothing is sent when
						// m_5776_ is true.
						if ((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof Player _player) {
							if (!_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(((Component.m_237115_("mail.mission8.complete")).getString())),
										false);
							}
						}
						{
							Entity _ent = entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null;
							// _ent cannot be null here, because the enclosing check on m_5448_
							// already ruled that out.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// The command runs at permission level 4 from the credited
								// entity's position, so "@a[distance=..64]" and "~ ~ ~" are
								// measured from that entity.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
					}
				}
			}
			// Credit the kill to the owner when the target is a tamed animal
			if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed0 ? _tamIsTamed0.m_269323_() : null) != null) {
				// Owner path: the dying mob's m_5448_ result is cast to TamableAnimal. A null or
				// non-tamable result yields null, so this block is skipped.
				if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed1 ? _tamIsTamed1.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).mission == 18) {
					// The same two-stage counter as above, kept on the owner's capability rather
					// than the animal's.
					if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed2 ? _tamIsTamed2.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).mission2_count < 1) {
						{
							// Example: the owner's count goes from 0 to 1 on the first kill their
							// animal is credited with.
							double _setval = (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed3 ? _tamIsTamed3.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count + 1;
							((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed4 ? _tamIsTamed4.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed5 ? _tamIsTamed5.m_269323_() : null);
									});
						}
					} else if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed6 ? _tamIsTamed6.m_269323_() : null)
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).mission2_count == 1) {
						{
							// Clears the owner's mission first, closing the gate for later deaths,
							// as in the branch above.
							double _setval = 0;
							((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed7 ? _tamIsTamed7.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed8 ? _tamIsTamed8.m_269323_() : null);
									});
						}
						{
							double _setval = 0;
							((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed9 ? _tamIsTamed9.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.mission2_count = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed10 ? _tamIsTamed10.m_269323_() : null);
									});
						}
						{
							// The owner receives the same +400 ninja_experience and +100 money as
							// a directly credited player.
							double _setval = (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed11 ? _tamIsTamed11.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 400;
							((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed12 ? _tamIsTamed12.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.ninja_experience = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed13 ? _tamIsTamed13.m_269323_() : null);
									});
						}
						{
							double _setval = (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed14 ? _tamIsTamed14.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 100;
							((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed15 ? _tamIsTamed15.m_269323_() : null)
									.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.money = _setval;
										capability.syncPlayerVariables(
												(entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed16 ? _tamIsTamed16.m_269323_() : null);
									});
						}
						// The message goes to the owner only when the owner is a Player on the
						// side where m_5776_ is false.
						if (((entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed17 ? _tamIsTamed17.m_269323_() : null) instanceof Player _player) {
							if (!_player.m_9236_().m_5776_()) {
								_player.m_5661_(Component.m_237113_(((Component.m_237115_("mail.mission8.complete")).getString())), false);
							}
						}
						{
							// The sound is played at the owner's position. The owner is non-null
							// here because of the check that opens this block.
							Entity _ent = (entity instanceof Mob _mobKillee ? _mobKillee.m_5448_() : null) instanceof TamableAnimal _tamIsTamed20 ? _tamIsTamed20.m_269323_() : null;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
												4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
						}
					}
				}
			}
		}
	}
}
