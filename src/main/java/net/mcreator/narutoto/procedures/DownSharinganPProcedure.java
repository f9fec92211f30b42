/*
 * Steps the if_sharigan state down one stage after FixRevokeBugProcedure has run, playing
 * sharingan_open on each change. A value of 2 or 3 becomes 1 and a value of 4 becomes 3. Any other
 * value is left alone, with no sound.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class DownSharinganPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs before any state is read, so the checks below see what it leaves.
		FixRevokeBugProcedure.execute(entity);
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).if_sharigan != 2
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).if_sharigan != 3) {
			// Pressing twice from 4 goes 4 to 3, then 3 to 1.
			if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables()).if_sharigan == 4) {
				{
					final double _setval = 3;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((NarutotoModVariables.PlayerVariables) capability).if_sharigan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity,
							BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")),
							SoundSource.PLAYERS, (float) 2.5, 1.0f);
			}
		} else {
			{
				// Both 2 and 3 fall straight to 1.
				final double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((NarutotoModVariables.PlayerVariables) capability).if_sharigan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity,
						BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")),
						SoundSource.PLAYERS, (float) 2.5, 1.0f);
		}
	}
}
