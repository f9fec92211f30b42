/*
 * Moves the player's selected jutsu to a neighbouring variant, or toggles it, and stores the
 * result in the player-variables capability. The method compares the stored selected-jutsu name
 * with the translated names of several jutsu families in turn. Susanoo and the eight gates change
 * a numeric index and then refresh the name display. The tailed-beast forms rotate the name,
 * jutsu_key1 and the chakra cost. The Hiraishin and Kamui transfer families rotate the name, copy
 * it into persistent data, set a cost and then call Bind2Procedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Holds only the static entry point and keeps no state of its own. Everything it reads or changes
 * lives in the entity's capability and persistent data.
 */
public class SwitchTypeDownProcedure {
	/**
	 * Every read goes through orElse with a fresh default PlayerVariables, so an entity without
	 * the capability is read as having default values. Every capability write uses ifPresent, so
	 * for such an entity those writes are skipped.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any capability lookup.
		if (entity == null)
			return;
		// Names are compared with the translated text of a key, so a stored name matches only when
		// it came from the same translation lookup. The families are tested in separate if
		// statements. No branch produces a name that a later family tests for, so at most one
		// family acts per call.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.sasuke.susanoo").getString()))) {
			// susanoo_type is decremented with wraparound over 0 to 3: 0 becomes 3, 1 becomes 0
			// and 2 becomes 1. Any other value matches no branch and is left as it is.
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type) == 0) {
				{
					// The new value is fixed in a local first because the capability lambda can
					// only capture an effectively final variable.
					double _setval = (double) 3;
					// ifPresent assigns the field and syncs at once. Each write in this method
					// triggers its own sync.
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type) == 1) {
				{
					double _setval = (double) 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type) == 2) {
				{
					double _setval = (double) 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type) == 3) {
				{
					// From 3 the type drops to 2, which closes the four-value cycle together with
					// the wrap from 0 to 3.
					double _setval = (double) 2;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The name display is refreshed whenever Susanoo is selected, even when susanoo_type
			// was outside 0 to 3 and nothing changed.
			JutsuSwichNameDisplayProcedure.execute(entity);
		}
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.eight.gates").getString()))) {
			// eight_gates_name counts down from 8 to 0 and then wraps, giving nine positions. For
			// example, 3 becomes 2 and 0 becomes 8. Negative values match neither branch and stay
			// unchanged.
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name) > 0) {
				{
					// The decremented value comes from a fresh read of the capability and is held
					// in a local before the lambda runs.
					double _setval = (double) (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name) - 1);
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eight_gates_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name) == 0) {
				{
					// This branch is reached only at exactly 0, so the wrap to 8 happens only once
					// the count has run out.
					double _setval = (double) 8;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eight_gates_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// As with Susanoo, the display is refreshed after the eight-gates branch whether or
			// not the value moved.
			JutsuSwichNameDisplayProcedure.execute(entity);
		}
		// The tailed-beast forms rotate half to cloak, cloak to full, full to nine and nine back
		// to half. The else-if chain matters here, because an independent if for the newly written
		// name would match in the same call and advance it a second time.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.tails_half").getString()))) {
			{
				// The new form name goes into jutsu_choosed_name and, in the next block, into
				// jutsu_key1, each with its own sync.
				String _setval = (String) (Component.m_237115_("jutsu.tails_cloak").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// jutsu_key1 is kept equal to the selected name, so both fields hold the new form
				// once the branch ends.
				String _setval = (String) (Component.m_237115_("jutsu.tails_cloak").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cost set is that of the form being entered: cloak 5, half 10, full 20 and
				// nine 15.
				double _setval = (double) 5;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.tails_nine").getString()))) {
			{
				String _setval = (String) (Component.m_237115_("jutsu.tails_half").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) (Component.m_237115_("jutsu.tails_half").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 10;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.tails_cloak").getString()))) {
			{
				String _setval = (String) (Component.m_237115_("jutsu.tails_full").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) (Component.m_237115_("jutsu.tails_full").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 20;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.tails_full").getString()))) {
			{
				// Moving from full to nine sets the cost to 15, below the 20 set on entering full.
				String _setval = (String) (Component.m_237115_("jutsu.tails_nine").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) (Component.m_237115_("jutsu.tails_nine").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 15;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The Hiraishin variants step down from 5 through 4, 3 and 2 to 1, then wrap from 1 back
		// to 5. This is an else-if chain for the same reason as the tailed-beast chain.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.hiraishin5").getString()))) {
			{
				String _setval = (String) (Component.m_237115_("jutsu.hiraishin4").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The persistent-data key is "jutsu" joined with the current jutsu_key. The new
				// variant name therefore lands in whichever slot jutsu_key names, and since
				// jutsu_key is not changed here, each step rewrites the same slot.
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.hiraishin4").getString());
				// This write goes to the entity's persistent data rather than the capability, and
				// no sync call follows it.
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				// Every Hiraishin variant costs the same 100, so only the name and the slot tag
				// tell them apart.
				double _setval = (double) 100;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Bind2Procedure is called last, after the name, the slot tag and the cost are all in
			// place.
			Bind2Procedure.execute(entity);
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.hiraishin4").getString()))) {
			{
				// From hiraishin4 the name steps to hiraishin3, and the slot tag receives the same
				// value.
				String _setval = (String) (Component.m_237115_("jutsu.hiraishin3").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.hiraishin3").getString());
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				double _setval = (double) 100;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.hiraishin3").getString()))) {
			{
				String _setval = (String) (Component.m_237115_("jutsu.hiraishin2").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.hiraishin2").getString());
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				double _setval = (double) 100;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.hiraishin2").getString()))) {
			{
				String _setval = (String) (Component.m_237115_("jutsu.hiraishin1").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.hiraishin1").getString());
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				double _setval = (double) 100;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.hiraishin1").getString()))) {
			{
				// The lowest variant wraps to the highest: hiraishin1 becomes hiraishin5.
				String _setval = (String) (Component.m_237115_("jutsu.hiraishin5").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This uses the same slot key as the other Hiraishin branches. The tag value
				// always equals the name just written to the capability.
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.hiraishin5").getString());
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				double _setval = (double) 100;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		}
		// Kamui transfer toggles between whole and part. Both directions write the slot tag, set
		// the cost to 200 and end with Bind2Procedure. The Hiraishin chain above never produces a
		// Kamui name, so a Hiraishin change cannot reach this block in the same call.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.kamui_transfer_whole").getString()))) {
			{
				// Whole switches to part, and the capability name and the slot tag receive the
				// same translated value.
				String _setval = (String) (Component.m_237115_("jutsu.kamui_transfer_part").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.kamui_transfer_part").getString());
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				// Both Kamui directions set the same cost of 200.
				double _setval = (double) 200;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
				.equals((Component.m_237115_("jutsu.kamui_transfer_part").getString()))) {
			{
				// Part switches back to whole, so two calls in a row return to the starting name.
				String _setval = (String) (Component.m_237115_("jutsu.kamui_transfer_whole").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _tagName = "jutsu" + (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key));
				final String _tagValue = (Component.m_237115_("jutsu.kamui_transfer_whole").getString());
				entity.getPersistentData().m_128359_(_tagName, _tagValue);
			}
			{
				double _setval = (double) 200;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// As with Hiraishin, Bind2Procedure runs only after the new name, slot tag and cost
			// are set.
			Bind2Procedure.execute(entity);
		}
	}
}
