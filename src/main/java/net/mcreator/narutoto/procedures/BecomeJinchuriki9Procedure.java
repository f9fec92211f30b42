/*
 * Makes one player per world the holder of the nine tails, gated by the world-wide jinchuriki9
 * flag in MapVariables. The first caller gets jutsu_choosed 1, jutsu_choosed_name and jutsu_key1
 * set to the translated "jutsu.tails_cloak" text, jinchuriki 9, ninja 1 and the jinchuriki_9
 * advancement. After that the flag is set to true and synced to the world. Any later caller in the
 * same world only receives the "text.only9" message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BecomeJinchuriki9Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag is read from the world's map data, not the player, so it covers every player in
		// that world.
		if (!NarutotoModVariables.MapVariables.get(world).jinchuriki9) {
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The stored name is the translated text resolved at this moment, not the key
				// "jutsu.tails_cloak". The same text is also written to jutsu_key1 below.
				String _setval = Component.m_237115_("jutsu.tails_cloak").getString();
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = Component.m_237115_("jutsu.tails_cloak").getString();
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// 9 is the value BeatTailedBeastCProcedure checks before granting its reward.
				double _setval = 9;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jinchuriki = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jinchuriki_9"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// The world flag is set after the player updates and is written whether or not the
				// ifPresent writes above found a capability. From then on, every caller in this
				// world takes the else branch.
				boolean _setval = true;
				NarutotoModVariables.MapVariables.get(world).jinchuriki9 = _setval;
				NarutotoModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// The message is sent only when the player's level is not the client side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.only9").getString()), false);
		}
	}
}
