/*
 * Runs the mod's nnw_ commands through Launcher.act as the player Dev, then checks the
 * PlayerVariables capability on the server player and on the player held by Minecraft. vars
 * fetches that capability and throws IllegalStateException when the entity lacks it. field reads
 * one public double of it by reflection, so a single parameterized test covers many commands.
 * Values carry over between tests, so each test reads its starting value before acting.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.ToDoubleFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.Launcher;

/** The nnw_ commands change the player's variables on the server and, after the sync, on the client. */
class CommandsTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static double field(Entity entity, String name) throws ReflectiveOperationException {
		// getField finds only public fields, so a CSV name that is not one fails the test with
		// NoSuchFieldException.
		return NarutotoModVariables.PlayerVariables.class.getField(name).getDouble(vars(entity));
	}

	@Test
	void addMoneyAddsOnBothSides() {
		double before = vars(Launcher.player).money;
		Launcher.act("/nnw_addMoney Dev 250");
		// The same player is targeted by name and by @s, and the negative amount subtracts, so 250
		// - 50 leaves a net gain of 200.
		Launcher.act("/nnw_addMoney @s -50");
		assertEquals(before + 200, vars(Launcher.player).money);
		assertEquals(before + 200, vars(Minecraft.m_91087_().f_91074_).money);
	}

	@ParameterizedTest
	@CsvSource({"nnw_addNS, nara_skilled, true", "nnw_addNinjaExperience, ninja_experience, true", "nnw_addRS, rasengan_skilled, true", "nnw_addSP, attribute_point, true",
			"nnw_addSS, sage_skilled, true", "nnw_addTBS, tailed_beast_skilled, true", "nnw_addTS, taijutsu_skilled, true", "nnw_addWaS, water_skilled, true",
			"nnw_addWiS, wind_skilled, true", "nnw_setIwaFriendshipValue, iwa_friendship_value, false", "nnw_setKiriFriendshipValue, kiri_friendship_value, false",
			"nnw_setKonohaFriendshipValue, konoha_friendship_value, false", "nnw_setKumoFriendshipValue, kumo_friendship_value, false",
			"nnw_setSunaFriendshipValue, suna_friendship_value, false"})
	void eachCommandChangesItsVariable(String command, String name, boolean adds) throws ReflectiveOperationException {
		double before = field(Launcher.player, name);
		Launcher.act("/" + command + " @p 7");
		// Add commands raise the old value by 7 and set commands replace it: from 3, nnw_addNS
		// gives 10 while nnw_setSunaFriendshipValue gives 7.
		assertEquals(adds ? before + 7 : 7, field(Launcher.player, name));
		assertEquals(field(Launcher.player, name), field(Minecraft.m_91087_().f_91074_, name));
	}

	@Test
	void noMatchingPlayerChangesNothing() {
		double before = vars(Launcher.player).money;
		Launcher.act("/nnw_addMoney Nobody 5");
		assertEquals(before, vars(Launcher.player).money);
	}

	@Test
	void operatorLevelIsRequired() {
		ServerPlayer player = Launcher.player;
		double before = vars(player).money;
		// The command is dispatched directly with the source from m_81325_(0) rather than through
		// Launcher.act; the unchanged money shows that this source may not run it.
		Launcher.server.m_129892_().m_230957_(player.m_20203_().m_81325_(0), "nnw_addMoney Dev 5");
		assertEquals(before, vars(player).money);
	}

	@Test
	void variablesSurviveSavingAndLoadingThePlayer() {
		Launcher.act("/nnw_setSunaFriendshipValue Dev 42");
		CompoundTag saved = Launcher.player.m_20240_(new CompoundTag());
		// Zeroed after saving, so only reading the tag back can restore 42.
		vars(Launcher.player).suna_friendship_value = 0;
		Launcher.player.m_20258_(saved);
		assertEquals(42, vars(Launcher.player).suna_friendship_value);
	}
}
