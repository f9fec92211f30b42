/*
 * Drives one player through commands, item use, key presses and screen clicks with Launcher.act,
 * then checks the chat, the action bar and the player's variables. The mangekyo is earned in
 * creative before learn_sharingan is granted in survival, so the order of the acts matters.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.loading.Launcher;

/** An operator's /advancement grant ... only reaches the advancements that nothing in the mod grants. */
class AdvancementGrantTest {
	@BeforeAll
	static void start() {
		// Starts the shared game with a player named Dev once, before any test; every act after
		// that runs against this player.
		Launcher.start("Dev");
	}

	/** A granted sharingan (the earn event rolls its owner) opens in survival; the command board's mangekyo (in creative) and the upgrade key pass Kamui's mangekyo gate. */
	@Test
	void grantedSharinganReachesTheMangekyo() {
		Launcher.act("/gamemode creative");
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		Launcher.act("click imagebutton_invisible_button16x2");
		Launcher.act("close");
		Launcher.act("key key.narutoto.change_justu_up");
		Launcher.act("hold narutoto:kamui_transfer_scroll");
		Launcher.act("use");
		Launcher.act("/gamemode survival");
		// The grant goes through the command, so the chat line checked next is the command's own
		// reply.
		Launcher.act("/advancement grant @s only narutoto:learn_sharingan");
		assertTrue(Launcher.SEEN.contains("[chat] Granted the advancement narutoto:learn_sharingan to Dev"), Launcher.SEEN::toString);
		// After the grant the owner must be one of these two values; on failure, the message shows
		// the actual value.
		assertTrue(GameCommandsTest.vars().mangekyo_owner.equals("sasuke") || GameCommandsTest.vars().mangekyo_owner.equals("obito"), GameCommandsTest.vars().mangekyo_owner);
		Launcher.act("key key.narutoto.open_sharingan");
		// The value is 1 after the open key and becomes 2 after the upgrade key below.
		assertEquals(1, GameCommandsTest.vars().if_sharigan);
		Launcher.act("/gamemode creative");
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		Launcher.act("click button_geng_duo");
		Launcher.act("click button_huo_de_wan_hua_tong_xie_lun_yan");
		Launcher.act("close");
		assertTrue(DataAndCommandsTest.done("narutoto:learn_mangekyo_sasuke"));
		Launcher.act("key key.narutoto.upgrade_sharingan");
		assertEquals(2, GameCommandsTest.vars().if_sharigan);
		// Cleared so that the action-bar check sees only what the release key produced.
		Launcher.SEEN.clear();
		Launcher.act("key key.narutoto.release_justu");
		assertTrue(Launcher.SEEN.contains("[action bar] text.notenoughchakra"), Launcher.SEEN::toString);
	}
}
