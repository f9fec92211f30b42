/*
 * Fires the game events the mod's handlers listen to, through the shared launcher player, extra
 * server players made with addPlayer and directly posted events, and checks what each handler
 * changes in persistent data, player variables, effects or entities. Every extra server player is
 * handed back to the player list at the end of its test, and clear() restores the shared player
 * after each one. Several tests read their result into a local, tidy up and only then assert, so a
 * failing assertion still leaves the world as the next test expects.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormat;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.entity.DummyEntity;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.TailbeastBombBigEntity;
import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.procedures.JigokudoNPCJutsuProcedure;
import net.mcreator.narutoto.procedures.JukenJutsuProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.Launcher;

/** The mod's event handlers, each family run from the event that the game fires for it. */
class HandlersTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void clear() {
		// Runs after every test because Launcher.player and SPAWNED are static: the entities the
		// tests spawned are dealt with, and the game mode and health that some tests change are
		// restored.
		Launcher.SPAWNED.forEach(Entity::m_146870_);
		Launcher.player.m_9158_(GameType.SURVIVAL);
		Launcher.player.m_21153_(Launcher.player.m_21233_());
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static DummyEntity dummy() {
		Launcher.act("spawn narutoto:dummy " + Launcher.player.m_20185_() + " " + Launcher.player.m_20186_() + " " + (Launcher.player.m_20189_() + 2));
		// The dummy stands 2 blocks along z from the player; the last SPAWNED entry is taken as
		// the one just spawned.
		return (DummyEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	static void award(ServerPlayer player, String id) {
		Advancement advancement = Launcher.server.m_129889_().m_136041_(new ResourceLocation(id));
		// Passes every criterion listed by the player's progress on the advancement to the
		// progress call, one at a time, so the handlers react as they would in play.
		for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_())
			player.m_8960_().m_135988_(advancement, criterion);
	}

	@Test
	void playerTickRechargesASubstitutionChargeWhenItsTimerRunsOut() {
		Launcher.player.getPersistentData().m_128405_("narutoto_substitution_charges", 1);
		Launcher.player.getPersistentData().m_128405_("narutoto_substitution_recharge_timer", 2);
		// Timer 2 with 1 charge: after one tick the count is still 1; after the second tick the
		// timer has run out and the count reaches 2.
		Launcher.tick(1);
		assertEquals(1, Launcher.player.getPersistentData().m_128451_("narutoto_substitution_charges"));
		Launcher.tick(1);
		assertEquals(2, Launcher.player.getPersistentData().m_128451_("narutoto_substitution_charges"));
	}

	@Test
	void livingTickDropsTheTargetOfAMobUnderGenjutsuBlindAndSlowed() {
		Mob mob = dummy();
		mob.m_6710_(Launcher.player);
		mob.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100));
		mob.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100));
		// With only the two vanilla effects the mob keeps the player as its target; the genjutsu
		// effect added next is what makes the handler drop it.
		Launcher.tick(1);
		assertSame(Launcher.player, mob.m_5448_());
		mob.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100));
		Launcher.tick(1);
		assertNull(mob.m_5448_());
	}

	@Test
	void inTheJukenStanceAnAttackBlocksTheTargetsJutsu() {
		DummyEntity target = dummy();
		// A player-caused damage source built from the level's damage-type registry, reused for
		// both hits so that only the stance differs between them.
		DamageSource playerAttack = new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), Launcher.player);
		target.m_6469_(playerAttack, 1);
		assertFalse(target.m_21023_(NarutotoModMobEffects.NO_JUTSU.get()));
		vars(Launcher.player).chakra = 100; // the stance costs chakra
		JukenJutsuProcedure.execute(Launcher.player);
		// Zeroed between the two hits, just as JutsuTest does before each sekizo punch.
		target.f_19802_ = 0;
		target.m_6469_(playerAttack, 1);
		JukenJutsuProcedure.execute(Launcher.player);
		assertTrue(target.m_21023_(NarutotoModMobEffects.NO_JUTSU.get()));
	}

	@Test
	void hurtingTheDummyShowsTheDamageToPlayersNearby() {
		vars(Launcher.player).combat_mode = false;
		DummyEntity target = dummy();
		float health = target.m_21223_();
		Launcher.SEEN.clear();
		// The attack command is given the size of SPAWNED, which matches the dummy just added at
		// its end.
		Launcher.act("attack " + Launcher.SPAWNED.size());
		assertTrue(target.m_21223_() < health);
		// The chat line is the health lost, formatted with 0.##: a loss of 1.5 reads 1.5, and a
		// loss of 2.0 reads 2.
		assertTrue(Launcher.SEEN.contains("[chat] " + new DecimalFormat("0.##").format(health - target.m_21223_())), Launcher.SEEN::toString);
	}

	@Test
	void aTossedJutsuItemIsDiscardedAndAnOrdinaryOneStays() {
		ItemEntity jutsu = Launcher.player.m_36176_(new ItemStack(NarutotoModItems.RASENGAN_ITEM.get()), true);
		ItemEntity stick = Launcher.player.m_36176_(new ItemStack(NarutotoModItems.KUNAI_WEAPON.get()), true);
		// Both stacks are tossed the same way and only the jutsu item's entity is gone at once;
		// the kunai is dealt with by hand because it is not in SPAWNED.
		assertTrue(jutsu.m_213877_());
		assertFalse(stick.m_213877_());
		stick.m_146870_();
	}

	@Test
	void anNpcJoiningTheLevelHasItsSkillsReset() {
		ServerLevel level = (ServerLevel) Launcher.player.m_9236_();
		// Built and added straight to the level rather than through the spawn command, so the join
		// handler sees an entity that already carries kaiten_cd 7.
		Entity neji = NarutotoModEntities.NEJI_NPC.get().m_20615_(level);
		neji.getPersistentData().m_128347_("kaiten_cd", 7);
		neji.m_7678_(Launcher.player.m_20185_() + 30, Launcher.player.m_20186_(), Launcher.player.m_20189_(), 0, 0);
		level.m_7967_(neji);
		// Added to SPAWNED by hand so that clear() reaches it.
		Launcher.SPAWNED.add(neji);
		assertEquals(0, neji.getPersistentData().m_128459_("kaiten_cd"));
		// The same join handler both zeroes the cooldown and gives an effect at amplifier 3.
		assertEquals(3, ((Mob) neji).m_21124_(MobEffects.f_19606_).m_19564_());
	}

	/** Kakashi saved with his raikiri used (raiki_cd 1, which nothing else clears) can use it again once loaded. */
	@Test
	void kakashiJoiningTheLevelHasHisRaikiriReset() {
		Launcher.act("spawn narutoto:kakashi_npc " + (Launcher.player.m_20185_() + 30) + " " + Launcher.player.m_20186_() + " " + Launcher.player.m_20189_() + " raiki_cd=1");
		assertEquals(0, Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1).getPersistentData().m_128459_("raiki_cd"));
	}

	/** Pain saved during his naraka path's cooldown (the task that ends it is not saved) summons it again once loaded. */
	@Test
	void painLoadedDuringHisNarakaPathCooldownSummonsItAgain() {
		Launcher.act("spawn narutoto:pain_npc " + (Launcher.player.m_20185_() + 30) + " " + Launcher.player.m_20186_() + " " + Launcher.player.m_20189_() + " jigokudo_cd=1");
		Entity pain = Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		JigokudoNPCJutsuProcedure.execute(pain.m_9236_(), pain.m_20185_(), pain.m_20186_(), pain.m_20189_(), pain);
		Launcher.tick(10);
		// Counts the naraka paths within 30 of Pain after 10 ticks and removes them before the
		// assertions, so no summon outlives the test.
		List<JigokudoNPCEntity> summoned = pain.m_9236_().m_6443_(JigokudoNPCEntity.class, pain.m_20191_().m_82400_(30), e -> true);
		summoned.forEach(Entity::m_146870_);
		assertEquals(1, summoned.size());
		assertEquals(1, pain.getPersistentData().m_128459_("jigokudo_cd"));
	}

	@Test
	void rightClickingWithTheSusanooSwordUnderGenjutsuIsRefused() {
		Launcher.player.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40));
		Launcher.act("hold narutoto:sasuke_susanoo_sword");
		Launcher.SEEN.clear();
		Launcher.act("use");
		// The effect and both hands are cleared before the assertion, so the player is free of
		// genjutsu and the sword whether or not the refusal happened.
		Launcher.player.m_21195_(NarutotoModMobEffects.GENJUTSU.get());
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		assertTrue(Launcher.SEEN.contains("[action bar] text.cannotuse"), Launcher.SEEN::toString);
	}

	@Test
	void loggingInAgainShowsTheRankThePlayerEarned() {
		ServerPlayer first = Launcher.server.addPlayer("Ranked");
		assertEquals(0, vars(first).show_rank);
		award(first, "narutoto:chunin");
		// Handing the player back to the player list and adding one with the same name again
		// stands for logging out and in; the 2 read afterwards comes from the chunin award given
		// to the first instance.
		Launcher.server.m_6846_().m_11286_(first);
		ServerPlayer again = Launcher.server.addPlayer("Ranked");
		assertEquals(2, vars(again).show_rank);
		Launcher.server.m_6846_().m_11286_(again);
	}

	@Test
	void aRespawnedPlayerKeepsItsSpentSubstitutionChargesAndOnlyByTheRuleItsNinjaLevel() {
		ServerPlayer old = Launcher.server.addPlayer("Respawned");
		old.getPersistentData().m_128405_("narutoto_substitution_charges", 1);
		vars(old).ninja_level = 3;
		old.getPersistentData().m_128405_("narutoto_substitution_recharge_timer", 150);
		old.m_6074_();
		assertTrue(old.m_21224_());
		// Respawning through the player list returns a new instance that is then found under the
		// same name.
		ServerPlayer player = Launcher.server.m_6846_().m_11236_(old, false);
		assertNotSame(old, player);
		assertSame(player, Launcher.server.m_6846_().m_11255_("Respawned"));
		assertEquals(1, player.getPersistentData().m_128451_("narutoto_substitution_charges"));
		// Charges 1 and timer 150 both cross the death unchanged, so dying does not refill
		// substitutions.
		assertEquals(150, player.getPersistentData().m_128451_("narutoto_substitution_recharge_timer"));
		// the ninja level is lost with a death unless the keepNinjaLevel rule keeps it
		assertEquals(0, vars(player).ninja_level);
		vars(player).ninja_level = 2;
		Launcher.act("/gamerule keepNinjaLevel true");
		player.m_6074_();
		ServerPlayer kept = Launcher.server.m_6846_().m_11236_(player, false);
		// The rule is set back before the assertion, so later tests see it false whatever the
		// outcome.
		Launcher.act("/gamerule keepNinjaLevel false");
		assertEquals(2, vars(kept).ninja_level);
		Launcher.server.m_6846_().m_11286_(kept);
	}

	/** A right-click with the tailed-beast bomb on one's own Kurama fires the big bomb and grows the tailed-beast skill by the world's s_skilled. */
	@Test
	void theBombOfOnesKuramaGrowsTheTailedBeastSkill() {
		Entity p = Launcher.player;
		Launcher.act("spawn narutoto:kurama " + p.m_20185_() + " " + p.m_20186_() + " " + (p.m_20189_() + 4));
		KuramaEntity kurama = (KuramaEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		kurama.m_21828_(Launcher.player);
		vars(p).if_ninetails = 4;
		vars(p).tailed_beast_skilled = 10;
		vars(p).attribute_ninjutsu = 4;
		Launcher.act("hold narutoto:tail_beast_bomb_item");
		Launcher.act("interact " + Launcher.SPAWNED.size());
		// The interaction, then 110 ticks for the big bomb; the skill is read before the bombs and
		// variables are cleared, so the assertion sees the value the bomb left.
		Launcher.act("tick 110");
		double skilled = vars(p).tailed_beast_skilled;
		p.m_9236_().m_6443_(TailbeastBombBigEntity.class, p.m_20191_().m_82400_(100), e -> true).forEach(Entity::m_146870_);
		vars(p).if_ninetails = vars(p).tailed_beast_skilled = vars(p).attribute_ninjutsu = 0;
		Launcher.player.m_21219_();
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// Started at 10, so with the world's s_skilled at 2, for example, the expected value is
		// 12.
		assertEquals(10 + NarutotoModVariables.MapVariables.get(p.m_9236_()).s_skilled, skilled);
	}

	@Test
	void changingDimensionEndsTheTailedBeastStageAndTheChakraCharge() {
		ServerPlayer player = Launcher.server.addPlayer("Traveller");
		vars(player).if_ninetails = 4;
		vars(player).timer_crouch = 12;
		// A second ServerLevel built on the launcher's server for the player to change into.
		ServerLevel nether = new ServerLevel(Launcher.server, Level.f_46429_);
		player.m_8999_(nether, 0.5, 70, 0.5, 0, 0);
		assertSame(nether, player.m_9236_());
		// The change takes stage 4 down to 3 and the crouch timer from 12 to 0.
		assertEquals(3, vars(player).if_ninetails);
		assertEquals(0, vars(player).timer_crouch);
		Launcher.server.m_6846_().m_11286_(player);
	}

	@Test
	void aLevelAdvancementRaisesMaximumHealthByFour() {
		ServerPlayer player = Launcher.server.addPlayer("Levelled");
		double base = player.m_21051_(Attributes.f_22276_).m_22115_();
		award(player, "narutoto:level_10");
		// The attribute value and the mod's max_health variable both rise by 4 and must stay in
		// step.
		assertEquals(base + 4, player.m_21051_(Attributes.f_22276_).m_22115_());
		assertEquals(base + 4, vars(player).max_health);
		Launcher.server.m_6846_().m_11286_(player);
	}

	@Test
	void inCombatModeTheLeftButtonIsTakenFromTheGame() {
		InputEvent.MouseButton.Pre click = new InputEvent.MouseButton.Pre(0, 1, 0);
		MinecraftForge.EVENT_BUS.post(click);
		assertFalse(click.isCanceled());
		vars(Launcher.player).combat_mode = true;
		// Synced after each change so the client player's copy of combat_mode matches; the flag is
		// turned back off before the assertion, so a failure leaves combat mode off.
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
		click = new InputEvent.MouseButton.Pre(0, 1, 0);
		MinecraftForge.EVENT_BUS.post(click);
		vars(Launcher.player).combat_mode = false;
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
		assertTrue(click.isCanceled());
	}
}
