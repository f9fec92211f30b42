package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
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
		long before = entity == null ? 0 : spawned(entity);
		Launcher.act("key key.narutoto.release_justu 2100");
		assertEquals(100, client().chakra, 1);
		assertEquals(cd, cooldown(cdField), 0.1);
		Launcher.SEEN.clear();
		Launcher.act("hud");
		assertTrue(seen("[hud] " + (int) cd), Launcher.SEEN::toString);
		Launcher.act("tick " + (entity == null ? 12 : 31));
		if (entity != null)
			assertEquals(before + 1, spawned(entity));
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
}
