/*
 * Clears the jutsu name stored for the player's selected key slot, unless the selected jutsu is
 * one of four tailed-beast forms or ninja is not above 0. When it clears, it plays the learn
 * sound, calls Bind2Procedure, and one tick later refreshes the name display.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ClearJutsuSlotProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs before the checks, so it takes effect even when nothing is cleared.
		FixRevokeBugProcedure.execute(entity);
		// The names are compared with strings resolved from translation keys on the side running
		// this code, so a match needs jutsu_choosed_name to hold text resolved the same way.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0)
				&& ((!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name)
						.equals(Component.translatable("jutsu.tails_cloak").getString()))
						&& (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name)
								.equals(Component.translatable("jutsu.tails_half").getString()))
						&& (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name)
								.equals(Component.translatable("jutsu.tails_nine").getString()))
						&& (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name)
								.equals(Component.translatable("jutsu.tails_full").getString())))) {
			// Only the entry for the current jutsu_key is overwritten, using the string resolved
			// from an empty translation key; the other slots are left untouched.
			entity.getPersistentData()
					.putString(
							("jutsu"
									+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
											.jutsu_key),
							(Component.translatable("").getString()));
			if (entity != null && !entity.level().isClientSide() && entity.level() instanceof ServerLevel _level)
				_level.playSound(null, entity, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("narutoto", "learn_jutsu")),
						SoundSource.PLAYERS, 2.5f, 1);
			Bind2Procedure.execute(entity);
			// The display update runs on the next server tick, after this method and
			// Bind2Procedure have returned.
			NarutotoMod.queueServerWork(1, () -> {
				JutsuSwichNameDisplayProcedure.execute(entity);
			});
		}
	}
}
