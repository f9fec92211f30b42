/*
 * Checks, through Launcher, the mod's natural spawning and its doNinjaSpawn gamerule, the armour
 * points from worn Konoha pieces, and client rendering: the GeckoLib armour renderer, the
 * hide_gear flag and the knockdown camera. clear runs after each test and undoes what the tests
 * leave in the shared world: it discards spawners, turns every block recorded in ground back to
 * air, turns the gamerule on, strips armour on both sides, zeroes hide_gear and the knockdown
 * lock, ticks once and refills health.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.entity.GeoTamableEntity;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.procedures.KnockdownProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.Launcher;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/** Each tick renders a frame (the mod's render hooks, the player in its armour), worn armour counts, and the mod's spawners spawn naturally. */
class RenderArmorSpawnTest {
	private final List<BlockPos> ground = new ArrayList<>();

	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@AfterEach
	void clear() {
		ServerLevel level = (ServerLevel) Launcher.player.m_9236_();
		for (Entity e : spawners())
			e.m_146870_();
		ground.forEach(pos -> level.m_46597_(pos, Blocks.f_50016_.m_49966_()));
		Launcher.act("/gamerule doNinjaSpawn true");
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			Launcher.player.m_8061_(slot, ItemStack.f_41583_);
			Minecraft.m_91087_().f_91074_.m_8061_(slot, ItemStack.f_41583_);
		}
		HandlersTest.vars(Launcher.player).hide_gear = 0;
		HandlersTest.vars(Minecraft.m_91087_().f_91074_).hide_gear = 0;
		// Zeroed so frames after the knockdown test render the camera as usual.
		KnockdownProcedure.clientLockTicks = 0;
		// One tick applies the removals and resets before health is refilled.
		Launcher.tick(1);
		Launcher.player.m_21153_(Launcher.player.m_21233_());
	}

	// the spawners and the village ninja that one leaves in its place on its first tick
	private static List<Entity> spawners() {
		List<Entity> found = new ArrayList<>();
		for (Entity e : ((ServerLevel) Launcher.player.m_9236_()).m_8583_())
			if (SpawnPlacements.placements().containsKey(e.m_6095_()) || e instanceof GeoTamableEntity)
				found.add(e);
		return found;
	}

	private static DamageSource damage(ResourceKey<DamageType> type) {
		// Builds a DamageSource of the given type from the level's registry, so the player can be
		// hit directly.
		return new DamageSource(Launcher.player.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(type));
	}

	@Test
	void aNaturalSpawnOnTheGroundAwayFromThePlayerObeysDoNinjaSpawn() {
		// a chunk of ground three or four chunks from the player, where no living thing (which the mod's rule keeps spawns away from) is
		int cx = (int) Math.floor(Launcher.player.m_20185_()) >> 4, cz = (int) Math.floor(Launcher.player.m_20189_()) >> 4, y = (int) Launcher.player.m_20186_() - 1, x0 = 0, z0 = 0;
		// Tries chunks 3 or 4 away in turn and takes the first whose area, padded by a chunk on
		// each side and 16 blocks up and down, holds no living entity; if none is empty the last
		// offset stays.
		for (int[] offset : new int[][]{{3, 0}, {-4, 0}, {0, 3}, {0, -4}, {3, 3}, {-4, -4}}) {
			x0 = (cx + offset[0]) * 16;
			z0 = (cz + offset[1]) * 16;
			if (Launcher.player.m_9236_().m_6443_(LivingEntity.class, new AABB(x0 - 16, y - 16, z0 - 16, x0 + 32, y + 16, z0 + 32), e -> true).isEmpty())
				break;
		}
		// Lays a 16 by 16 floor of NINE_TAILS_CAGE blocks over the chosen chunk at y and records
		// each block for clear.
		for (int x = x0; x < x0 + 16; x++)
			for (int z = z0; z < z0 + 16; z++) {
				BlockPos pos = new BlockPos(x, y, z);
				Launcher.player.m_9236_().m_46597_(pos, NarutotoModBlocks.NINE_TAILS_CAGE.get().m_49966_());
				ground.add(pos);
			}
		// With the rule off, 60 ticks must spawn nothing.
		Launcher.act("/gamerule doNinjaSpawn false");
		Launcher.tick(60);
		assertTrue(spawners().isEmpty());

		Launcher.act("/gamerule doNinjaSpawn true");
		// With the rule on, ticks one at a time for up to 200 ticks, stopping at the first
		// spawner.
		for (int i = 0; i < 200 && spawners().isEmpty(); i++)
			Launcher.tick(1);
		assertFalse(spawners().isEmpty());
		for (Entity e : spawners()) {
			// Each spawn stands one above the floor and inside the chunk's 16 by 16 square.
			assertEquals(y + 1, e.m_20186_());
			assertTrue(e.m_20185_() >= x0 && e.m_20185_() < x0 + 16 && e.m_20189_() >= z0 && e.m_20189_() < z0 + 16, e.toString());
		}
	}

	@Test
	void theKonohaSetAndBootsGiveSevenArmourWhichLowersDamageButNotMagic() {
		for (String piece : new String[]{"konoha_headband_blue_helmet", "konoha_armor_chestplate", "konoha_armor_leggings", "ninja_boots_blue_boots"})
			Launcher.act("wear narutoto:" + piece);
		Launcher.tick(1);
		Launcher.act("/attribute Dev minecraft:generic.armor get");
		// Helmet, chestplate, leggings and boots add up to 7 armour.
		assertEquals("[chat] Value of attribute attribute.name.generic.armor for entity Dev is 7.0", Launcher.SEEN.get(Launcher.SEEN.size() - 1));

		// 10 damage against 7 armour: 10 * (1 - max(7 * 0.2, 7 - 10 / 2) / 25) = 9.2
		Launcher.player.m_21153_(20);
		// Zeroing the invulnerability counter lets each hit land in full.
		Launcher.player.f_19802_ = 0;
		Launcher.player.m_6469_(damage(DamageTypes.f_268566_), 10);
		assertEquals(20 - 9.2F, Launcher.player.m_21223_(), 1e-4);
		Launcher.player.m_21153_(20);
		Launcher.player.f_19802_ = 0;
		// The second damage type ignores armour: 10 damage leaves 20 - 10 = 10.
		Launcher.player.m_6469_(damage(DamageTypes.f_268515_), 10);
		assertEquals(10, Launcher.player.m_21223_(), 1e-4);

		// taken off, the armour counts no more
		Launcher.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		Launcher.tick(1);
		// Without the chestplate the three other pieces give 4.
		assertEquals(4, Launcher.player.m_21133_(Attributes.f_22284_), 1e-9);
	}

	@Test
	void aFrameRendersThePlayerInItsGeckoLibArmourUnlessItsGearIsHidden() {
		Launcher.act("wear narutoto:konoha_armor_chestplate");
		LocalPlayer local = Minecraft.m_91087_().f_91074_;
		ItemStack chest = local.m_6844_(EquipmentSlot.CHEST);
		// The renderer comes from the chest item's client extensions; null entity and model are
		// passed and the result is cast to GeoArmorRenderer.
		GeoArmorRenderer<?> renderer = (GeoArmorRenderer<?>) IClientItemExtensions.of(chest).getHumanoidArmorModel(null, chest, EquipmentSlot.CHEST, null);
		Launcher.tick(1);
		// After one frame the renderer was last prepared for the client player and its chestplate.
		assertSame(local, renderer.getCurrentEntity());
		assertSame(chest, renderer.getCurrentStack());

		// hide_gear (the server's, which the client gets): the gear is off while the player renders, and back after
		HandlersTest.vars(Launcher.player).hide_gear = 1;
		HandlersTest.vars(local).hide_gear = 1;
		// With gear hidden the frame does not prepare the renderer again, so the server player set
		// here is still its entity after the tick.
		renderer.prepForRender(Launcher.player, chest, EquipmentSlot.CHEST, renderer);
		Launcher.tick(1);
		assertSame(Launcher.player, renderer.getCurrentEntity());
		// The chestplate is back in the slot after the frame, equal to the stack before it.
		assertTrue(ItemStack.m_41728_(chest, local.m_6844_(EquipmentSlot.CHEST)));
	}

	@Test
	void aKnockdownTurnsTheFramesCameraUpAndDropsIt() {
		// The lock is set straight on the client, and one tick renders a frame under it.
		KnockdownProcedure.clientLockTicks = 30;
		Launcher.tick(1);
		// A pitch of -85 gives the camera's look vector a y of sin 85 degrees, about 0.9962.
		LocalPlayer local = Minecraft.m_91087_().f_91074_;
		// 11 ticks into the 40-tick knockdown the fade-in is over: pitch -85, one block lower
		assertEquals(Math.sin(Math.toRadians(85)), Minecraft.m_91087_().f_91063_.m_109153_().m_253058_().y(), 1e-5);
		assertEquals(local.m_20188_() - 1.0, Minecraft.m_91087_().f_91063_.m_109153_().m_90583_().f_82480_, 1e-9);
	}
}
