/*
 * Drives the mod's quick-switch procedure and the attribute board's give-up button against the
 * shared launcher player, then reads back the player variables and the mission giver's saved data.
 * Launcher.start runs once in @BeforeAll, and cleanUp undoes exactly the fields the tests touch,
 * because the player and the SPAWNED list are static and carry over from test to test.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.procedures.QuickSwitchProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.fml.loading.Launcher;

/** The game's commands that the mod's procedures run, through the procedures: what each command changes is read back as the mod reads it. */
class GameCommandsTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void cleanUp() {
		// Closes any screen the board opened, zeroes the quick-switch, jutsu, mission and
		// hotbar-slot values and drops the mission_owner key, so the next test meets a player with
		// no mission.
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.act("close");
		NarutotoModVariables.PlayerVariables v = vars();
		v.extra_choose = false;
		v.jutsu_choosed = 0;
		v.mission = 0;
		Launcher.player.m_150109_().f_35977_ = 0;
		Launcher.player.getPersistentData().m_128473_("mission_owner");
	}

	static NarutotoModVariables.PlayerVariables vars() {
		return Launcher.player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static Entity spawn(String id, double dx) {
		Entity p = Launcher.player;
		Launcher.act("spawn narutoto:" + id + " " + (p.m_20185_() + dx) + " " + p.m_20186_() + " " + p.m_20189_());
		// Relies on the spawn command appending the new entity to SPAWNED, so its last entry is
		// the one just made; dx shifts it along x from the player.
		return Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	/** The quick switch stores each player's hotbar slot in the "slot" objective (where one exists) and picks the jutsu one past it. */
	@Test
	void quickSwitchChoosesTheJutsuOfTheSelectedSlot() {
		vars().extra_choose = true;
		// Slot 4 is selected: without the objective the score counts as 0 and 0 + 1 gives jutsu 1;
		// once the objective exists, 4 + 1 gives jutsu 5.
		Launcher.player.m_150109_().f_35977_ = 4;
		QuickSwitchProcedure.execute(Launcher.player.m_9236_(), Launcher.player);
		assertEquals(1, vars().jutsu_choosed, "no slot objective: the store fails, the score reads 0");
		Launcher.player.m_9236_().m_6188_().m_83436_("slot", Component.m_237113_("slot"));
		QuickSwitchProcedure.execute(Launcher.player.m_9236_(), Launcher.player);
		assertEquals(5, vars().jutsu_choosed);
	}

	/** Giving up a mission (the attribute board's button) releases the player's tamed mission giver: its saved Owner becomes its own UUID. */
	@Test
	void givingUpAMissionReleasesTheMissionGiver() {
		TamableAnimal giver = (TamableAnimal) spawn("konoha_genin", 3);
		giver.m_21828_(Launcher.player);
		Launcher.player.getPersistentData().m_128359_("mission_owner", giver.m_20149_());
		vars().mission = 2;
		// The give-up button is only reachable once the attribute board is opened with its key.
		Launcher.act("key key.narutoto.attribute_board_key");
		Launcher.act("click button_fang_qi_ren_wu");
		assertEquals(0, vars().mission);
		assertFalse(giver.m_21830_(Launcher.player));
		assertEquals(giver.m_20149_(), giver.m_20240_(new CompoundTag()).m_128461_("Owner"));
	}
}
