/*
 * Runs the mod's procedures in the live game through Launcher and checks that each is reached from
 * its trigger (commands, keys, board buttons, NPC combat, jutsu releases) and that values are read
 * under the keys they are written with. remember snapshots the player variables and position;
 * restore removes spawned and nearby GeoMonsterEntity mobs, ticks 40 so queued effects finish,
 * then resets the screen, game mode, effects, health, position, motion, the if_juken flag, the
 * genin advancement and the variables. The helpers set, spawn and release do the steps most tests
 * share: change and sync variables, spawn relative to the player, and press the release key with
 * empty hands.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.entity.GeoMonsterEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.procedures.KazeNoYaibaJutsuNPCProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** First-commit procedures joined where they belong, and values read under the name they are written with. */
class ProcedureJoinsTest {
	/**
	 * Per-test snapshots: the player's variables as NBT and its position.
	 */
	private Tag saved;
	private Vec3 at;

	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@BeforeEach
	void remember() {
		saved = vars(Launcher.player).writeNBT();
		at = Launcher.player.m_20182_();
	}

	@AfterEach
	void restore() {
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		// Mobs that NPCs spawn on their own are not in SPAWNED, so every GeoMonsterEntity within
		// 200 blocks of the player is removed as well.
		level().m_6443_(Entity.class, Launcher.player.m_20191_().m_82400_(200), e -> e instanceof GeoMonsterEntity).forEach(Entity::m_146870_);
		// a combo or jutsu already queued lands even after its caster is gone: let it end
		Launcher.tick(40);
		Launcher.act("close");
		// Survival is set back because the genin exam test switches to creative and back, and a
		// failing test could stop in between.
		Launcher.player.m_9158_(GameType.SURVIVAL);
		Launcher.player.m_21219_();
		Launcher.player.m_21153_(Launcher.player.m_21233_());
		// Position and motion are reset because the village ninja test moves the player 100 blocks
		// east.
		Launcher.player.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		Launcher.player.m_20334_(0, 0, 0);
		Launcher.player.getPersistentData().m_128347_("if_juken", 0);
		// Revoking every awarded criterion of narutoto:genin lets the exam test earn it again on
		// the next run.
		Advancement genin = Launcher.server.m_129889_().m_136041_(new ResourceLocation("narutoto:genin"));
		for (String criterion : Launcher.player.m_8960_().m_135996_(genin).m_8220_())
			Launcher.player.m_8960_().m_135998_(genin, criterion);
		vars(Launcher.player).readNBT(saved);
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	/**
	 * The change goes to the server copy and is synced at once, so the client agrees before the
	 * test's next key or click.
	 */
	static void set(Consumer<NarutotoModVariables.PlayerVariables> change) {
		change.accept(vars(Launcher.player));
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
	}

	static ServerLevel level() {
		return (ServerLevel) Launcher.player.m_9236_();
	}

	/** Spawns ENTITY DX blocks east and DZ south of the player, as the launcher does. */
	static Mob spawn(String id, double dx, double dz, String... data) {
		Entity p = Launcher.player;
		// Builds the launcher's spawn command from the player's x, y and z plus the offsets, with
		// data words joined by spaces after them.
		Launcher.act("spawn narutoto:" + id + " " + (p.m_20185_() + dx) + " " + p.m_20186_() + " " + (p.m_20189_() + dz) + " " + String.join(" ", data));
		// Relies on the spawn adding exactly one entity to the end of SPAWNED; the cast fails if
		// that entity is not a Mob.
		return (Mob) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	static boolean seen(String line) {
		return Launcher.SEEN.contains(line);
	}

	/** Releases the jutsu NAME as a ninja in survival with empty hands. */
	static void release(String name) {
		set(v -> {
			v.ninja = 1;
			v.jutsu_choosed_name = name;
		});
		// Both the server's and the client's main hands are emptied so the two sides agree on the
		// empty hand.
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// SEEN is cleared so that seen() afterwards finds only what this release printed.
		Launcher.SEEN.clear();
		Launcher.act("key key.narutoto.release_justu");
	}

	/** The friendship commands write each village's label, and the attribute board's village tooltip shows it under the mouse (the launcher's hover). */
	@Test
	void theAttributeBoardsVillageTooltipShowsTheLabelsTheFriendshipCommandsWrite() {
		Launcher.act("/nnw_setKonohaFriendshipValue @s 20");
		Launcher.act("/nnw_setIwaFriendshipValue @s -5");
		Launcher.act("tick");
		Launcher.act("key key.narutoto.attribute_board_key");
		// Before the hover no village tooltip is shown; it appears only with the mouse at 140, 25.
		assertFalse(Launcher.SEEN.stream().anyMatch(t -> t.startsWith("[text] text.fv")));
		Launcher.act("hover 140 25");
		String tooltip = Launcher.SEEN.stream().filter(t -> t.startsWith("[text] text.fv")).findFirst().orElse("");
		// Konoha's label reads friendly for 20 and Iwa's hostile for -5; the villages between,
		// starting with suna, are held only to their place in the line.
		assertTrue(tooltip.startsWith("[text] text.fvtext.konoha_fvtext.friendly(20) | text.suna_fvtext."), tooltip);
		assertTrue(tooltip.endsWith(" | text.iwa_fvtext.hostile(-5)"), tooltip);
	}

	/** The chakra buttons of the attribute board stop at the attribute sum of 500, as the other attributes' buttons do. */
	@Test
	void theChakraButtonsStopAtTheAttributeSumOf500() {
		set(v -> {
			v.attribute_ninjutsu = 200;
			v.attribute_taijutsu = 200;
			v.attribute_dojutsu = v.attribute_intelligence = v.attribute_health = 0;
			// The attribute sum is 200 + 200 + 95 = 495, five short of 500, with 30 points to
			// spend.
			v.attribute_chakra = 95;
			v.attribute_point = 30;
			v.chakra_maximum = 1000;
		});
		Launcher.act("key key.narutoto.attribute_board_key");
		Launcher.act("click imagebutton_button4");
		assertEquals(96, vars(Launcher.player).attribute_chakra);
		// One chakra point also raises chakra_maximum by 100, from 1000 to 1100.
		assertEquals(1100, vars(Launcher.player).chakra_maximum);
		// button11 adds ten at once; at a sum of 496 that would pass 500, so it changes nothing.
		Launcher.act("click imagebutton_button11");
		assertEquals(96, vars(Launcher.player).attribute_chakra, "ten points need a sum of 490 or less");
		// Of six single clicks four land, 96 to 100, and two are refused at the sum of 500: five
		// points spent in all, 30 to 25.
		for (int i = 0; i < 6; i++)
			Launcher.act("click imagebutton_button4");
		assertEquals(100, vars(Launcher.player).attribute_chakra, "one point at a time up to a sum of 500");
		assertEquals(25, vars(Launcher.player).attribute_point);
	}

	/**
	 * A hurt NPC plays one of its hurt animations and takes its attacker as its target, so it is in battle
	 * and uses its jutsu: Iruka's genin exam ends when three of the bells that Kakashi rings in the fight are taken.
	 */
	@Test
	void irukasGeninExamEndsWithThreeBellsTakenFromKakashiInAFight() {
		Launcher.act("/gamemode creative");
		set(v -> {
			v.ninja_level = 10;
			v.mission = v.mission2_count = 0;
		});
		spawn("iruka_npc", 2, 2);
		// interact takes a 1-based count, so SPAWNED.size() picks the NPC just spawned.
		Launcher.act("interact " + Launcher.SPAWNED.size());
		Launcher.act("click button_xia_ren");
		assertEquals(8, vars(Launcher.player).mission);
		// a creative player is no mob's target, as in the game
		Launcher.act("/gamemode survival");
		GeoMonsterEntity kakashi = (GeoMonsterEntity) spawn("kakashi_test_npc", 3, 0);
		Launcher.act("tick");
		Launcher.act("attack " + Launcher.SPAWNED.size());
		assertTrue(List.of("hurt1.animation", "hurt2.animation").contains(kakashi.animationprocedure), kakashi.animationprocedure);
		assertEquals(Launcher.player, kakashi.m_5448_());
		assertEquals(1, kakashi.getPersistentData().m_128459_("if_battle"));
		assertEquals(1, kakashi.getPersistentData().m_128459_("has_target"));
		// At most 400 rounds of 10 ticks while the mission is still 8; health is refilled each
		// round so the player lives through the fight, and interact is sent to the last spawned
		// NPC each time.
		for (int i = 0; i < 400 && vars(Launcher.player).mission == 8; i++) {
			Launcher.player.m_21153_(Launcher.player.m_21233_());
			Launcher.act("tick 10");
			Launcher.act("interact " + Launcher.SPAWNED.size());
		}
		// Three bells taken set the mission back to 0, grant narutoto:genin and leave the NPC
		// dead.
		assertEquals(0, vars(Launcher.player).mission);
		assertTrue(Launcher.player.m_8960_().m_135996_(Launcher.server.m_129889_().m_136041_(new ResourceLocation("narutoto:genin"))).m_8193_());
		assertFalse(kakashi.m_6084_());
	}

	/** A village ninja is in battle while it has a target and leaves it when it drops the target (80 blocks away). */
	@Test
	void aVillageNinjaLeavesBattleWhenItDropsItsTarget() {
		Launcher.act("/nnw_setKonohaFriendshipValue @s -20");
		// With friendship at -20 the genin spawned 1.5 blocks east takes the player as its target
		// within 10 ticks.
		Mob genin = spawn("konoha_genin", 1.5, 0);
		Launcher.act("tick 10");
		assertEquals(Launcher.player, genin.m_5448_());
		assertEquals(1, genin.getPersistentData().m_128459_("if_battle"));
		assertEquals(1, genin.getPersistentData().m_128459_("has_target"));
		// 100 blocks east is past the 80-block range, so a single tick drops the target and sets
		// both battle flags to 0.
		Launcher.player.m_6034_(at.f_82479_ + 100, at.f_82480_, at.f_82481_);
		Launcher.act("tick");
		assertEquals(null, genin.m_5448_());
		assertEquals(0, genin.getPersistentData().m_128459_("if_battle"));
		assertEquals(0, genin.getPersistentData().m_128459_("has_target"));
		Launcher.act("/nnw_setKonohaFriendshipValue @s 0");
	}

	/** An NPC's wind blade cuts in waves in front of it (KazeNoYaibaAttackNPCProcedure, 13 a wave), not once. */
	@Test
	void anNpcsWindBladeCutsInWaves() {
		// Both dummies stand 30 blocks east, away from the player, with the target 4 blocks south
		// of the caster.
		Mob caster = spawn("dummy", 30, 0);
		Mob target = spawn("dummy", 30, 4);
		caster.m_6710_(target);
		// The procedure is called directly with the caster, whose target was set just before.
		KazeNoYaibaJutsuNPCProcedure.execute(level(), caster);
		Launcher.act("tick 40");
		// At least 26 lost health means two or more waves of 13 landed within the 40 ticks.
		assertTrue(target.m_21233_() - target.m_21223_() >= 26, "health " + target.m_21223_());
	}

	/** A fully charged almighty push is the great one (its spheres, 30 a wave), and it raises the skill by the world's rates. */
	@Test
	void aFullyChargedAlmightyPushIsTheGreatOne() {
		// The world's rates this test's sum relies on: a_skilled 1.5 per cast, s_skilled 2.
		assertEquals(1.5, NarutotoModVariables.MapVariables.get(level()).a_skilled);
		assertEquals(2, NarutotoModVariables.MapVariables.get(level()).s_skilled);
		Mob target = spawn("dummy", 15, 0);
		set(v -> {
			v.if_sharigan = 4;
			v.chakra = v.chakra_maximum = 1000;
			v.shinra_tensei_cd = 0;
			v.dojutsu_skilled = v.attribute_dojutsu = 0;
			// 220 accumulated power is what this test treats as fully charged.
			v.accumulate_power = 220;
		});
		release("jutsu.shinra_tensei");
		// The dummy 15 blocks away loses one wave of 30 right at the release.
		assertEquals(target.m_21233_() - 30, target.m_21223_(), 0.1);
		// Exactly one narutoto:sphere_20_dummy entity is found within 30 blocks of the target.
		assertEquals(1, level().m_6443_(Entity.class, target.m_20191_().m_82400_(30), e -> "narutoto:sphere_20_dummy".equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).size());
		// The push spends 500 of the 1000 chakra and sets its cooldown to 60.
		assertEquals(500, vars(Launcher.player).chakra, 1);
		assertEquals(60, vars(Launcher.player).shinra_tensei_cd, 0.1);
		// After these 50 ticks the expected skill is 1.5 + 10 + 0.65 = 12.15.
		Launcher.act("tick 50");
		// a_skilled at the cast, s_skilled * 5 after the last wave; the open rinnegan adds a_skilled_consistent a tick
		assertEquals(1.5 + 2 * 5 + 0.0125 * 52, vars(Launcher.player).dojutsu_skilled, 0.1);
	}

	/** The skill rates are written once, when the world's map variables are made, not again on each look-up. */
	@Test
	void theWorldsSkillRatesAreWrittenOnlyWhenItsMapVariablesAreMade() {
		// get must hand back the same stored object each time, so the write shows on the next
		// look-up; the old value is put back because the world is shared.
		NarutotoModVariables.MapVariables.get(level()).a_skilled = 3;
		assertEquals(3, NarutotoModVariables.MapVariables.get(level()).a_skilled);
		NarutotoModVariables.MapVariables.get(level()).a_skilled = 1.5;
	}

	/** The birth of dense woods grows the forest of the spawn procedures, not a ring of logs, and holds the entities near. */
	@Test
	void theBirthOfDenseWoodsGrowsItsForestAroundTheCaster() {
		// A dummy 4 blocks east, near enough to be hurt and trapped by the forest.
		Mob target = spawn("dummy", 4, 0);
		set(v -> {
			v.chakra = v.chakra_maximum = 2500;
			v.jukai_kotan_cd = v.wood_skilled = 0;
		});
		release("jutsu.jukai_kotan");
		Launcher.act("tick 20");
		Entity p = Launcher.player;
		// The cast position is stored: jukai_kotan_x equals the player's x.
		assertEquals(p.m_20185_(), vars(p).jukai_kotan_x);
		// One cast raises wood_skilled from 0 to 1.5.
		assertEquals(1.5, vars(p).wood_skilled);
		assertTrue(target.m_21223_() < target.m_21233_());
		assertTrue(target.m_21023_(NarutotoModMobEffects.TRAPPED.get()));
		// the spawn procedures' grass (fill) under their trees, within 20 of the caster; the world is air, so they sink 20
		int grass = 0;
		// Scans a 41 by 41 square on 23 layers, from 22 below the player's feet up to them,
		// counting grass blocks.
		for (int dx = -20; dx <= 20; dx++)
			for (int dz = -20; dz <= 20; dz++)
				for (int dy = -22; dy <= 0; dy++)
					if (level().m_8055_(BlockPos.m_274561_(p.m_20185_() + dx, p.m_20186_() + dy, p.m_20189_() + dz)).m_60734_() == Blocks.f_50440_)
						grass++;
		assertTrue(grass > 0);
	}

	/** A kirin that ends sets fire below it (KirinRangeFireProcedure). */
	@Test
	void aKirinThatEndsSetsFireBelowIt() {
		// The dummy is 30 blocks west; a 13 by 13 floor is laid under it so there is ground for
		// fire to sit on.
		Mob target = spawn("dummy", -30, 0);
		BlockPos ground = target.m_20183_().m_7495_();
		for (int dx = -6; dx <= 6; dx++)
			for (int dz = -6; dz <= 6; dz++)
				level().m_46597_(ground.m_7918_(dx, 0, dz), Blocks.f_49992_.m_49966_());
		// kirin_level=60 is passed as spawn data; the target later loses exactly 60 health.
		Entity kirin = spawn("kirin", -30, 0, "kirin_level=60");
		// kirin_owner names the player, written as a string.
		kirin.getPersistentData().m_128359_("kirin_owner", Launcher.player.m_20149_());
		// Placed 3.5 blocks above the target; after one tick it must have been removed.
		kirin.m_6034_(target.m_20185_(), target.m_20186_() + 3.5, target.m_20189_());
		Launcher.act("tick");
		int fires = 0;
		for (int dx = -6; dx <= 6; dx++)
			for (int dz = -6; dz <= 6; dz++) {
				if (level().m_8055_(ground.m_7918_(dx, 1, dz)).m_60734_() == Blocks.f_50083_)
					fires++;
				level().m_46597_(ground.m_7918_(dx, 1, dz), Blocks.f_50016_.m_49966_());
				level().m_46597_(ground.m_7918_(dx, 0, dz), Blocks.f_50016_.m_49966_());
			}
		assertTrue(kirin.m_213877_());
		assertEquals(target.m_21233_() - 60, target.m_21223_(), 0.1);
		assertTrue(fires > 0);
	}

	/** The gentle fist stance turns on only with the 12.5 chakra the HUD shows, and spends it. */
	@Test
	void theGentleFistStanceSpendsTheCostTheHudShows() {
		set(v -> {
			// 12 is below the 12.5 cost, so the first release is refused and if_juken stays 0.
			v.chakra = 12;
			v.chakra_maximum = 1000;
		});
		release("jutsu.juken");
		assertTrue(seen("[action bar] text.notenoughchakra"), Launcher.SEEN::toString);
		assertEquals(0, Launcher.player.getPersistentData().m_128459_("if_juken"));
		set(v -> v.chakra = 20);
		release("jutsu.juken");
		assertTrue(seen("[action bar] text.juken_on"), Launcher.SEEN::toString);
		// Turning the stance on costs 12.5: 20 - 12.5 = 7.5; turning it off leaves 7.5.
		assertEquals(7.5, vars(Launcher.player).chakra, 1);
		release("jutsu.juken");
		assertTrue(seen("[action bar] text.juken_off"), Launcher.SEEN::toString);
		assertEquals(7.5, vars(Launcher.player).chakra, 1);
	}
}
