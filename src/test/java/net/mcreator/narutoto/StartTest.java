/*
 * Checks that Launcher.start("Dev") leaves the mod set up as under Forge. It covers the counts of
 * narutoto entries in several registries, the key-mapping list, one sound, two game-rule values,
 * the network channel and the chat answer to a bad command. count reads the active registry by its
 * vanilla name and keeps only keys whose m_135827_() is "narutoto", so entries from the game never
 * add to the totals. The expected numbers are fixed, so adding or removing an item, block, menu,
 * effect or tab in the mod means updating them here.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModKeyMappings;
import net.mcreator.narutoto.init.NarutotoModSounds;
import net.mcreator.narutoto.network.SwitchTypeUPKMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

/** The launcher loads the mod as Forge does: its registers are filled and its messages are on the channel. */
class StartTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	static long count(String registry) {
		// For example, count("block") walks every key of minecraft:block and keeps the 14 whose
		// m_135827_() equals "narutoto".
		return RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", registry)).getKeys().stream().filter(id -> id.m_135827_().equals("narutoto")).count();
	}

	@Test
	void registersAreFilled() {
		// 257 items and the 14 blocks' items
		assertEquals(271, count("item"));
		assertEquals(14, count("block"));
		assertEquals(55, count("menu"));
		assertEquals(17, count("mob_effect"));
		assertEquals(5, count("creative_mode_tab"));
		// the 14 mappings and the jutsu wheel's
		assertEquals(15, FMLLoader.KEY_MAPPINGS.size());
		assertTrue(FMLLoader.KEY_MAPPINGS.contains(NarutotoModKeyMappings.AGGRO_ONLY_MODE_K));
		// The sound is checked from both sides: its key must be in the Forge registry, and the
		// registered object's m_11660_ must give the same location back.
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("narutoto", "chargingchakra")));
		assertEquals(new ResourceLocation("narutoto", "chargingchakra"), NarutotoModSounds.CHARGINGCHAKRA.get().m_11660_());
		// These are the values read right after start: KEEP_NINJA_LEVEL must be false and
		// DO_NINJA_SPAWN must be true.
		assertFalse(Launcher.server.m_129900_().m_46207_(NarutotoModGameRules.KEEP_NINJA_LEVEL));
		assertTrue(Launcher.server.m_129900_().m_46207_(NarutotoModGameRules.DO_NINJA_SPAWN));
	}

	@Test
	void messagesAreRegisteredAtCommonSetup() {
		// The test passes only if sending does not throw. Forge's channel rejects a message class
		// that was never registered, so this fails if registration did not run during common
		// setup.
		assertDoesNotThrow(() -> NarutotoMod.PACKET_HANDLER.sendToServer(new SwitchTypeUPKMessage(0, 0)));
	}

	@Test
	void unknownCommandAnswersWithTheGamesError() {
		Launcher.act("/no_such_command");
		// The expected text is the game's own wording, recorded in Launcher.SEEN behind a "[chat]
		// " prefix.
		assertTrue(Launcher.SEEN.contains("[chat] Unknown or incomplete command, see below for error"));
	}
}
