/*
 * Pays out mission 24 when a living entity whose type is in the forge:uchiha entity-type tag dies.
 * On each such death, the dying mob's target is checked first. Then, if that target is a tamed
 * animal, its owner is checked. Any of them whose player variables hold mission 24 has mission
 * reset to 0, gains 1600 ninja_experience and 800 money, and gets the mail.mission14.complete
 * message. A level-up sound is also played for players within 64 blocks of them. Mission 24 is the
 * value Mail14YesProcedure stores on acceptance, and the reset to 0 is what lets that procedure
 * accept a mission again.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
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
public class Mail14CountProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Both the event and its entity are checked, so execute never receives a null entity from
		// this path.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Lets other code run the same reward check for an entity without a death event; the event
	 * argument is then null, and execute never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only dying entities whose type is in the forge:uchiha tag go further; every other death
		// returns without effect. A dying entity that is not a Mob yields a null target, so both
		// reward branches below are skipped for it.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:uchiha")))) {
			// reward the dying mob's target if it is on mission 24
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null && ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).mission == 24) {
				{
					// The mission is zeroed before the rewards are added, and each of the three
					// writes syncs on its own, so up to three syncs go out per payout.
					double _setval = 0;
					(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null));
					});
				}
				{
					// The new total is computed before the write, for example 400 experience
					// becomes 2000. Without a capability, the sum comes from a default
					// PlayerVariables and ifPresent discards it.
					double _setval = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1600;
					(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ninja_experience = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null));
					});
				}
				{
					// Money follows the same read-add-write pattern with 800, for example 150
					// becomes 950.
					double _setval = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).money + 800;
					(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null));
					});
				}
				// The message goes only to a Player target and only when its level's m_5776_() is
				// false. The mail.mission14.complete key is turned into text with getString()
				// here, and that text is what is sent.
				if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("mail.mission14.complete").getString()), false);
				// The sound is played through a command whose source is built from the rewarded
				// entity's position, level and name at permission level 4. The ~ ~ ~ and
				// distance=..64 are therefore measured from that entity, with volume 2, pitch 1
				// and minimum volume 0.3.
				if (!(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_9236_().m_5776_()) {
					MinecraftServer _mcserv = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20194_();
					// With no server available the sound is skipped, but the rewards already
					// applied stay.
					if (_mcserv != null)
						_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20182_(),
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20155_(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_9236_() instanceof ServerLevel _sl ? _sl : null,
								4, (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_7755_().getString(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5446_(),
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_9236_().m_7654_(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
			}
			// same reward for the owner when the target is a tamed animal
			if (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_269323_() : null) != null
					&& (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).mission == 24) {
				{
					// This branch does not depend on the first one. A target that is not a
					// TamableAnimal, or has no owner, skips it. Otherwise the owner is paid if the
					// owner's own mission is 24.
					double _setval = 0;
					((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.mission = _setval;
								capability.syncPlayerVariables(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null));
							});
				}
				{
					// The owner gets the same +1600 experience, read from and written back to the
					// owner's variables.
					double _setval = ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).ninja_experience + 1600;
					((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ninja_experience = _setval;
								capability.syncPlayerVariables(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null));
							});
				}
				{
					// The owner gets the same +800 money, computed from the owner's current value
					// before the write.
					double _setval = ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).money + 800;
					((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.money = _setval;
								capability.syncPlayerVariables(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null));
							});
				}
				// The owner gets the same message, only when the owner is a Player and its level's
				// m_5776_() is false.
				if (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("mail.mission14.complete").getString()), false);
				// The sound command is built from the owner's position, level and name, so the
				// 64-block radius centres on the owner.
				if (!((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_9236_().m_5776_()) {
					MinecraftServer _mcserv = ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_20194_();
					if (_mcserv != null)
						_mcserv.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_20182_(),
								((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_20155_(),
								((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
								((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_7755_().getString(),
								((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_5446_(),
								((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).m_9236_().m_7654_(),
								(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null))),
								"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
				}
			}
		}
	}
}
