package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModSounds;
import net.mcreator.narutoto.network.SwitchTypeUPKMessage;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** The launcher loads the mod as Forge does: its registers are filled and its messages are on the channel. */
class StartTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@Test
	void registersAreFilled() {
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("narutoto", "chargingchakra")));
		assertEquals(new ResourceLocation("narutoto", "chargingchakra"), NarutotoModSounds.CHARGINGCHAKRA.get().m_11660_());
		assertFalse(Launcher.server.m_129900_().m_46207_(NarutotoModGameRules.KEEP_NINJA_LEVEL));
		assertTrue(Launcher.server.m_129900_().m_46207_(NarutotoModGameRules.DO_NINJA_SPAWN));
	}

	@Test
	void messagesAreRegisteredAtCommonSetup() {
		assertDoesNotThrow(() -> NarutotoMod.PACKET_HANDLER.sendToServer(new SwitchTypeUPKMessage(0, 0)));
	}

	@Test
	void unknownCommandAnswersWithTheGamesError() {
		Launcher.act("/no_such_command");
		assertTrue(Launcher.SEEN.contains("[chat] Unknown or incomplete command, see below for error"));
	}
}
