/*
 * Completes mission 5 when a player right-clicks their assigned mission giver while holding a
 * specific block. The Forge interact listener passes the clicked target and the player to a
 * private execute. That method checks three things: the main-hand item is Blocks.f_50112_, the
 * player's capability mission is 5, and the target's m_20149_ equals the player's persistent
 * "mission_owner" tag. On success it takes one of that block from the inventory, resets mission to
 * 0, adds 50 ninja_experience and 20 money, runs VFVSourceProcedure, calls m_21195_ on the giver,
 * plays a level-up sound and sends a completion message.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mission5CompleteProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Returns when the event's hand differs from the player's m_7655_, so one click is handled
		// only once and not again for the other hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * Lets other procedures trigger the hand-in directly; the event parameter is never read.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// hand in the required block to the mission giver assigned to this player
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50112_.m_5456_()
				&& (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 5
				&& entity.m_20149_().equals(sourceentity.getPersistentData().m_128461_("mission_owner"))) {
			// Only Player instances lose the item; the rewards below still apply to any source
			// entity that passed the checks.
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Blocks.f_50112_);
				// Removes at most one matching item, using the player's m_36022_ with the crafting
				// grid from f_36095_.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Mission is cleared before the rewards, so a second click with another block
				// fails the mission == 5 check.
				double _setval = 0;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Re-reads the synced value and adds 50, for example 120 becomes 170; money below
				// likewise rises by 20.
				double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 50;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja_experience = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 20;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			VFVSourceProcedure.execute(sourceentity);
			// m_21195_ with MobEffects.f_19619_ is applied to the clicked giver only when it is a
			// LivingEntity.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19619_);
			// The same permission-level-4 playsound as mission 4, heard by every player within 64
			// blocks of the player.
			if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
				sourceentity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(), sourceentity.m_9236_() instanceof ServerLevel _ser ? _ser : null, 4,
								sourceentity.m_7755_().getString(), sourceentity.m_5446_(), sourceentity.m_9236_().m_7654_(), sourceentity),
						"playsound minecraft:entity.player.levelup player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("mission5.complete").getString()), (false));
		}
	}
}
