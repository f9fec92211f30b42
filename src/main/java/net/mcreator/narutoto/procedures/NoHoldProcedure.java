package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class NoHoldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Acts only while the persistent "if_telescope" value is 1 and at least one hand holds
		// something other than the water block item. With water in both hands nothing happens.
		if (entity.getPersistentData().m_128459_("if_telescope") == 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != NarutotoModBlocks.WATER_BLOCK.get().m_5456_())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != NarutotoModBlocks.WATER_BLOCK.get().m_5456_())) {
				if (world instanceof ServerLevel _level) {
					// Both hand stacks are copied, dropped at x, y, z and emptied from the hands
					// right away, so their contents stay in the world. A hand
					// that already holds water is dropped as well.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_()));
					entityToSpawn.m_32010_(2);
					_level.m_7967_(entityToSpawn);
					if (entity instanceof LivingEntity _dropEnt)
						_dropEnt.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_()));
					entityToSpawn.m_32010_(2);
					_level.m_7967_(entityToSpawn);
					if (entity instanceof LivingEntity _dropEnt)
						_dropEnt.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
				}
				// Removes at most one water block item from the player's inventory.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack(NarutotoModBlocks.WATER_BLOCK.get()).m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				// One tick later both hands are filled with the water block
				NarutotoMod.queueServerWork(1, () -> {
					{
						// Each hand that is still empty gets a new stack of exactly one; what a
						// hand took meanwhile stays there.
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _setitem && _setitem.m_21205_().m_41619_()) {
							ItemStack _setstack = (new ItemStack(NarutotoModBlocks.WATER_BLOCK.get())).m_41777_();
							_setstack.m_41764_(1);
							_setitem.m_21008_(InteractionHand.MAIN_HAND, _setstack);

							if (_ent instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					{
						Entity _ent = entity;
						if (_ent instanceof LivingEntity _setitem && _setitem.m_21206_().m_41619_()) {
							ItemStack _setstack = (new ItemStack(NarutotoModBlocks.WATER_BLOCK.get())).m_41777_();
							_setstack.m_41764_(1);
							_setitem.m_21008_(InteractionHand.OFF_HAND, _setstack);

							if (_ent instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				});
			}
		}
	}
}
