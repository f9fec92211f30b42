/*
 * Drives the running game through the launcher. Each test spawns entities near the player with
 * "spawn" actions and picks them back out of Launcher.SPAWNED. It then ticks the world and checks
 * targets, health, persistent data, open screens and chat lines. One player and world are shared
 * by every test, so clearSpawned undoes what a test leaves behind. Tests that start jutsu tick on
 * past the jutsu's end so its queued tasks run inside that test.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import net.mcreator.narutoto.entity.DummyEntity;
import net.mcreator.narutoto.entity.HousenkaShootEntity;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.entity.RaijuTsuigaEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.procedures.BanshoTeninNPCJutsuProcedure;
import net.mcreator.narutoto.procedures.ChidoriEisoJutsuNPCProcedure;
import net.mcreator.narutoto.procedures.FireballJutsuNPCProcedure;
import net.mcreator.narutoto.procedures.RaijuTsuigaCanAttackProcedure;
import net.mcreator.narutoto.procedures.RaijuTsuigaJutsuNPCProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.Launcher;

/** Entities as the player meets them: NPCs that talk, village ninja, thrown jutsu, deaths, saving. */
class EntitiesTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	/**
	 * The tests spawn mobs, open screens, switch to creative and take damage. Removing every
	 * spawned entity, closing the screen and restoring survival at full health keeps one test from
	 * changing the next.
	 */
	@AfterEach
	void clearSpawned() {
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.act("close");
		Launcher.player.m_9158_(GameType.SURVIVAL);
		Launcher.player.m_21153_(Launcher.player.m_21233_());
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		// Fails with IllegalStateException when the entity has no player-variables capability, so
		// a test on a non-player stops here rather than reading defaults.
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	/** Spawns ENTITY DX blocks east and DZ south of the player, as the launcher does. */
	static Entity spawn(String id, double dx, double dz) {
		// Only x and z are offset; the entity appears at the player's own height, so with dx = 1.5
		// and dz = 0 it stands one and a half blocks east at the player's feet.
		Launcher.act("spawn narutoto:" + id + " " + (Launcher.player.m_20185_() + dx) + " " + Launcher.player.m_20186_() + " " + (Launcher.player.m_20189_() + dz));
		// The newest entry in SPAWNED is taken as the entity just made by the spawn action above.
		return Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	@ParameterizedTest
	@CsvSource({"jiraiya_npc, TalkJiraiyaScreen", "iruka_npc, TalkIrukaScreen", "killer_bee_npc, TalkKillerBeeScreen", "might_guy_npc, TalkMightGuyScreen",
			"mysterious_trader_npc, TalkMysteriousTraderScreen", "tsunade_npc, TalkTsunadeScreen"})
	void rightClickingAnNpcOpensItsTalkScreen(String npc, String screen) {
		spawn(npc, 2, 2);
		// The SPAWNED size is passed as the entity's number, which is the position of the newest
		// spawn counted from 1.
		Launcher.act("interact " + Launcher.SPAWNED.size());
		// Only the simple class name of the open screen is compared, so each NPC must open a
		// screen of exactly the listed class.
		assertEquals(screen, Minecraft.m_91087_().f_91080_.getClass().getSimpleName());
	}

	@ParameterizedTest
	@CsvSource({"konoha_genin, -5, SURVIVAL, true", "konoha_jonin, -20, SURVIVAL, true", "konoha_genin, -4, SURVIVAL, false", "konoha_genin, -20, CREATIVE, false",
			"suna_chunin, -20, SURVIVAL, false"})
	void aVillageNinjaAttacksOnlyAnEnemyOfKonoha(String ninja, double konohaFriendship, GameType mode, boolean attacks) {
		// The rows place the attack threshold between -4 and -5: a genin attacks at -5 but not at
		// -4, and creative mode or a Suna ninja with Suna friendship 0 prevents it even at -20.
		Launcher.act("/nnw_setKonohaFriendshipValue @s " + konohaFriendship);
		Launcher.act("/nnw_setSunaFriendshipValue @s 0");
		Launcher.player.m_9158_(mode);
		Mob mob = (Mob) spawn(ninja, 1.5, 0);
		float health = Launcher.player.m_21223_();
		Launcher.tick(40);
		// The mob is removed before the checks so that it stops acting. Its target and the
		// player's health stay as they were after 40 ticks.
		mob.m_146870_();
		assertEquals(attacks, mob.m_5448_() == Launcher.player);
		assertEquals(attacks, Launcher.player.m_21223_() < health);
		// a combo already queued lands even after its mob is gone (NPCAttackProcedure), so let it end here
		Launcher.tick(40);
	}

	@Test
	void aThrownJutsuFliesAndHurtsWhatItHits() {
		DummyEntity target = (DummyEntity) spawn("dummy", 0, 6);
		// Yaw 0 and pitch 0 make the player look level toward +z, where the dummy stands 6 blocks
		// away, so the shot's z must grow each tick.
		Launcher.player.m_146922_(0);
		Launcher.player.m_146926_(0);
		HousenkaShootEntity shot = HousenkaShootEntity.shoot(Launcher.player.m_9236_(), Launcher.player, Launcher.player.m_217043_());
		double z = shot.m_20189_();
		Launcher.tick(1);
		assertTrue(shot.m_20189_() > z);
		Launcher.tick(5);
		// Within 6 ticks the shot has struck and is gone. The dummy has lost at least 40 health
		// and is burning.
		assertTrue(shot.m_213877_());
		assertTrue(target.m_21223_() <= target.m_21233_() - 40);
		assertTrue(target.m_6060_());
	}

	/** A thrown jutsu hurts a player for its level whoever threw it; one a player threw, only while ninjutsuPVP is on. */
	@Test
	void aThrownJutsuSparesPlayersOnlyWhenAPlayerThrewItWithNinjutsuPvpOff() {
		// With ninjutsuPVP off, the fireball whose target is the added player Thrower leaves the
		// player unhurt. The one aimed at a bandit still takes its level, 7, from the player's
		// health.
		Launcher.act("/gamerule ninjutsuPVP false");
		float health = Launcher.player.m_21223_();
		Entity p = Launcher.player;
		Launcher.act("spawn narutoto:fireball " + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_() + " fireball_level=7");
		Mob byPlayer = (Mob) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		byPlayer.m_6710_(Launcher.server.addPlayer("Thrower"));
		Launcher.act("tick");
		assertEquals(health, Launcher.player.m_21223_());
		byPlayer.m_146870_();
		Launcher.act("spawn narutoto:fireball " + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_() + " fireball_level=7");
		((Mob) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1)).m_6710_((Mob) spawn("bandit", 40, 40));
		Launcher.act("tick");
		// The rule is restored before the assertion, so a failed check still leaves PVP on for
		// later tests.
		Launcher.act("/gamerule ninjutsuPVP true");
		assertEquals(health - 7, Launcher.player.m_21223_());
		// Removes the added Thrower player from the server's player list so it does not persist
		// into other tests.
		Launcher.server.m_6846_().m_11286_(Launcher.server.m_6846_().m_11255_("Thrower"));
	}

	/** An NPC's lightning hound is the NPC's (raiju_npc, which lets it bite) and hunts the NPC's target. */
	@Test
	void anNpcsLightningHoundHuntsItsCastersTarget() {
		Mob kakashi = (Mob) spawn("kakashi_npc", 20, 0);
		Mob bandit = (Mob) spawn("bandit", 26, 0);
		kakashi.m_6710_(bandit);
		// Casting at Kakashi with the bandit 6 blocks east; the procedure waits 10 ticks, so after
		// 11 ticks the hound exists and is found within 10 blocks of him.
		RaijuTsuigaJutsuNPCProcedure.execute(kakashi.m_9236_(), kakashi);
		Launcher.act("tick 11");
		Mob hound = kakashi.m_9236_().m_6443_(RaijuTsuigaEntity.class, kakashi.m_20191_().m_82400_(10), e -> true).get(0);
		assertEquals(bandit, hound.m_5448_());
		assertTrue(RaijuTsuigaCanAttackProcedure.execute(hound));
		hound.m_146870_();
	}

	/** A rasengan in hand lands on the next hit even when the NPC or (owned) clone has no target then: the hit is spent, nothing is thrown. */
	@ParameterizedTest
	@CsvSource({"clone_new, 1", "clone_new, 2", "minato_npc, 1", "jiraiya_npc, 1", "jiraiya_npc, 2"})
	void aRasenganLandingWithNoTargetIsSpent(String npc, double rasengan) {
		Mob caster = (Mob) spawn(npc, 30, 0);
		if (caster instanceof TamableAnimal clone)
			clone.m_21828_(Launcher.player);
		Mob bandit = (Mob) spawn("bandit", 31, 0);
		caster.getPersistentData().m_128347_("if_rasengan", rasengan);
		// With no target set, calling the melee hit on the bandit directly is the only way the
		// rasengan can land. if_rasengan at 1 or 2 must drop to 0.
		caster.m_6710_(null);
		caster.m_7327_(bandit);
		assertEquals(0, caster.getPersistentData().m_128459_("if_rasengan"));
	}

	/** A pull whose caster dropped its target during the 30-tick wind-up pulls nothing and still ends 90 after the cast. */
	@Test
	void aPullWhoseCasterDroppedItsTargetEndsQuietly() {
		Mob caster = (Mob) spawn("dummy", 30, 0);
		Mob target = (Mob) spawn("dummy", 30, 5);
		caster.m_6710_(target);
		BanshoTeninNPCJutsuProcedure.execute(caster.m_9236_(), caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), caster);
		// using_bansho is raised at once, before the 30-tick wind-up.
		assertEquals(1, caster.getPersistentData().m_128459_("using_bansho"));
		caster.m_6710_(null);
		// 91 ticks passes the 90-tick end of the cast, so using_bansho should be down again even
		// though no pull happened.
		Launcher.tick(91);
		assertEquals(0, target.getPersistentData().m_128459_("bansho_hit"));
		assertEquals(0, caster.getPersistentData().m_128459_("using_bansho"));
	}

	@Test
	void killingAnEntityRunsItsDeathProcedures() {
		KonohaGeninEntity genin = (KonohaGeninEntity) spawn("konoha_genin", 30, 0);
		genin.m_6710_(Launcher.player);
		// Killing a genin that targets the player lowers Konoha friendship from 3 to 2 and adds 10
		// ninja experience. The client-side copy must show the same 2, so the change is synced.
		Launcher.act("/nnw_setKonohaFriendshipValue @s 3");
		double experience = vars(Launcher.player).ninja_experience;
		genin.m_6074_();
		assertEquals(2, vars(Launcher.player).konoha_friendship_value);
		assertEquals(experience + 10, vars(Launcher.player).ninja_experience);
		assertEquals(2, vars(Minecraft.m_91087_().f_91074_).konoha_friendship_value);
		Entity itachi = spawn("itachi_npc", 30, 0);
		itachi.m_6074_();
		// Itachi's death must leave an ITACHI_EYEBALL item entity within 2 blocks of where he
		// stood.
		assertTrue(itachi.m_9236_().m_6443_(ItemEntity.class, new AABB(itachi.m_20183_()).m_82400_(2), e -> e.m_32055_().m_41720_() == NarutotoModItems.ITACHI_EYEBALL.get()).size() > 0);
	}

	/** A killed jonin tells the player it targeted its own village's text, once, and no other village's. */
	@ParameterizedTest
	@CsvSource({"kumo_jonin, text.kill_kumo_jonin, text.kill_kiri_jonin", "kiri_jonin, text.kill_kiri_jonin, text.kill_kumo_jonin"})
	void aKilledJoninTellsItsOwnVillagesText(String jonin, String text, String other) {
		Mob mob = (Mob) spawn(jonin, 30, 0);
		mob.m_6710_(Launcher.player);
		// The log is cleared just before the kill, so the count sees only lines this death
		// produced and must be exactly 1.
		Launcher.SEEN.clear();
		mob.m_6074_();
		assertEquals(1, Launcher.SEEN.stream().filter(("[chat] " + text)::equals).count(), Launcher.SEEN::toString);
		assertFalse(Launcher.SEEN.contains("[chat] " + other), Launcher.SEEN::toString);
	}

	@Test
	void aVillageNinjaAndABanditFightEachOther() {
		Mob genin = (Mob) spawn("konoha_genin", 30, 0);
		Mob bandit = (Mob) spawn("bandit", 32, 0);
		// Two blocks apart and left for 40 ticks, each must have picked the other as target, and
		// at least one has taken damage.
		Launcher.tick(40);
		assertEquals(bandit, genin.m_5448_());
		assertEquals(genin, bandit.m_5448_());
		assertTrue(bandit.m_21223_() < bandit.m_21233_() || genin.m_21223_() < genin.m_21233_());
	}

	@Test
	void aTamedCloneAttacksWhatItsOwnerHits() {
		TamableAnimal clone = (TamableAnimal) spawn("clone_new", -2, 0);
		clone.m_21828_(Launcher.player);
		Mob bandit = (Mob) spawn("bandit", 0, 3);
		// The bandit is the newest spawn, so this attacks it; 2 ticks later the owned clone has
		// taken the same target.
		Launcher.act("attack " + Launcher.SPAWNED.size());
		Launcher.tick(2);
		assertEquals(bandit, clone.m_5448_());
	}

	@Test
	void itachiOpensHisSusanooOnceAtHalfHealth() {
		LivingEntity itachi = (LivingEntity) spawn("itachi_npc", 30, 0);
		DamageSource hit = new DamageSource(itachi.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), Launcher.player);
		// A hit of 40% of max health leaves 60%, still above half, so if_susanoo stays 0.
		itachi.m_6469_(hit, itachi.m_21233_() * 0.4f);
		assertEquals(0, itachi.getPersistentData().m_128459_("if_susanoo"));
		// Clearing the invulnerability ticks lets the second hit land right after the first. The
		// extra 20% brings health to 40%, below half, which raises if_susanoo to 1.
		itachi.f_19802_ = 0;
		itachi.m_6469_(hit, itachi.m_21233_() * 0.2f);
		assertEquals(1, itachi.getPersistentData().m_128459_("if_susanoo"));
	}

	/** The tsukuyomi's damage (generic_kill) spares no one, so a player caught by it dies. */
	@Test
	void itachisTsukuyomiCatchesAPlayerWhoSeesHimAndNotThroughAWall() {
		// Creative mode is set so that only a kill that creative cannot stop, like the
		// tsukuyomi's, can end the player.
		Launcher.player.m_9158_(GameType.CREATIVE);
		Launcher.player.m_6021_(0.5, 64, 0.5);
		Launcher.player.m_146922_(0);
		Launcher.player.m_146926_(0);
		Launcher.act("spawn narutoto:itachi_npc 0.5 64 5.5 tsukuyomi=1");
		// The block at height 65, z 3 sits between the player's eyes and Itachi 5 blocks ahead,
		// which should stop the genjutsu.
		Launcher.player.m_9236_().m_46597_(new BlockPos(0, 65, 3), Blocks.f_49992_.m_49966_());
		Launcher.act("tick");
		assertFalse(Launcher.player.m_21023_(NarutotoModMobEffects.GENJUTSU.get()), "the wall hides him");
		assertEquals(Launcher.player.m_21233_(), Launcher.player.m_21223_());
		Launcher.player.m_9236_().m_46597_(new BlockPos(0, 65, 3), Blocks.f_50016_.m_49966_());
		Launcher.act("tick");
		assertTrue(Launcher.player.m_21224_(), "seen, he catches the player");
		// The player died, so it respawns here; later tests need a living player.
		Launcher.act("respawn");
	}

	/** An NPC saved while a jutsu's lock was up (the queued task that lowers it is not saved) has it cleared when loaded. */
	@ParameterizedTest
	@CsvSource({"uchiha_npc_1, if_jump", "miso_npc, kaiten_cd", "miso_npc, hakke_kusho_cd", "miso_npc, konoha_senpu_cd",
			"miso_npc, ura_renge_cd", "jigokudo_npc, shinra_cd", "konoha_genin, dodge_cd", "konoha_genin, sub_cd",
			"konoha_genin, sprint_cd", "konoha_genin, stop_sametime", "kumo_chunin, raikyu_cd", "kumo_jonin, raikyu_cd",
			"jiraiya_npc, if_jutsu", "jiraiya_npc, if_fireball", "jiraiya_npc, if_frog", "jiraiya_npc, daiendan",
			"jiraiya_npc, odama", "jiraiya_npc, gamayu_cd"})
	void anNPCLoadedDuringAJutsuHasItsLockCleared(String npc, String key) {
		// The spawn action sets the key to 1 in the NPC's persistent data; the check expects it to
		// be 0 once the NPC has joined the level.
		Launcher.act("spawn narutoto:" + npc + " 30 64 0 " + key + "=1");
		assertEquals(0, Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1).getPersistentData().m_128459_(key));
	}

	/** An NPC saved just after a thrown jutsu (the queued tasks that lower its locks are not saved) has every lock the jutsu set cleared once loaded. */
	@ParameterizedTest
	@ValueSource(strings = {"bandit", "kakashi_npc", "sasuke_npc"})
	void anNPCSavedJustAfterAJutsuHasEveryLockItSetClearedOnceLoaded(String npc) {
		Entity caster = spawn(npc, 30, 0);
		// The copy taken before the cast lets the filter below count only keys this cast raised to
		// 1, not keys the NPC already held at 1.
		CompoundTag before = caster.getPersistentData().m_6426_();
		switch (npc) {
			case "kakashi_npc" -> RaijuTsuigaJutsuNPCProcedure.execute(caster.m_9236_(), caster);
			case "sasuke_npc" -> ChidoriEisoJutsuNPCProcedure.execute(caster.m_9236_(), caster);
			default -> FireballJutsuNPCProcedure.execute(caster.m_9236_(), caster.m_20185_(), caster.m_20186_(), caster.m_20189_(), caster);
		}
		// The caster is removed at once, before any queued task that lowers its locks has run.
		caster.m_146870_();
		List<String> locks = caster.getPersistentData().m_128431_().stream().filter(k -> caster.getPersistentData().m_128459_(k) == 1 && before.m_128459_(k) != 1).toList();
		// The joined keys become space-separated assignments, e.g. eiso_cd and stop_sametime give
		// "eiso_cd=1 stop_sametime=1".
		Launcher.act("spawn narutoto:" + npc + " 30 64 0 " + String.join("=1 ", locks) + "=1");
		for (String key : locks)
			assertEquals(0, Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1).getPersistentData().m_128459_(key), key);
	}

	@Test
	void savedAndLoadedEntityKeepsItsSyncedAnimationAndTexture() {
		KonohaGeninEntity genin = (KonohaGeninEntity) spawn("konoha_genin", 30, 0);
		genin.setAnimation("jutsu_animation");
		genin.setTexture("konoha_genin2");
		CompoundTag saved = genin.m_20240_(new CompoundTag());
		KonohaGeninEntity loaded = new KonohaGeninEntity(NarutotoModEntities.KONOHA_GENIN.get(), genin.m_9236_());
		// A freshly built genin starts with another texture, so the later equality proves loading
		// restored it.
		assertNotEquals("konoha_genin2", loaded.getTexture());
		// Loading the tag saved above must bring back both the synced animation name and the
		// texture that was set.
		loaded.m_20258_(saved);
		assertEquals("jutsu_animation", loaded.getSyncedAnimation());
		assertEquals("konoha_genin2", loaded.getTexture());
	}
}
