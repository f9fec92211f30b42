/*
 * Turns each of the player's five numeric village friendship values into a display string and
 * stores it in the matching text field of the same player-variables capability. Five blocks run
 * one after another in a fixed order (konoha, suna, kumo, kiri, iwa) and share one band rule: at
 * or below -5 gives the hostile text, above -5 and below 15 neutral, 15 up to but not including 40
 * friendly, and 40 or more trusted. Each stored string is the village label's text followed
 * directly by the band's text. Every write is followed at once by a sync of the player variables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Holds no state; each call of the static method recomputes all five strings from the current
 * numbers, so calling it again with unchanged values writes the same strings.
 */
public class VillageFVCountProcedure {

	/**
	 * Each value is read from the capability again for every comparison. When the entity lacks the
	 * capability, the reads fall back to a freshly built default PlayerVariables, while the
	 * ifPresent writes do nothing, so no string is stored.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves every stored string untouched.
		if (entity == null)
			return;
		// The boundaries send each value to exactly one band: -5 itself is hostile, 14 is neutral,
		// 15 and 39 are friendly, and 40 is trusted.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value <= (-5)
				) {
			// The two texts are joined with no separator, so any space between label and band has
			// to come from the texts themselves.
			String _setval = (Component.m_237115_("text.konoha_fv").getString()
					+ Component.m_237115_("text.hostile").getString());
			// The string is built before the lambda so that the lambda captures a local that is
			// never reassigned; the write happens only when the capability is present.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.konoha_fv = _setval;
				// Because the sync sits inside each branch, one call of execute issues five syncs,
				// one per village, in block order.
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value > (-5)
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value < 15) {
			// Worked example: a konoha value of 0 fails the <= -5 test and passes both halves of
			// this one, so konoha_fv becomes the konoha label text followed by the neutral text.
			String _setval = (Component.m_237115_("text.konoha_fv").getString()
					+ Component.m_237115_("text.neutral").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.konoha_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value >= 15
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value < 40) {
			// A value of 15 fails the <= -5 test and the < 15 half of the neutral test, so this is
			// the first branch it matches.
			String _setval = (Component.m_237115_("text.konoha_fv").getString()
					+ Component.m_237115_("text.friendly").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.konoha_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value >= 40) {
			// The four ranges meet end to end at -5, 15 and 40 with no gap or overlap, so this
			// branch takes every value from 40 upward.
			String _setval = (Component.m_237115_("text.konoha_fv").getString()
					+ Component.m_237115_("text.trusted").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.konoha_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The suna block repeats the same four bands and band texts, using the suna label text and
		// the suna_fv field. It runs whichever konoha branch was taken, because the five blocks
		// are independent if chains.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value <= (-5)
				) {
			// Values at or below -5, for example -12, land here and give suna_fv the suna label
			// text followed by the hostile text.
			String _setval = (Component.m_237115_("text.suna_fv").getString()
					+ Component.m_237115_("text.hostile").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.suna_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value > (-5)
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value < 15) {
			// Suna values from just above -5 up to 14 give the neutral text.
			String _setval = (Component.m_237115_("text.suna_fv").getString()
					+ Component.m_237115_("text.neutral").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.suna_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value >= 15
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value < 40) {
			// Suna values from 15 up to just below 40 give the friendly text.
			String _setval = (Component.m_237115_("text.suna_fv").getString()
					+ Component.m_237115_("text.friendly").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.suna_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value >= 40) {
			// Suna values of 40 and above give the trusted text.
			String _setval = (Component.m_237115_("text.suna_fv").getString()
					+ Component.m_237115_("text.trusted").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.suna_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The kumo block follows the same pattern, with kumo_friendship_value choosing the band
		// and kumo_fv receiving the text. Changing a threshold means editing it in all five
		// blocks, since each block repeats its own literals for -5, 15 and 40.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value <= (-5)
				) {
			String _setval = (Component.m_237115_("text.kumo_fv").getString()
					+ Component.m_237115_("text.hostile").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kumo_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value > (-5)
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value < 15) {
			// A kumo value of 30 fails the first two tests and reaches the friendly branch below,
			// not this one.
			String _setval = (Component.m_237115_("text.kumo_fv").getString()
					+ Component.m_237115_("text.neutral").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kumo_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value >= 15
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value < 40) {
			String _setval = (Component.m_237115_("text.kumo_fv").getString()
					+ Component.m_237115_("text.friendly").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kumo_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value >= 40) {
			// Kumo values of 40 or more end here with the trusted text.
			String _setval = (Component.m_237115_("text.kumo_fv").getString()
					+ Component.m_237115_("text.trusted").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kumo_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The kiri block uses the same bands. A kiri value of -20 takes this first branch, and
		// kiri_fv gets the kiri label text followed by the hostile text.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value <= (-5)
				) {
			String _setval = (Component.m_237115_("text.kiri_fv").getString()
					+ Component.m_237115_("text.hostile").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kiri_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value > (-5)
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value < 15) {
			// Kiri values between -5 and 15, both excluded, give the neutral text.
			String _setval = (Component.m_237115_("text.kiri_fv").getString()
					+ Component.m_237115_("text.neutral").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kiri_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value >= 15
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value < 40) {
			String _setval = (Component.m_237115_("text.kiri_fv").getString()
					+ Component.m_237115_("text.friendly").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kiri_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value >= 40) {
			// The trusted text is used for kiri values of 40 and up.
			String _setval = (Component.m_237115_("text.kiri_fv").getString()
					+ Component.m_237115_("text.trusted").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kiri_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This is the last block, for iwa. Once it finishes, a present capability holds five
		// freshly computed strings.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value <= (-5)
				) {
			String _setval = (Component.m_237115_("text.iwa_fv").getString()
					+ Component.m_237115_("text.hostile").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iwa_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value > (-5)
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value < 15) {
			// Iwa values between -5 and 15, both excluded, give the neutral text.
			String _setval = (Component.m_237115_("text.iwa_fv").getString()
					+ Component.m_237115_("text.neutral").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iwa_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value >= 15
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value < 40) {
			String _setval = (Component.m_237115_("text.iwa_fv").getString()
					+ Component.m_237115_("text.friendly").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iwa_fv = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value >= 40) {
			// Iwa values of 40 and up give the trusted text.
			String _setval = (Component.m_237115_("text.iwa_fv").getString()
					+ Component.m_237115_("text.trusted").getString());
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.iwa_fv = _setval;
				// This is the last sync of the call, so it goes out after all five strings have
				// been written.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
