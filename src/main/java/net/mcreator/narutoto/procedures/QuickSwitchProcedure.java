/*
 * When the caster's extra_choose flag is set, this code copies the player's selected hotbar slot
 * into the jutsu selection. A server command first stores every player's SelectedItemSlot in the
 * "slot" scoreboard objective. This entity's score is then read back, shifted by one and written
 * to jutsu_choosed with a sync, and the name display runs one tick later.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class QuickSwitchProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).extra_choose) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// This must run before the score is read, because the read depends on it. The
					// @a selector refreshes the score of all players, not only this one.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
									_ent),
							"/execute as @a store result score @s slot run data get entity @s SelectedItemSlot");
				}
			}
			// Slots count from 0, so slot 0 selects jutsu 1 and slot 8 selects jutsu 9. If the
			// objective is missing, the score reads as 0 and jutsu 1 is selected.
			double _setval = ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("slot", entity)) + 1);
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.jutsu_choosed = _setval;
				capability.syncPlayerVariables(entity);
			});
			NarutotoMod.queueServerWork(1, () -> {
				JutsuSwichNameDisplayProcedure.execute(entity);
			});
		}
	}
}
