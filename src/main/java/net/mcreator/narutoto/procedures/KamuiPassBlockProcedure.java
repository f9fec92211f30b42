/*
 * Lets a player flagged as kamui-intangible pass into a block they right-click. The click goes
 * ahead only if the clicked block's state passes its check, if_kamui_intangible is 1 and
 * persistent if_kamui_block is 0. It then runs DetectModeProcedure, marks if_kamui_block, sets and
 * syncs the intangible flag, teleports the player to the clicked block's coordinates and plays the
 * suck sound within 64 blocks.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KamuiPassBlockProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Events whose hand differs from the hand the entity reports are dropped, so only one
		// hand's event continues.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Block coordinates are whole numbers, so the player lands on the block's corner rather
		// than its centre.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities without the capability are checked against a newly built PlayerVariables.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_() && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_kamui_intangible == 1 && entity.getPersistentData().m_128459_("if_kamui_block") == 0) {
			DetectModeProcedure.execute(entity);
			// Once this is 1, later clicks fail the == 0 test until something else clears it.
			entity.getPersistentData().m_128347_("if_kamui_block", 1);
			{
				boolean _setval = true;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.intangible = _setval;
					// Syncing right after the change pushes the new intangible value through
					// syncPlayerVariables.
					capability.syncPlayerVariables(entity);
				});
			}
			// Move the intangible player into the clicked block
			{
				Entity _ent = entity;
				_ent.m_6021_(x, y, z);
				// Server players also get the same coordinates, with their current rotation
				// angles, through their connection field.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = entity;
				// The sound plays from the entity's new position inside the block, through a
				// server-only command.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:kamui_suck player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			}
		}
	}
}
