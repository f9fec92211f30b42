/*
 * Builds a speaker prefix from the player's stored mission_owner_name. When that id is one of
 * fifteen narutoto ids, it returns the text Component.m_237115_ gives for the matching entity key,
 * followed by a full-width colon; for any other id it returns an empty string.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnWhoTalkProcedure {
	/**
	 * Works as a chain of exact, case-sensitive equals tests where the first match wins. For every
	 * branch, the key passed on is the id with "narutoto:" replaced by "entity.narutoto.".
	 */
	public static String execute(Entity entity) {
		// A null entity yields the same empty string as an unknown id, so callers cannot tell the
		// two cases apart.
		if (entity == null)
			return "";
		// Every branch reads the capability afresh. When the entity has none, a new
		// PlayerVariables is tested instead, so the result then depends only on the default value
		// of its mission_owner_name.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:konoha_genin")) {
			// Example: a stored id of "narutoto:konoha_genin" returns the text for
			// "entity.narutoto.konoha_genin" with "：" appended.
			return Component.m_237115_("entity.narutoto.konoha_genin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:konoha_chunin")) {
			return Component.m_237115_("entity.narutoto.konoha_chunin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:konoha_jonin")) {
			return Component.m_237115_("entity.narutoto.konoha_jonin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:suna_genin")) {
			return Component.m_237115_("entity.narutoto.suna_genin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:suna_chunin")) {
			// The appended colon is the full-width character U+FF1A, not an ASCII colon, so any
			// code that splits or measures this text must allow for it.
			return Component.m_237115_("entity.narutoto.suna_chunin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:suna_jonin")) {
			return Component.m_237115_("entity.narutoto.suna_jonin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:kumo_genin")) {
			return Component.m_237115_("entity.narutoto.kumo_genin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:kumo_chunin")) {
			return Component.m_237115_("entity.narutoto.kumo_chunin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:kumo_jonin")) {
			return Component.m_237115_("entity.narutoto.kumo_jonin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:kiri_genin")) {
			return Component.m_237115_("entity.narutoto.kiri_genin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:kiri_chunin")) {
			return Component.m_237115_("entity.narutoto.kiri_chunin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:kiri_jonin")) {
			return Component.m_237115_("entity.narutoto.kiri_jonin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:iwa_genin")) {
			return Component.m_237115_("entity.narutoto.iwa_genin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:iwa_chunin")) {
			return Component.m_237115_("entity.narutoto.iwa_chunin").getString() + "：";
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.mission_owner_name.equals("narutoto:iwa_jonin")) {
			return Component.m_237115_("entity.narutoto.iwa_jonin").getString() + "：";
		}
		// Reached for any id outside the fifteen listed, including one that differs only in letter
		// case or has surrounding whitespace.
		return "";
	}
}
