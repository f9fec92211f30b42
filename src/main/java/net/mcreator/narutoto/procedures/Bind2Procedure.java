/*
 * Copies one saved jutsu string from the entity's persistent data into the matching key slot of
 * its player-variables capability, then syncs that capability. The capability's jutsu_choosed
 * number picks the slot: value N reads the persistent-data entry "jutsuN" and writes it to field
 * jutsu_keyN, for N from 1 to 20. Twenty separate if blocks each re-read the capability and test
 * one number. Any value outside 1 to 20 changes nothing.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class Bind2Procedure {
	/**
	 * Takes any entity, returns nothing and works only through side effects on the entity's
	 * capability. The capability object is read fresh for every comparison rather than cached
	 * once, so all twenty tests run on each call because none of the blocks is chained with else.
	 */
	public static void execute(Entity entity) {
		// A null entity exits at once, before any capability lookup could dereference it.
		if (entity == null)
			return;
		// orElse supplies a freshly built PlayerVariables when the entity has no such capability,
		// so the comparison still has an object to read. In that case the write below is skipped
		// anyway, because ifPresent has nothing to act on.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 1) {
			{
				// The value is read into a local before the lambda because a lambda may only
				// capture effectively final locals. The surrounding braces scope _setval, so each
				// block can reuse the same name.
				String _setval = entity.getPersistentData().m_128461_("jutsu1");
				// ifPresent runs the assignment only when the capability exists, so entities
				// without it are left untouched even when the comparison above matched.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					// Sync is called after the assignment so that whatever it propagates already
					// contains the new key value.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: with jutsu_choosed equal to 2, the test at slot 1 fails and this one matches.
		// The string stored under "jutsu2" is then copied into jutsu_key2, and the other slots
		// keep their old values.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 2) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu2");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 3) {
			{
				// The persistent-data key and the target field always carry the same number as the
				// tested value. Adding or renumbering a slot means keeping all three in step.
				String _setval = entity.getPersistentData().m_128461_("jutsu3");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 4) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu4");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 5) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu5");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key5 = _setval;
					// Each matching block syncs separately, so one call triggers at most as many
					// syncs as there are matching blocks.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 6) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu6");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 7) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu7");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key7 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 8) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu8");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key8 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 9) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu9");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key9 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// From slot 10 on, the key is spelled out with two digits as "jutsu10". Each key string is
		// a whole literal, so "jutsu1" and "jutsu10" are distinct entries.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 10) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu10");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key10 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 11) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu11");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key11 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 12) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu12");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key12 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 13) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu13");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key13 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 14) {
			{
				// Example: with jutsu_choosed equal to 14, the read uses "jutsu14" and the write
				// goes only to jutsu_key14, leaving jutsu_key1 and jutsu_key4 as they were.
				String _setval = entity.getPersistentData().m_128461_("jutsu14");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key14 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 15) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu15");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key15 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 16) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu16");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key16 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 17) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu17");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key17 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 18) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu18");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key18 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 19) {
			{
				String _setval = entity.getPersistentData().m_128461_("jutsu19");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key19 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the last slot tested. A jutsu_choosed of 0, a negative value, or anything above
		// 20 passes through every check without writing or syncing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed == 20) {
			{
				// Whatever m_128461_ returns for "jutsu20" is stored as is. No check here filters
				// an empty or unexpected string before it reaches the capability.
				String _setval = entity.getPersistentData().m_128461_("jutsu20");
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key20 = _setval;
					// This is the final possible sync in the method. Nothing runs after the twenty
					// checks, so the method ends with the capability either unchanged or updated
					// in exactly the selected slot.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
