/*
 * Uses the mod's items through the shared launcher player with text commands such as hold, use,
 * useon, wear and tick, then checks player variables, chat lines in SEEN, entity counts and stack
 * sizes. The tests share one player and world and have no per-test cleanup, so each test removes
 * what it spawned, empties the armour slots it filled and moves the player back where it moved it.
 * The GeckoLib armour test is parameterised over the registry items that have a matching renderer
 * class on the classpath.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.narutoto.client.gui.SelectNinjaGUIScreen;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/** The item families used as a player uses them: scrolls, thrown weapons, food, armour, the select-ninja and reset items. */
class ItemsTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	@Test
	void readingAScrollLearnsItsJutsuForItsPoints() {
		NarutotoModVariables.PlayerVariables v = vars(Launcher.player);
		v.ninja = 1;
		v.jutsu_point = 1;
		v.learned_jutsu = "";
		Launcher.act("hold narutoto:fireball_scroll");
		Launcher.act("use");
		// The last SEEN line, with its [chat] prefix stripped, is the scroll's answer; without the
		// fire nature it refuses even though there is a point.
		assertEquals("text.can.not.learn", Launcher.SEEN.get(Launcher.SEEN.size() - 1).replace("[chat] ", ""), "no fire nature yet");
		Advancement fire = Launcher.server.m_129889_().m_136041_(new ResourceLocation("narutoto:nature_fire"));
		// Grants every criterion of nature_fire, which the scroll checks before it looks at
		// points.
		for (String criterion : Launcher.player.m_8960_().m_135996_(fire).m_8219_())
			Launcher.player.m_8960_().m_135988_(fire, criterion);
		Launcher.act("use");
		assertEquals("text.can.not.learn", Launcher.SEEN.get(Launcher.SEEN.size() - 1).replace("[chat] ", ""), "one point is not enough");
		v.jutsu_point = 3;
		Launcher.act("use");
		assertTrue(v.learned_jutsu.contains("jutsu.fireball"));
		// 3 points less the scroll's 2 leave 1; the same cost takes 2 points to 0 in JutsuTest.
		assertEquals(1, v.jutsu_point);
		// The jutsu is written to the persistent key made of jutsu followed by the current
		// jutsu_key.
		assertEquals("jutsu.fireball", Launcher.player.getPersistentData().m_128461_("jutsu" + v.jutsu_key));
		assertEquals(1, Launcher.player.m_21205_().m_41613_(), "the scroll stays");
	}

	@ParameterizedTest
	@ValueSource(strings = {"kunai_weapon:kunai", "shuriken_item:shuriken"})
	void aThrownWeaponFliesAndHurtsWhatItHits(String itemAndEntity) {
		String[] names = itemAndEntity.split(":");
		// Player at (0.5, 64, 0.5) and bandit at z 6, so 5.5 blocks apart; the flying entity is
		// looked up by the registry id after the colon.
		Launcher.player.m_7678_(0.5, 64, 0.5, 0, 0);
		Launcher.act("spawn narutoto:bandit 0.5 64 6");
		LivingEntity target = (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		float health = target.m_21223_();
		Launcher.act("hold narutoto:" + names[0]);
		Launcher.act("use");
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("narutoto", names[1]));
		// Exactly one entity of that type near the player: one use throws one.
		assertEquals(1, Launcher.player.m_9236_().m_6249_(null, Launcher.player.m_20191_().m_82400_(10), e -> e.m_6095_() == type).size(), "one " + names[1] + " flies");
		Launcher.act("tick 10");
		assertTrue(target.m_21223_() < health, "the target is hurt");
		target.m_146870_();
	}

	@Test
	void theSusanooFistStrikesWhatIsBeforeItThenWaitsForItsCooldown() {
		// Moved to x 60.5, away from the origin where the thrown-weapon test works; the bandit at
		// z 3 is 2.5 blocks away, inside the fist's 4-block reach.
		Launcher.player.m_7678_(60.5, 64, 0.5, 0, 0);
		Launcher.act("spawn narutoto:bandit 60.5 64 3");
		LivingEntity target = (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		float health = target.m_21223_();
		Launcher.act("hold narutoto:sasuke_susanoo_fist");
		Launcher.act("use");
		Launcher.act("tick 10");
		float hurt = target.m_21223_();
		assertTrue(hurt < health, "the fist lands within 4 blocks ahead");
		Launcher.act("use");
		// 12 ticks into the 90-tick cooldown the second use lands nothing, so the health read
		// after the first hit still holds.
		Launcher.act("tick 12");
		assertEquals(hurt, target.m_21223_(), "90 ticks of cooldown");
		target.m_146870_();
		Launcher.player.m_7678_(0.5, 64, 0.5, 0, 0);
	}

	@Test
	void eatingRamenFeedsThePlayer() {
		Launcher.player.m_36324_().m_38705_(10);
		Launcher.act("hold narutoto:ichiraku_ramen 2");
		Launcher.act("use 40");
		// Food set to 10 with two bowls held: one bowl eaten over 40 ticks gives 18, so a bowl
		// adds 8, and one stays in hand.
		assertEquals(18, Launcher.player.m_36324_().m_38702_());
		assertEquals(1, Launcher.player.m_21205_().m_41613_());
	}

	@Test
	void aWornPieceIsSeenByTheProcedureThatChecksIt() {
		double count = vars(Launcher.player).ninetails_count;
		Launcher.act("wear narutoto:nine_tails_mode_armor_helmet");
		Launcher.act("wear narutoto:nine_tails_mode_armor_chestplate");
		Launcher.act("wear narutoto:nine_tails_mode_armor_leggings");
		Launcher.act("tick 20");
		// Helmet, chestplate and leggings worn for 20 ticks add exactly 1 to the counter; the 1e-9
		// delta allows for double rounding.
		assertEquals(count + 1.0, vars(Launcher.player).ninetails_count, 1e-9, "the whole mode set counts");
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS})
			Launcher.player.m_8061_(slot, ItemStack.f_41583_);
	}

	/** The nine-tails counter grows under the whole mode set only: one piece of it counts for nothing. */
	@Test
	void onePieceOfTheModeArmourDoesNotCount() {
		double count = vars(Launcher.player).ninetails_count;
		Launcher.act("wear narutoto:nine_tails_mode_armor_helmet");
		Launcher.act("tick 20");
		Launcher.player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		assertEquals(count, vars(Launcher.player).ninetails_count, 1e-9);
	}

	/** The armour pieces that client/renderer has a GeckoLib armour renderer for. */
	static Stream<Item> geoArmour() {
		// An item counts only when it is armour, a GeoItem, and a class exists at the path
		// rendererName gives; items without such a class are left out rather than failing.
		return ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof ArmorItem && i instanceof GeoItem && ItemsTest.class.getResource(rendererName(i).replace('.', '/') + ".class") != null);
	}

	static String rendererName(Item item) {
		// Swaps a trailing Item for ArmorRenderer in the item's simple class name, so a class
		// XItem maps to /net/mcreator/narutoto/client/renderer/XArmorRenderer; a name not ending
		// in Item is used unchanged.
		return "/net/mcreator/narutoto/client/renderer/" + item.getClass().getSimpleName().replaceAll("Item$", "ArmorRenderer");
	}

	@ParameterizedTest
	@MethodSource("geoArmour")
	void eachGeckoArmourPieceDrawsWithItsRenderer(Item item) {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		ItemStack stack = new ItemStack(item);
		EquipmentSlot slot = ((ArmorItem) item).m_40402_();
		// A plain 64 by 64 humanoid model, passed as the default that the item's extension may
		// replace.
		HumanoidModel<?> original = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0f), 64, 64).m_171564_());
		HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(client, stack, slot, original);
		GeoArmorRenderer<?> renderer = assertInstanceOf(GeoArmorRenderer.class, model);
		// Compares the renderer's class, written as a path, with the name the filter found, so
		// each item draws with its own renderer.
		assertEquals(rendererName(item), "/" + renderer.getClass().getName().replace('.', '/'));
		assertSame(renderer, IClientItemExtensions.of(stack).getHumanoidArmorModel(client, stack, slot, original), "one renderer per item");
		// One draw with a fresh PoseStack and no buffer; afterwards the renderer reports the
		// client player and the very stack it was handed.
		renderer.m_7695_(new PoseStack(), null, 0, 0, 1, 1, 1, 1);
		assertSame(client, renderer.getCurrentEntity());
		assertSame(stack, renderer.getCurrentStack());
	}

	@Test
	void theSelectNinjaItemOpensItsScreenAndTheResetItemGivesPointsBack() {
		Launcher.act("hold narutoto:select_ninja");
		Launcher.act("use");
		assertInstanceOf(SelectNinjaGUIScreen.class, Minecraft.m_91087_().f_91080_);
		Launcher.act("close");
		NarutotoModVariables.PlayerVariables v = vars(Launcher.player);
		v.attribute_point = 1;
		v.attribute_ninjutsu = 4;
		Launcher.act("hold narutoto:reset_attribute_point_item");
		Launcher.act("use");
		// 1 free point plus the 4 in ninjutsu give back 5, and ninjutsu drops to 0.
		assertEquals(5, v.attribute_point);
		assertEquals(0, v.attribute_ninjutsu);
		assertEquals(1, Launcher.player.m_21205_().m_41613_(), "the item is not used up");
	}

	@Test
	void anItemWithNothingToActOnChangesNothing() {
		Launcher.act("hold narutoto:wind_needle 3");
		// Snapshots all the player variables and the number of entities around the player, which
		// are compared after the use to show that nothing changed.
		Object before = vars(Launcher.player).writeNBT();
		int entities = Launcher.player.m_9236_().m_6249_(null, Launcher.player.m_20191_().m_82400_(30), e -> true).size();
		Launcher.act("use");
		assertEquals(before, vars(Launcher.player).writeNBT());
		assertEquals(3, Launcher.player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		assertEquals(entities, Launcher.player.m_9236_().m_6249_(null, Launcher.player.m_20191_().m_82400_(30), e -> true).size());
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	/** A spawn egg and a block item, used on a block, make what the mod registered them for. */
	@Test
	void aSpawnEggAndABlockItemUsedOnABlockMakeTheirEntityAndBlock() {
		Launcher.act("/gamemode survival");
		// Survival so that the egg is used up; the cage at (90, 63, 0) is the block the egg and
		// the mailbox are used on.
		Launcher.act("place narutoto:nine_tails_cage 90 63 0");
		Launcher.act("hold narutoto:konoha_genin_spawn_egg 2");
		Launcher.act("useon 90 63 0");
		assertEquals(1, Launcher.player.m_9236_().m_6443_(KonohaGeninEntity.class, new AABB(89, 63, -1, 92, 66, 2), e -> true).size());
		assertEquals(1, Launcher.player.m_21205_().m_41613_());
		Launcher.act("hold narutoto:mailbox");
		Launcher.act("useon 90 63 0");
		// The mailbox lands in the block above the one clicked, at (90, 64, 0).
		assertSame(NarutotoModBlocks.MAILBOX.get(), Launcher.player.m_9236_().m_8055_(new BlockPos(90, 64, 0)).m_60734_());
	}
}
