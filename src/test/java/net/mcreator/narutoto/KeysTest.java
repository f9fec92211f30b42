/*
 * Presses each key mapping through the launcher and checks that its procedure runs on the server
 * and that the synced result reaches the client. It also holds the helpers KeysAndHandJutsuTest
 * imports: vars reads a player's variables, set changes the server copy and syncs it, both checks
 * the client copy against the server, and award completes an advancement. The ninja setup fixes
 * ninja 1, chakra maximum 1000 and intelligence 0, which sets the top jutsu slot to 10, and clears
 * SEEN so each test only sees its own HUD, chat and action bar lines.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;
import java.util.function.ToDoubleFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.narutoto.client.gui.AttributeBoardScreen;
import net.mcreator.narutoto.init.NarutotoModKeyMappings;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.Launcher;

/** Each key mapping, pressed and released through the launcher, runs its procedure on the server and the client sees the result. */
class KeysTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		// Throws IllegalStateException when the entity has no player variables capability.
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	/** Changes the server's variables and syncs them, as the mod's procedures do. */
	static void set(Consumer<NarutotoModVariables.PlayerVariables> change) {
		// The server copy is changed first and then synced, so a later call to both finds the
		// client in agreement.
		change.accept(vars(Launcher.player));
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
	}

	static double both(ToDoubleFunction<NarutotoModVariables.PlayerVariables> field) {
		// The server's value is returned only after an exact equality check against the client
		// player's copy, so any sync gap fails the test.
		double server = field.applyAsDouble(vars(Launcher.player));
		assertEquals(server, field.applyAsDouble(vars(Minecraft.m_91087_().f_91074_)), "client and server differ");
		return server;
	}

	static void award(String id) {
		// Every criterion still left on the advancement is granted, which completes it; later
		// tests keep the award.
		Advancement advancement = Launcher.server.m_129889_().m_136041_(new ResourceLocation(id));
		for (String criterion : Launcher.player.m_8960_().m_135996_(advancement).m_8219_())
			Launcher.player.m_8960_().m_135988_(advancement, criterion);
	}

	@BeforeEach
	void ninja() {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		set(v -> {
			v.ninja = 1;
			v.chakra_maximum = 1000;
			v.attribute_intelligence = 0;
			v.jutsu_choosed_name = "";
		});
		Launcher.SEEN.clear();
	}

	@Test
	void changeJutsuKeysMoveTheChosenSlotShownOnTheHudAndWrap() {
		set(v -> {
			v.jutsu_choosed = 1;
			v.jutsu_key2 = "jutsu.daitoppa";
		});
		// The up key moves slot 1 to 2, and the HUD shows that slot's number and its jutsu_key2
		// binding.
		Launcher.act("key key.narutoto.change_justu_up");
		assertEquals(2, both(v -> v.jutsu_choosed));
		Launcher.act("hud");
		assertTrue(Launcher.SEEN.contains("[hud] 2") && Launcher.SEEN.contains("[hud] jutsu.daitoppa"), Launcher.SEEN::toString);
		// Two presses down go from 2 to 1 and then wrap to 10.
		Launcher.act("key key.narutoto.change_justu_down");
		Launcher.act("key key.narutoto.change_justu_down");
		// below slot 1 comes the top slot, floor(intelligence / 10) + 10, and above it slot 1
		assertEquals(10, both(v -> v.jutsu_choosed));
		Launcher.act("key key.narutoto.change_justu_up");
		assertEquals(1, both(v -> v.jutsu_choosed));
		set(v -> v.ninja = 0);
		// When the player is not a ninja the key changes nothing.
		Launcher.act("key key.narutoto.change_justu_up");
		assertEquals(1, both(v -> v.jutsu_choosed));
	}

	@Test
	void releaseKeyMarksTheHoldAndItsReleaseClearsIt() {
		set(v -> {
			v.chakra = 120;
			v.if_holding_z = false;
		});
		// The mapping's pressed state is driven directly so that the press and the release land in
		// separate ticks.
		NarutotoModKeyMappings.RELEASE_JUSTU.m_7249_(true);
		Launcher.tick(1);
		assertEquals(1, both(v -> v.if_holding_z ? 1 : 0));
		NarutotoModKeyMappings.RELEASE_JUSTU.m_7249_(false);
		Launcher.tick(1);
		// with no jutsu chosen the release only clears the hold
		assertEquals(0, both(v -> v.if_holding_z ? 1 : 0));
		// Chakra stays at 120 and no chat or action bar line appears.
		assertEquals(120, both(v -> v.chakra), 1);
		assertTrue(Launcher.SEEN.stream().noneMatch(s -> s.startsWith("[chat]") || s.startsWith("[action bar]")), Launcher.SEEN::toString);
	}

	@Test
	void attributeBoardKeyOpensTheBoard() {
		Launcher.act("key key.narutoto.attribute_board_key");
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof AttributeBoardScreen);
	}

	@ParameterizedTest
	@ValueSource(strings = {"walk_on_water_n", "aggro_only_mode_k", "extra_choose"})
	void toggleKeysTurnTheirModeOnAndOffForANinja(String key) {
		// walk_on_water is read as a number, and the two boolean modes are mapped to 1 and 0.
		ToDoubleFunction<NarutotoModVariables.PlayerVariables> flag = switch (key) {
			case "walk_on_water_n" -> v -> v.walk_on_water;
			case "aggro_only_mode_k" -> v -> v.aggro_only_mode ? 1 : 0;
			default -> v -> v.extra_choose ? 1 : 0;
		};
		double before = both(flag);
		Launcher.act("key key.narutoto." + key + " 50");
		// One press flips the flag from before to 1 - before, and a second press restores it.
		assertEquals(1 - before, both(flag));
		Launcher.act("key key.narutoto." + key + " 50");
		assertEquals(before, both(flag));
		set(v -> v.ninja = 0);
		// Only a flag that starts off can show that a non-ninja's press fails to turn it on.
		if (before == 0) {
			Launcher.act("key key.narutoto." + key + " 50");
			assertEquals(0, both(flag));
		}
	}

	@Test
	void extraChooseShowsTheSlotsOnTheHud() {
		set(v -> {
			v.extra_choose = false;
			v.jutsu_key1 = "jutsu.fireball";
		});
		Launcher.act("key key.narutoto.extra_choose");
		Launcher.act("hud");
		assertTrue(Launcher.SEEN.contains("[hud] jutsu.fireball"), Launcher.SEEN::toString);
		// The second press turns extra_choose back off so the mode does not carry into later
		// tests.
		Launcher.act("key key.narutoto.extra_choose");
	}

	@Test
	void sharinganKeysFollowTheEyesAdvancements() {
		set(v -> v.if_sharigan = 0);
		Launcher.act("key key.narutoto.open_sharingan");
		// Without the advancement the open key does nothing; with it, the key toggles between 0
		// and 1.
		assertEquals(0, both(v -> v.if_sharigan));
		award("narutoto:learn_sharingan");
		Launcher.act("key key.narutoto.open_sharingan");
		assertEquals(1, both(v -> v.if_sharigan));
		Launcher.act("key key.narutoto.upgrade_sharingan");
		// The upgrade key needs the mangekyo advancement as well, and then raises 1 to 2.
		assertEquals(1, both(v -> v.if_sharigan));
		award("narutoto:learn_mangekyo_sasuke");
		Launcher.act("key key.narutoto.upgrade_sharingan");
		assertEquals(2, both(v -> v.if_sharigan));
		Launcher.act("key key.narutoto.down_sharingan");
		assertEquals(1, both(v -> v.if_sharigan));
		Launcher.act("key key.narutoto.open_sharingan");
		// Down lowers 2 to 1, and the open key then closes from 1 to 0.
		assertEquals(0, both(v -> v.if_sharigan));
	}

	@Test
	void substitutionKeySpendsChakraOnceWhileItRuns() {
		set(v -> {
			v.substitution = 0;
			v.chakra = 90;
		});
		Launcher.act("key key.narutoto.substitution_key");
		// Ninety chakra is not enough: the action bar warns and substitution stays 0.
		assertTrue(Launcher.SEEN.contains("[action bar] text.notenoughchakra"), Launcher.SEEN::toString);
		assertEquals(0, both(v -> v.substitution));
		set(v -> v.chakra = 250);
		Launcher.act("key key.narutoto.substitution_key");
		assertEquals(150, both(v -> v.chakra), 1);
		assertTrue(both(v -> v.substitution) > 0);
		// A press while the substitution runs leaves chakra at 150.
		Launcher.act("key key.narutoto.substitution_key");
		assertEquals(150, both(v -> v.chakra), 1);
	}

	@Test
	void switchTypeKeysCycleTheSusanooFormOnlyWhenItIsChosen() {
		set(v -> {
			v.susanoo_type = 0;
			v.jutsu_choosed = 1;
			v.jutsu_key1 = "";
		});
		Launcher.act("key key.narutoto.switch_type_upk");
		// The form does not change while the chosen slot is empty.
		assertEquals(0, both(v -> v.susanoo_type));
		// the susanoo bound to the chosen slot
		set(v -> v.jutsu_key1 = v.jutsu_choosed_name = "jutsu.sasuke.susanoo");
		Launcher.act("key key.narutoto.switch_type_upk");
		assertEquals(1, both(v -> v.susanoo_type));
		Launcher.act("key key.narutoto.switch_type_down_k");
		Launcher.act("key key.narutoto.switch_type_down_k");
		// From 1, two presses down go to 0 and then wrap to 3.
		assertEquals(3, both(v -> v.susanoo_type));
	}

	@Test
	void jutsuWheelKeyLetsTheMouseWheelStepTheChosenSlotOncePerTick() {
		set(v -> v.jutsu_choosed = 1);
		InputEvent.MouseScrollingEvent off = new InputEvent.MouseScrollingEvent(-1, false, false, false, 0, 0);
		MinecraftForge.EVENT_BUS.post(off);
		// Before the wheel is switched on, scrolling is not cancelled.
		assertFalse(off.isCanceled());
		Launcher.act("key key.narutoto.jutsu_wheel");
		assertTrue(Launcher.SEEN.contains("[action bar] text.wheel_on"), Launcher.SEEN::toString);
		InputEvent.MouseScrollingEvent up = new InputEvent.MouseScrollingEvent(-1, false, false, false, 0, 0);
		MinecraftForge.EVENT_BUS.post(up);
		// Two scrolls of -1 in the same tick step the slot only once, from 1 to 2; a scroll of +1
		// then steps it back to 1.
		MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(-1, false, false, false, 0, 0));
		Launcher.act("tick 1");
		assertTrue(up.isCanceled());
		assertEquals(2, both(v -> v.jutsu_choosed));
		MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(1, false, false, false, 0, 0));
		Launcher.act("tick 1");
		assertEquals(1, both(v -> v.jutsu_choosed));
		set(v -> v.ninja = 0);
		Launcher.act("scroll -1");
		assertEquals(1, both(v -> v.jutsu_choosed), "only a ninja's wheel steps");
		// This press switches the wheel off again for later tests.
		Launcher.act("key key.narutoto.jutsu_wheel");
	}

	@Test
	void inCombatModeLeftClicksSwingTheServersComboAtWhatIsAhead() {
		Launcher.player.m_146922_(0);
		Launcher.player.m_146926_(0);
		Launcher.act("spawn narutoto:dummy " + Launcher.player.m_20185_() + " " + Launcher.player.m_20186_() + " " + (Launcher.player.m_20189_() + 2));
		LivingEntity dummy = (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		float health = dummy.m_21223_();
		set(v -> v.combat_mode = true);
		Launcher.act("attack " + Launcher.SPAWNED.size());
		Launcher.act("tick 5");
		// the second swing goes on the combo only when the first one landed
		Launcher.act("attack");
		// The combo step is read before combat mode is turned off and the dummy is removed; a
		// value of 2 shows the first swing landed.
		int step = Launcher.player.getPersistentData().m_128451_("narutoto_battle_v12_step");
		set(v -> v.combat_mode = false);
		dummy.m_146870_();
		assertEquals(2, step);
		assertTrue(dummy.m_21223_() < health);
	}

	@Test
	void theHudShowsOnlyANinjasChakraAndInSageModeTheSageChakra() {
		set(v -> v.ninja = 0);
		// For a non-ninja the HUD produces no output at all.
		Launcher.act("hud");
		assertTrue(Launcher.SEEN.isEmpty(), Launcher.SEEN::toString);
		set(v -> {
			v.ninja = 1;
			v.chakra = 50;
			v.chakra_maximum = 100;
			v.senin_mode = 1;
			v.sage_chakra = 30;
			v.sage_chakra_maximum = 300;
		});
		// In sage mode the HUD shows both pools, 50/100 and 30/300, and senin_mode is reset before
		// the assert so a failure cannot leave it on.
		Launcher.act("hud");
		set(v -> v.senin_mode = 0);
		assertTrue(Launcher.SEEN.contains("[hud] 50/100") && Launcher.SEEN.contains("[hud] 30/300"), Launcher.SEEN::toString);
	}
}
