/*
 * Advances the player's selected jutsu to its next variant on each call, reading and writing the
 * mod's per-player capability and syncing after every write. Five independent groups run in a
 * fixed order: a Susanoo type cycle 0→1→2→3→0, an eight-gates counter that climbs to 8 and wraps
 * to 0, a four-step tailed-cloak chain, a five-step hiraishin chain and a two-way kamui transfer
 * toggle. Each group compares jutsu_choosed_name with the resolved text of a translation key, so a
 * match depends on that text and not on the key. The first two groups refresh the name display.
 * The hiraishin and kamui groups also store the new name in persistent data and then call
 * Bind2Procedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Holds one static entry point and keeps no state of its own; everything it changes lives in the
 * entity's capability or persistent data.
 */
public class SwitchTypeUPProcedure {
	/**
	 * Every read goes through orElse with a fresh PlayerVariables, so an entity without the
	 * capability is tested against default values, while every write uses ifPresent and is skipped
	 * for that entity.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call at once, because every later step dereferences it.
		if (entity == null)
			return;
		// Susanoo group: the chosen jutsu stays as it is and only susanoo_type moves on.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.sasuke.susanoo").getString()))) {
			// The tests use exact double equality on 0, 1, 2 and 3, so any other stored value,
			// such as 4 or 0.5, matches no branch and is left unchanged, though the display below
			// still refreshes.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.susanoo_type == 0) {
				{
					// Each write sits in its own block so the lambda can capture an effectively
					// final _setval, and the next block can reuse the same name.
					double _setval = 1.0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						// Every assignment is followed by its own sync call, so a single step that
						// changes three fields syncs three times.
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.susanoo_type == 1) {
				{
					double _setval = 2.0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.susanoo_type == 2) {
				{
					double _setval = 3.0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.susanoo_type == 3) {
				{
					// Type 3 wraps back to 0, closing the four-value cycle.
					double _setval = 0.0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.susanoo_type = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs after the type is written, so any value it reads from the capability is already
			// the new one.
			JutsuSwichNameDisplayProcedure.execute(entity);
		}
		// Eight-gates group: eight_gates_name counts up by one per call and wraps after 8.
		// Example: 7 becomes 8, and the next call turns 8 into 0.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.eight.gates").getString()))) {
			// Values below 8, negatives included, go up by one, while a value above 8 fails both
			// tests and stays where it is.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name < 8) {
				{
					// The current value is read here, outside the lambda, so the captured result
					// is fixed before the write; a stored 3 becomes 4.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name
							+ 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eight_gates_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.eight_gates_name == 8) {
				{
					double _setval = 0.0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.eight_gates_name = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The display is refreshed after the counter is stored, so it is called even when no
			// branch changed the value.
			JutsuSwichNameDisplayProcedure.execute(entity);
		}
		// Tailed-cloak chain: cloak → half → nine → full → cloak. The chain is an if/else-if, so
		// only one step happens per call. Separate ifs would each see the name just written and
		// keep advancing, and the call would end four steps on, back at the starting form.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_cloak").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.tails_half").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// jutsu_key1 receives the same text as the choice. This chain writes no persistent
				// data and calls neither the display nor Bind2Procedure.
				String _setval = (Component.m_237115_("jutsu.tails_half").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Costs are plain assignments, not additions, so the cost depends only on the form
				// being entered: 10 for half, 15 for nine, 20 for full and 5 for cloak.
				double _setval = 10.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_half").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.tails_nine").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.tails_nine").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 15.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_nine").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.tails_full").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.tails_full").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.tails_full").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.tails_cloak").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.tails_cloak").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_key1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Returning to the cloak sets the lowest cost in the chain, 5.
				double _setval = 5.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Hiraishin chain: 1 → 2 → 3 → 4 → 5 → 1. As with the cloak chain, the else-if structure
		// limits it to one step per call. It is tested after the cloak chain, so it sees any name
		// that chain has just written.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.hiraishin1").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin2").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The new name is also put into the entity's persistent data under a tag name made
				// of "jutsu" followed by the string form of the current jutsu_key, so the entry
				// follows whichever key slot is active.
				String _setval = (Component.m_237115_("jutsu.hiraishin2").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				// All five hiraishin steps set the same cost of 100, so the cost does not tell the
				// steps apart.
				double _setval = 100.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Bind2Procedure is called last, after the name, the persistent entry and the cost are
			// all written, so any of these values it reads are already the new ones.
			Bind2Procedure.execute(entity);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.hiraishin2").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin3").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin3").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				double _setval = 100.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.hiraishin3").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin4").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin4").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				double _setval = 100.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.hiraishin4").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin5").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin5").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				double _setval = 100.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.hiraishin5").getString()))) {
			{
				// Step 5 wraps back to 1, closing the five-step cycle.
				String _setval = (Component.m_237115_("jutsu.hiraishin1").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.hiraishin1").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				double _setval = 100.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		}
		// Kamui toggle: part and whole swap on each call. It uses the same persistent entry and
		// the same closing Bind2Procedure call as the hiraishin chain, and the else-if keeps the
		// swap from undoing itself within one call.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.kamui_transfer_part").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.kamui_transfer_whole").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.kamui_transfer_whole").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				// Both directions set a cost of 200, twice the hiraishin cost.
				double _setval = 200.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			Bind2Procedure.execute(entity);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals((Component.m_237115_("jutsu.kamui_transfer_whole").getString()))) {
			{
				String _setval = (Component.m_237115_("jutsu.kamui_transfer_part").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (Component.m_237115_("jutsu.kamui_transfer_part").getString());
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.jutsu_choosed_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The persistent entry under "jutsu" plus jutsu_key receives the part name,
				// matching the choice written above, so both stores agree after the swap.
				String _setval = (Component.m_237115_("jutsu.kamui_transfer_part").getString());
				entity.getPersistentData().m_128359_(("jutsu" + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key),
						_setval);
			}
			{
				double _setval = 200.0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra_cost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Bind2Procedure runs once the toggle, the persistent entry and the cost are all
			// stored, the same order the other branches use.
			Bind2Procedure.execute(entity);
		}
	}
}
