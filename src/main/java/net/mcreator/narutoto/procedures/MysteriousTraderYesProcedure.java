/*
 * Handles accepting a trader offer. A player with at least 1000 money pays it, receives one of
 * each item rolled from the narutoto:trader_item loot table at the given position, and gets a chat
 * confirmation. Otherwise only a refusal message is shown. Both paths close the open container
 * screen, and the money write goes through the capability with syncPlayerVariables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class MysteriousTraderYesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money >= 1000) {
			{
				// Read-then-write on the capability; if the entity has none, the check saw a
				// default PlayerVariables and ifPresent changes nothing.
				double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).money - 1000;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Loot is rolled only on the server side, and the cast to ServerLevel below relies on
			// this guard.
			if (!world.isClientSide() && world.getServer() != null) {
				BlockPos pos = BlockPos.containing(x, y, z);
				for (ItemStack itemstackiterator : world.getServer().getLootData().getLootTable(new ResourceLocation("narutoto:trader_item"))
						.getRandomItems(new LootParams.Builder((ServerLevel) world).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
								.withParameter(LootContextParams.BLOCK_STATE, world.getBlockState(pos))
								.withOptionalParameter(LootContextParams.BLOCK_ENTITY, world.getBlockEntity(pos)).create(LootContextParamSets.EMPTY))) {
					if (entity instanceof Player _player) {
						// The rolled stack is copied before being changed, and its count is forced
						// to 1 so a rolled stack of any size yields a single item;
						// giveItemToPlayer drops whatever does not fit in the inventory.
						ItemStack _setstack = (itemstackiterator).copy();
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
			// The screen closes after the items are handed out and before the confirmation is
			// shown.
			if (entity instanceof Player _player)
				_player.closeContainer();
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal(Component.translatable("text.mysterious_yes").getString()), false);
		} else {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal(Component.translatable("text.mysterious_no_money").getString()), false);
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
