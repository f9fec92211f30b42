/*
 * Rewards an entity for finishing mission 15 when it right-clicks a mailbox whose stored owner tag
 * matches it while holding a HASHIRAMA_NEEDLE. The Forge handler passes the clicked block's
 * position and state to a private execute, which checks every condition. On success it takes one
 * needle, sends a chat message, plays a sound, adds 1500 ninja experience and 600 money through
 * the player-variables capability, and queues a reset of the mission field. The public overload
 * runs the same logic without an event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Mail5DoneProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The handler returns unless the event's hand equals the hand value the entity reports, so
		// the checks run only for that hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getLevel().m_8055_(event.getPos()), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the null event is never read by the private
	 * execute.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// The conditions short-circuit left to right: block type, owner tag against the entity's
		// m_20149_ string, mission == 15, then held item type and a count of at least 1. A
		// non-living entity is tested against ItemStack.f_41583_ instead.
		if (blockstate.m_60734_() == NarutotoModBlocks.MAILBOX.get() && new Object() {
			public String getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128461_(tag);
				// With no block entity at the position, an empty string is compared instead of
				// throwing.
				return "";
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "mailbox_owner").equals(entity.m_20149_())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 15
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.HASHIRAMA_NEEDLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 1) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.HASHIRAMA_NEEDLE.get());
				// Only players lose an item: up to 1 item whose type equals the needle is removed
				// from the inventory. Other living entities that pass the checks keep theirs.
				_player.m_150109_().m_36022_(stack -> _setstack.m_41720_() == stack.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("mail.mission5.complete").getString()), false);
			// The sound is played only when the level is a ServerLevel, at volume 2.5 and pitch 1,
			// using the "entity.player.levelup" registry entry.
			if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", ("entity.player.levelup"))), SoundSource.PLAYERS, 2.5f, 1);
			{
				// The current value is read, falling back to a fresh PlayerVariables, before it is
				// written, so 200 experience becomes 1700. If the capability is absent, the
				// ifPresent write is skipped.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1500;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja_experience = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This runs after the experience write and sync, so it sees the new total.
			NinjaExperienceProcedure.execute(entity);
			{
				// This uses the same read-add-write pattern, so 50 money becomes 650.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).money + 600;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The mission reset runs later through the server work queue with a delay of 1. Until
			// then mission still reads 15, so another qualifying click could grant the rewards
			// again.
			NarutotoMod.queueServerWork(1, () -> {
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
