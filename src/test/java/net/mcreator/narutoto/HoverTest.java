package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.loading.Launcher;

/** The launcher's hover draws the open screen under the mouse, tooltips included. */
class HoverTest {
	/** The attribute board (176 x 200 in the 427 x 240 window: its corner at 125, 20) shows the village friendship line over its village row. */
	@Test
	void hoveringTheAttributeBoardsVillageRowPrintsTheFriendshipLine() {
		Launcher.start("Dev");
		Launcher.act("/nnw_setKonohaFriendshipValue @s 20");
		Launcher.act("tick");
		Launcher.act("key key.narutoto.attribute_board_key");
		assertFalse(Launcher.SEEN.stream().anyMatch(line -> line.startsWith("[text] text.fv")), String.join("\n", Launcher.SEEN));
		Launcher.act("hover 140 25");
		assertTrue(Launcher.SEEN.contains("[text] text.fvtext.konoha_fvtext.friendly(20) | text.suna_fvtext.neutral(0) | text.kumo_fvtext.neutral(0) | text.kiri_fvtext.neutral(0) | text.iwa_fvtext.neutral(0)"),
				String.join("\n", Launcher.SEEN));
	}
}
