package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.mcreator.narutoto.procedures.DoryoDangoJutsuProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** A jutsu is learned from its scroll into the chosen slot, chosen with the change-jutsu keys and released with the release key. */
class JutsuTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static NarutotoModVariables.PlayerVariables client() {
		return vars(Minecraft.m_91087_().f_91074_);
	}

	static void set(Consumer<NarutotoModVariables.PlayerVariables> change) {
		change.accept(vars(Launcher.player));
		vars(Launcher.player).syncPlayerVariables(Launcher.player);
	}

	static double cooldown(String field) throws ReflectiveOperationException {
		return NarutotoModVariables.PlayerVariables.class.getField(field).getDouble(vars(Launcher.player));
	}

	static long spawned(String id) {
		Entity p = Launcher.player;
		return p.m_9236_().m_6443_(Entity.class, p.m_20191_().m_82400_(300), e -> id.equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).size();
	}

	static boolean seen(String line) {
		return Launcher.SEEN.contains(line);
	}

	static void emptyHands() {
		Launcher.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Minecraft.m_91087_().f_91074_.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}

	/** A ninja in creative reads SCROLL into the first slot, then plays on in survival with empty hands. */
	static void chooseFromScroll(String scroll) {
		Launcher.act("close");
		Launcher.act("/gamemode creative");
		set(v -> {
			v.ninja = 1;
			v.jutsu_choosed = 0;
		});
		Launcher.act("key key.narutoto.change_justu_up");
		Launcher.act("hold narutoto:" + scroll);
		Launcher.act("use");
		Launcher.act("/gamemode survival");
		emptyHands();
	}

	/** A dummy DZ blocks in front of the player, who looks straight ahead. */
	static LivingEntity dummyAhead(double dz) {
		Entity p = Launcher.player;
		p.m_146922_(0);
		p.m_146926_(0);
		Launcher.act("spawn narutoto:dummy " + p.m_20185_() + " " + p.m_20186_() + " " + (p.m_20189_() + dz));
		return (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
	}

	/** The whole job as a new player does it from the launcher, on the select-ninja screen and the attribute board. */
	@Test
	void newPlayerBecomesANinjaLearnsChoosesAndReleasesTheFireball() {
		set(v -> {
			v.ninja = 0;
			v.jutsu_point = 0;
			v.jutsu_choosed = 0;
			v.learned_jutsu = "";
		});
		Launcher.act("/gamemode creative");
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		Launcher.act("click imagebutton_invisible_button16x2");
		Launcher.act("click button_zeng_jia_5dian_ren_shu_dian");
		Launcher.act("click button_zeng_jia_5dian_ren_shu_dian");
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		assertEquals(1, vars(Launcher.player).ninja);
		assertEquals(2, client().jutsu_point);
		set(v -> {
			v.chakra = 0;
			v.chakra_maximum = 200;
		});
		Launcher.act("tick 1010");
		assertEquals(200, client().chakra, "chakra fills at 0.2 a tick up to the maximum");
		Launcher.act("key key.narutoto.change_justu_up");
		Launcher.act("hold narutoto:fireball_scroll");
		Launcher.act("use");
		Launcher.act("tick 1");
		assertEquals(0, client().jutsu_point);
		assertTrue(client().learned_jutsu.contains("jutsu.fireball"));
		Launcher.SEEN.clear();
		Launcher.act("hud");
		assertTrue(seen("[hud] jutsu.fireball") && seen("[hud] text.chakracost§r150"), Launcher.SEEN::toString);
		long fireballs = spawned("narutoto:fireball");
		Launcher.act("key key.narutoto.release_justu 600");
		assertEquals(50, client().chakra, 1);
		Launcher.SEEN.clear();
		Launcher.act("hud");
		assertTrue(seen("[hud] 4"), Launcher.SEEN::toString);
		Launcher.act("tick 10");
		assertEquals(fireballs + 1, spawned("narutoto:fireball"));
	}

	@Test
	void tickingRestoresANinjasChakraUpToItsMaximum() {
		set(v -> {
			v.ninja = 1;
			v.chakra = 10;
			v.chakra_maximum = 15;
		});
		Launcher.act("tick 20");
		assertEquals(14, client().chakra, 0.01);
		Launcher.act("tick 20");
		assertEquals(15, client().chakra, 0.01);
		set(v -> {
			v.ninja = 0;
			v.chakra = 10;
		});
		Launcher.act("tick 20");
		assertEquals(10, vars(Launcher.player).chakra);
	}

	/** A jutsu without cooldown: it spends the cost that the HUD shows and holds the first target in sight. */
	@Test
	void theShadowImitationSpendsTheCostTheHudShowsAndHoldsItsTarget() {
		chooseFromScroll("kagemane_no_jutsu_scroll");
		set(v -> v.chakra = v.chakra_maximum = 60);
		Launcher.SEEN.clear();
		Launcher.act("hud");
		assertTrue(seen("[hud] jutsu.kagemane") && seen("[hud] text.chakracost\u00A7r50"), Launcher.SEEN::toString);
		LivingEntity target = dummyAhead(3);
		Launcher.act("key key.narutoto.release_justu");
		target.m_146870_();
		assertEquals(10, client().chakra, 1);
		assertTrue(target.m_21023_(NarutotoModMobEffects.TRAPPED.get()));
	}

	/** Sekizo is refused below the seventh gate; opening it gives five punches, each free of chakra, counted down on the HUD. */
	@Test
	void theSeventhGateGivesFiveSekizoPunches() {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		emptyHands();
		set(v -> {
			v.ninja = 1;
			v.eight_gates = v.eight_gates_cd = v.sekizo_count = 0;
			v.chakra = v.chakra_maximum = 1000;
			v.jutsu_choosed_name = "jutsu.sekizo";
		});
		Launcher.SEEN.clear();
		Launcher.act("key key.narutoto.release_justu");
		assertTrue(seen("[action bar] text.need_gate_7"), Launcher.SEEN::toString);
		set(v -> {
			v.jutsu_choosed_name = "jutsu.eight.gates";
			v.eight_gates_name = 7;
		});
		Launcher.act("key key.narutoto.release_justu");
		assertEquals(7, client().eight_gates);
		assertEquals(5, client().sekizo_count);
		LivingEntity target = dummyAhead(2);
		set(v -> v.jutsu_choosed_name = "jutsu.sekizo");
		for (int punch = 1; punch <= 6; punch++) {
			double chakra = vars(Launcher.player).chakra;
			float health = target.m_21223_();
			// each punch throws the target back: it is put in front again
			target.m_6034_(Launcher.player.m_20185_(), Launcher.player.m_20186_(), Launcher.player.m_20189_() + 2);
			target.m_20334_(0, 0, 0);
			target.f_19802_ = 0;
			Launcher.act("key key.narutoto.release_justu");
			assertEquals(Math.max(0, 5 - punch), client().sekizo_count);
			assertEquals(punch <= 5, target.m_21223_() < health, "punch " + punch);
			assertTrue(chakra - vars(Launcher.player).chakra < 5, "only the open gate drains chakra");
		}
		Launcher.SEEN.clear();
		Launcher.act("hud");
		assertTrue(seen("[hud] 0"), Launcher.SEEN::toString);
		target.m_146870_();
		set(v -> v.eight_gates = 0);
		Launcher.player.m_21219_();
	}

	/** A thrown jutsu hurts what it meets for the damage its caster gave it, spares its caster, and ends there. */
	@Test
	void aReleasedFireballHurtsWhatItMeetsButNotItsCaster() {
		chooseFromScroll("fireball_scroll");
		set(v -> {
			v.fire_skilled = 0;
			v.attribute_ninjutsu = 4;
			v.fireball_cd = 0;
			v.chakra = v.chakra_maximum = 300;
		});
		LivingEntity dummy = dummyAhead(6);
		float health = Launcher.player.m_21223_();
		long fireballs = spawned("narutoto:fireball");
		Launcher.act("key key.narutoto.release_justu 600");
		Launcher.act("tick 20");
		assertEquals(dummy.m_21233_() - 12, dummy.m_21223_(), 0.01, "10 + fire skill / 8 + ninjutsu / 2");
		assertEquals(health, Launcher.player.m_21223_());
		assertEquals(fireballs, spawned("narutoto:fireball"));
		dummy.m_146870_();
	}

	/** The tailed cloak and the nine-tails mode, turned off again before their armour comes, leave the worn armour single: no copy is handed out or dropped. */
	@ParameterizedTest
	@CsvSource({"jutsu.tails_cloak, 1", "jutsu.tails_nine, 3"})
	void aTailedModeTurnedOffBeforeItsArmourComesCopiesNoArmour(String name, double on) {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		emptyHands();
		KeysTest.award("narutoto:beat_ninetails");
		set(v -> {
			v.ninja = 1;
			v.ninetails_cd = v.if_ninetails = v.if_ninetails_armor = v.stop_jutsu = 0;
			v.jutsu_choosed_name = name;
		});
		Launcher.act("wear narutoto:konoha_armor_chestplate");
		Launcher.act("key key.narutoto.release_justu");
		assertEquals(on, client().if_ninetails);
		// the change's genjutsu keeps the key from acting until the armour comes: taken off, as milk does
		Launcher.act("/effect clear Dev");
		Launcher.act("key key.narutoto.release_justu");
		assertEquals(0, client().if_ninetails);
		Launcher.act("tick 50");
		Item chest = NarutotoModItems.KONOHA_ARMOR_CHESTPLATE.get();
		Entity p = Launcher.player;
		List<ItemEntity> dropped = p.m_9236_().m_6443_(ItemEntity.class, p.m_20191_().m_82400_(8), e -> e.m_32055_().m_41720_() == chest);
		int held = Launcher.player.m_150109_().m_18947_(chest);
		dropped.forEach(Entity::m_146870_);
		Launcher.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		Launcher.player.m_150109_().m_36022_(stack -> stack.m_41720_() == chest, -1, null);
		set(v -> v.jutsu_choosed_name = "");
		Advancement beat = Launcher.server.m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"));
		for (String criterion : Launcher.player.m_8960_().m_135996_(beat).m_8219_())
			Launcher.player.m_8960_().m_135998_(beat, criterion);
		assertEquals(1, held + dropped.size(), "the worn one only");
	}

	/** The dango is launched 30 after the cast at the one nearest the caster; one gone by then leaves nothing to launch. */
	@Test
	void aDangoGoneBeforeItsLaunchLeavesTheCastToEnd() {
		Entity p = Launcher.player;
		p.m_9236_().m_46597_(BlockPos.m_274561_(p.m_20185_(), p.m_20186_() - 1, p.m_20189_()), Blocks.f_49992_.m_49966_());
		Launcher.tick(1);
		set(v -> {
			v.chakra = v.chakra_maximum = 400;
			v.doryo_dango_cd = 0;
		});
		DoryoDangoJutsuProcedure.execute(p.m_9236_(), p);
		assertEquals(100, vars(p).chakra, 1);
		Launcher.tick(20);
		assertEquals(1, spawned("narutoto:doryo_dango"));
		p.m_9236_().m_6443_(Entity.class, p.m_20191_().m_82400_(300), e -> "narutoto:doryo_dango".equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).forEach(Entity::m_146870_);
		Launcher.tick(10);
		assertEquals(0, spawned("narutoto:doryo_dango"));
	}

	/** The byakugan telescope leaves the body behind; its release brings the player back to it, however far they flew. */
	@Test
	void theTelescopeReleaseReturnsToTheBodyFromFarAway() {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		emptyHands();
		set(v -> {
			v.ninja = 1;
			v.if_byakugan = 1;
			v.chakra = v.chakra_maximum = 100;
			v.jutsu_choosed_name = "jutsu.byakugan_telescope";
		});
		long dummies = spawned("narutoto:player_dummy");
		double x = Launcher.player.m_20185_(), y = Launcher.player.m_20186_(), z = Launcher.player.m_20189_();
		Launcher.act("key key.narutoto.release_justu");
		assertEquals(dummies + 1, spawned("narutoto:player_dummy"), "the body stays behind");
		Launcher.act("/tp " + x + " " + (y + 250) + " " + z);
		Launcher.act("key key.narutoto.release_justu");
		Launcher.act("tick 2");
		assertEquals(dummies, spawned("narutoto:player_dummy"), "the body is taken back");
		assertTrue(Launcher.player.m_20275_(x, y, z) < 4, "back at the body");
		set(v -> v.if_byakugan = 0);
	}

	/** The golem just raised takes its caster's owner and level, though another golem stands nearer the caster. */
	@Test
	void theGolemJustRaisedTakesItsCastersData() {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		emptyHands();
		set(v -> {
			v.ninja = 1;
			v.goremu_cd = 0;
			v.chakra = v.chakra_maximum = 500;
			v.jutsu_choosed_name = "jutsu.goremu";
		});
		Entity p = Launcher.player;
		p.m_146922_(0);
		p.m_146926_(0);
		Launcher.act("spawn narutoto:goremu " + p.m_20185_() + " " + p.m_20186_() + " " + (p.m_20189_() - 1));
		Entity older = Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		Launcher.act("key key.narutoto.release_justu");
		Launcher.act("tick 25");
		Entity raised = p.m_9236_().m_6443_(Entity.class, p.m_20191_().m_82400_(10), e -> e != older && "narutoto:goremu".equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).get(0);
		older.m_146870_();
		raised.m_146870_();
		assertEquals(p.m_20149_(), raised.getPersistentData().m_128461_("goremu_owner"));
		assertEquals("", older.getPersistentData().m_128461_("goremu_owner"));
	}

	/** The sharingan genjutsu catches a target in sight once a cast and charges its 100 chakra once. */
	@Test
	void theSharinganGenjutsuChargesOnceForOneTarget() {
		chooseFromScroll("sharingan_genjutsu_scroll");
		set(v -> {
			v.if_sharigan = 1;
			v.sharingan_genjutsu_cd = 0;
			v.chakra = v.chakra_maximum = 1000;
		});
		LivingEntity target = dummyAhead(3);
		Launcher.act("key key.narutoto.release_justu");
		target.m_146870_();
		set(v -> v.if_sharigan = 0);
		assertTrue(target.m_21023_(NarutotoModMobEffects.GENJUTSU.get()));
		assertEquals(900, vars(Launcher.player).chakra, 1);
	}

	/** The whole kamui transfer sends a mob away for good, but only hurts a player: one it kills stays to respawn. */
	@Test
	void theKamuiTransferKillsAPlayerWithoutTakingItOutOfTheWorld() {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		emptyHands();
		set(v -> {
			v.ninja = 1;
			v.if_sharigan = 2;
			v.kamui_transfer_cd = 0;
			v.chakra = v.chakra_maximum = 1000;
			v.jutsu_choosed_name = "jutsu.kamui_transfer_whole";
		});
		Entity p = Launcher.player;
		p.m_146922_(0);
		p.m_146926_(0);
		LivingEntity target = Launcher.server.addPlayer("KamuiTarget");
		target.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_() + 3);
		target.m_21153_(1);
		Launcher.act("key key.narutoto.release_justu");
		Launcher.act("tick 34");
		set(v -> v.if_sharigan = 0);
		boolean killed = target.m_21224_(), removed = target.m_213877_();
		Launcher.server.m_6846_().m_11286_(Launcher.server.m_6846_().m_11255_("KamuiTarget"));
		assertTrue(killed, "the player is killed");
		assertFalse(removed, "but not taken out of the world");
	}

	/** One jutsu of each family: cost, cooldown on the HUD, what it makes, and the refusals without chakra and during the cooldown. */
	@ParameterizedTest
	@CsvSource({"fireball_scroll, jutsu.fireball, 150, fireball_cd, 4, narutoto:fireball, ", "suiryudan_scroll, jutsu.suiryudan, 300, suiryudan_cd, 5, narutoto:suiryudan_no_jutsu, ",
			"daitoppa_scroll, jutsu.daitoppa, 150, daitoppa_cd, 4, narutoto:daitoppa, ", "raikyu_scroll, jutsu.raikyu, 150, raikyu_cd, 4, narutoto:raikyu, ",
			"rasengan_scroll, jutsu.rasengan, 400, rasengan_cd, 3, , narutoto:rasengan_item", "chidori_scroll, jutsu.chidori, 400, chidori_cd, 5, , narutoto:chidori",
			"doryo_dango_scroll, jutsu.doryo.dango, 300, doryo_dango_cd, 5, narutoto:doryo_dango, ", "kagutsuchi_scroll, jutsu.kagutsuchi, 500, kagutsuchi_cd, 15, narutoto:kagutsuchi, "})
	void eachFamilyReleasesItsJutsu(String scroll, String name, double cost, String cdField, double cd, String entity, String item) throws ReflectiveOperationException {
		Launcher.act("close");
		Launcher.act("/gamemode creative");
		set(v -> {
			v.ninja = 1;
			v.jutsu_choosed = 0;
			v.if_rasengan = 0;
			v.if_chidori = 0;
		});
		Launcher.act("key key.narutoto.change_justu_up");
		Launcher.act("hold narutoto:" + scroll);
		Launcher.act("use");
		Launcher.act("tick 1");
		assertEquals(name, client().jutsu_choosed_name);
		Launcher.act("/gamemode survival");
		emptyHands();
		// the earth jutsu need ground under the player, which the empty world lacks
		Entity p = Launcher.player;
		p.m_9236_().m_46597_(BlockPos.m_274561_(p.m_20185_(), p.m_20186_() - 1, p.m_20189_()), Blocks.f_49992_.m_49966_());
		NarutotoModVariables.PlayerVariables.class.getField(cdField).setDouble(vars(Launcher.player), 0);
		set(v -> v.chakra = v.chakra_maximum = cost - 1);
		Launcher.SEEN.clear();
		Launcher.act("key key.narutoto.release_justu 2100");
		assertTrue(seen("[action bar] text.notenoughchakra"), Launcher.SEEN::toString);
		assertEquals(0, cooldown(cdField));

		set(v -> v.chakra = v.chakra_maximum = cost + 100);
		// a thrown jutsu of an earlier test may end meanwhile: count from none
		p.m_9236_().m_6443_(Entity.class, p.m_20191_().m_82400_(300), e -> entity != null && entity.equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))).forEach(Entity::m_146870_);
		Launcher.act("key key.narutoto.release_justu 2100");
		assertEquals(100, client().chakra, 1);
		assertEquals(cd, cooldown(cdField), 0.1);
		Launcher.SEEN.clear();
		Launcher.act("hud");
		assertTrue(seen("[hud] " + (int) cd), Launcher.SEEN::toString);
		Launcher.act("tick " + (entity == null ? 12 : 31));
		if (entity != null)
			assertEquals(1, spawned(entity));
		else
			assertEquals(item, ForgeRegistries.ITEMS.getKey(Launcher.player.m_21205_().m_41720_()).toString());

		// a rasengan or chidori in hand is spent before its cooldown ends
		emptyHands();
		set(v -> {
			v.chakra = cost + 100;
			v.if_rasengan = v.if_chidori = 0;
		});
		Launcher.SEEN.clear();
		Launcher.act("key key.narutoto.release_justu 2100");
		assertTrue(seen("[action bar] text.cooldown"), Launcher.SEEN::toString);
		assertEquals(cost + 100, vars(Launcher.player).chakra, 1);
		assertFalse(seen("[action bar] text.notenoughchakra"));
	}

	/** A fire jutsu's flag saved at 1 by a logout mid-jutsu (its queued release lost) is cleared at login, so the jutsu casts again. */
	@ParameterizedTest
	@CsvSource({"jutsu.gamayuendan, gamayu_cd gamayu, gamayuendan_cd", "jutsu.daiendan, daiendan, daiendan_cd", "jutsu.amaterasu, amaterasu_wait, if_using_amaterasu"})
	void aFlagSavedByALogoutMidJutsuIsClearedAtLogin(String name, String keys, String field) throws ReflectiveOperationException {
		Launcher.act("close");
		Launcher.act("/gamemode survival");
		emptyHands();
		Entity p = Launcher.player;
		Launcher.act("spawn narutoto:gamabunta " + p.m_20185_() + " " + p.m_20186_() + " " + p.m_20189_());
		Entity gama = Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		p.m_20329_(gama);
		set(v -> {
			v.ninja = v.senin_mode = 1;
			v.if_sharigan = 2;
			v.gamayuendan_cd = v.daiendan_cd = v.if_using_amaterasu = 0;
			v.chakra = v.chakra_maximum = 400;
			v.jutsu_choosed_name = name;
		});
		for (String key : keys.split(" "))
			p.getPersistentData().m_128347_(key, 1);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Launcher.player));
		double left = 0;
		for (String key : keys.split(" "))
			left += p.getPersistentData().m_128459_(key);
		Launcher.act("key key.narutoto.release_justu");
		Launcher.act("tick 50");
		double cast = cooldown(field);
		p.m_8127_();
		gama.m_146870_();
		set(v -> v.senin_mode = v.if_sharigan = v.if_using_amaterasu = 0);
		// the queued ends run here, not in a later test
		Launcher.act("tick 200");
		assertEquals(0, left, keys);
		assertTrue(cast > 0, field);
	}
}
