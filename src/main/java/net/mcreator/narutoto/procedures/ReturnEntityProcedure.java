/*
 * Turns the player's stored mission owner id into a fresh entity of the matching kind. The id is
 * read from the player-variables capability and compared in turn against fifteen fixed ids: five
 * village prefixes, each paired with genin, chunin and jonin. The first equal id picks the entity
 * class and its registered type from NarutotoModEntities. The result is only constructed against
 * the given level, so nothing here positions it or adds it to the world. A null entity, an
 * unmatched id or a world that is not a Level all give null.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.IwaChuninEntity;
import net.mcreator.narutoto.entity.IwaGeninEntity;
import net.mcreator.narutoto.entity.IwaJoninEntity;
import net.mcreator.narutoto.entity.KiriChuninEntity;
import net.mcreator.narutoto.entity.KiriGeninEntity;
import net.mcreator.narutoto.entity.KiriJoninEntity;
import net.mcreator.narutoto.entity.KonohaChuninEntity;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.entity.KonohaJoninEntity;
import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.KumoGeninEntity;
import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.entity.SunaChuninEntity;
import net.mcreator.narutoto.entity.SunaGeninEntity;
import net.mcreator.narutoto.entity.SunaJoninEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ReturnEntityProcedure {
	// Builds a new, unspawned instance of the entity type named by the player's mission owner, or null if none matches.
	public static Entity execute(LevelAccessor world, Entity entity) {
		// A null entity returns null before any capability is read, so callers get the same value
		// as for an unknown id.
		if (entity == null)
			return null;
		// Each branch fetches the capability again. When the entity has none, orElse supplies a
		// fresh default PlayerVariables, and its mission_owner_name then decides the branch just
		// as a stored one would. The match is exact and case-sensitive and includes the namespace,
		// so "konoha_genin" without "narutoto:" falls through every branch to the final null.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:konoha_genin")) {
			// The pattern match binds _level only when the accessor is a full Level. Any other
			// kind of accessor yields null even though the id matched, and no later branch is
			// tried because this one returns.
			return (world instanceof Level _level
					? new KonohaGeninEntity(NarutotoModEntities.KONOHA_GENIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:konoha_chunin")) {
			// Every later branch has the same shape: an exact id, then the entity class's
			// constructor called with its registry entry's get() and the level. Adding a rank or
			// village means adding one more branch of this form with its own id.
			return (world instanceof Level _level
					? new KonohaChuninEntity(NarutotoModEntities.KONOHA_CHUNIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:konoha_jonin")) {
			return (world instanceof Level _level
					? new KonohaJoninEntity(NarutotoModEntities.KONOHA_JONIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:suna_genin")) {
			return (world instanceof Level _level
					? new SunaGeninEntity(NarutotoModEntities.SUNA_GENIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:suna_chunin")) {
			return (world instanceof Level _level
					? new SunaChuninEntity(NarutotoModEntities.SUNA_CHUNIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:suna_jonin")) {
			return (world instanceof Level _level
					? new SunaJoninEntity(NarutotoModEntities.SUNA_JONIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:kumo_genin")) {
			return (world instanceof Level _level
					? new KumoGeninEntity(NarutotoModEntities.KUMO_GENIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:kumo_chunin")) {
			return (world instanceof Level _level
					? new KumoChuninEntity(NarutotoModEntities.KUMO_CHUNIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:kumo_jonin")) {
			return (world instanceof Level _level
					? new KumoJoninEntity(NarutotoModEntities.KUMO_JONIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:kiri_genin")) {
			return (world instanceof Level _level
					? new KiriGeninEntity(NarutotoModEntities.KIRI_GENIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:kiri_chunin")) {
			return (world instanceof Level _level
					? new KiriChuninEntity(NarutotoModEntities.KIRI_CHUNIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:kiri_jonin")) {
			return (world instanceof Level _level
					? new KiriJoninEntity(NarutotoModEntities.KIRI_JONIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:iwa_genin")) {
			return (world instanceof Level _level
					? new IwaGeninEntity(NarutotoModEntities.IWA_GENIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:iwa_chunin")) {
			return (world instanceof Level _level
					? new IwaChuninEntity(NarutotoModEntities.IWA_CHUNIN.get(), _level)
					: null);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).mission_owner_name
				.equals("narutoto:iwa_jonin")) {
			// The order of the tests does not change the result, because the fifteen ids are
			// distinct literals and at most one can be equal.
			return (world instanceof Level _level
					? new IwaJoninEntity(NarutotoModEntities.IWA_JONIN.get(), _level)
					: null);
		}
		// Reached only when no id matched, including an empty or differently spelled name. This
		// null is the same one a non-Level world produces, so the two cases can't be told apart
		// from the result.
		return null;
	}
}
