/*
 * Integration tests that place mod blocks, apply mod effects and advance ticks through Launcher,
 * then read back the block states, entity flags and capability variables the mod's handlers
 * change. Small helpers fetch a player's variables and the server level, and reproduce a
 * right-click on a block. The tests put back the variables and the position they change, because
 * the world and the player are shared across test classes.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.client.gui.MailboxMission1Screen;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.Launcher;

/** The blocks with behaviour (placed by the jutsu procedures, used, ticked) and the effects that the procedures check. */
class BlocksAndEffectsTest {
	@BeforeAll
	static void start() {
		// Starts the shared game with player Dev before these tests run.
		Launcher.start("Dev");
	}

	static NarutotoModVariables.PlayerVariables vars(Entity entity) {
		// orElseThrow turns a missing capability into an IllegalStateException rather than a null
		// result.
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new);
	}

	static ServerLevel level() {
		// Casts the player's level, because the helpers below need its server-side methods.
		return (ServerLevel) Launcher.player.m_9236_();
	}

	/** A right-click on a block, in the game's order: Forge's RightClickBlock event, then the block's use. */
	static void rightClick(BlockPos pos) {
		// The hit is at the centre of the block, on the top face, and not inside it.
		BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
		// post returns true when a listener cancels the event, so a cancelling handler also skips
		// the block's own m_6227_.
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(Launcher.player, InteractionHand.MAIN_HAND, pos, hit))) {
			BlockState state = level().m_8055_(pos);
			state.m_60734_().m_6227_(state, level(), pos, Launcher.player, InteractionHand.MAIN_HAND, hit);
		}
	}

	@Test
	void mailboxOffersAMissionThatThePlayerAccepts() {
		BlockPos pos = new BlockPos(40, 64, 40);
		level().m_46597_(pos, NarutotoModBlocks.MAILBOX.get().m_49966_());
		// The block entity's persistent tag holds the mailbox's mission, owner and timer; the same
		// object is read again after every act.
		CompoundTag data = level().m_7702_(pos).getPersistentData();
		// Ticks long enough for the mailbox to put a nonzero mission in its tag.
		Launcher.act("tick 21");
		assertNotEquals(0, data.m_128459_("mission"), "the ticked mailbox offers a mission");
		// Forces offer 1, so both the screen and the resulting mission 11 are fixed.
		data.m_128347_("mission", 1);
		// Starts from no active mission, so the value after accepting comes only from this offer.
		vars(Launcher.player).mission = 0;
		rightClick(pos);
		assertInstanceOf(MailboxMission1Screen.class, Minecraft.m_91087_().f_91080_);
		// The click records the player's m_20149_ value as owner and stores the mailbox position
		// in the player's variables, which gives mailbox_x = 40 from pos.
		assertEquals(Launcher.player.m_20149_(), data.m_128461_("mailbox_owner"));
		assertEquals(40, vars(Launcher.player).mailbox_x);
		Launcher.act("click button_jie_shou");
		// Accepting offer 1 sets mission 11 and empties the mailbox's offer.
		assertEquals(11, vars(Launcher.player).mission);
		assertEquals(0, data.m_128459_("mission"));
		double timer = data.m_128459_("mission_timer");
		// Accepting draws a new timer, which is checked only against a range.
		assertTrue(timer >= 180 && timer <= 300, "accepting sets a new timer: " + timer);
		Launcher.act("tick 40");
		// 40 ticks lower the timer by 2, one step per 20 ticks; for example, 240 becomes 238.
		assertEquals(timer - 2, data.m_128459_("mission_timer"), "the timer counts down once a second");
		rightClick(pos);
		assertNull(Minecraft.m_91087_().f_91080_, "nothing is on offer now");
		// Put back so that later tests start with no mission.
		vars(Launcher.player).mission = 0;
	}

	@Test
	void walkingOnWaterOrPowderSnowPutsTheFootingAbove() {
		// Turns the ability on for this test only; it is reset at the end.
		vars(Launcher.player).walk_on_water = 1;
		Launcher.player.m_6034_(20.5, 64, 20.5);
		// The block under the feet is at y 63; one tick later, the block at the feet, y 64, must
		// be the mod's WATER_BLOCK.
		level().m_46597_(new BlockPos(20, 63, 20), Blocks.f_49990_.m_49966_());
		Launcher.act("tick 1");
		assertEquals(NarutotoModBlocks.WATER_BLOCK.get(), level().m_8055_(new BlockPos(20, 64, 20)).m_60734_());
		// Moves four blocks over, so the first footing block plays no part in the second check.
		Launcher.player.m_6034_(24.5, 64, 20.5);
		level().m_46597_(new BlockPos(24, 63, 20), Blocks.f_152499_.m_49966_());
		Launcher.act("tick 1");
		assertEquals(NarutotoModBlocks.SNOW_BLOCK.get(), level().m_8055_(new BlockPos(24, 64, 20)).m_60734_());
		vars(Launcher.player).walk_on_water = 0;
		// Returns the player to 0.5, 64, 0.5.
		Launcher.player.m_6034_(0.5, 64, 0.5);
	}

	@Test
	void rightClickingTheEarthWallWithDoryuhekiChosenTakesTheWallDown() {
		// Builds three wall blocks along x 30 to 32 at y 70.
		for (int x = 30; x < 33; x++)
			level().m_46597_(new BlockPos(x, 70, 30), NarutotoModBlocks.DORYUHEKI_BLOCK.get().m_49966_());
		// Saved so that the player's choice can be put back at the end.
		String chosen = vars(Launcher.player).jutsu_choosed_name;
		vars(Launcher.player).jutsu_choosed_name = "";
		rightClick(new BlockPos(30, 70, 30));
		assertEquals(NarutotoModBlocks.DORYUHEKI_BLOCK.get(), level().m_8055_(new BlockPos(30, 70, 30)).m_60734_(), "another jutsu chosen: the wall stays");
		// The chosen name is set from the translation of jutsu.doryuheki, so the test follows
		// whatever that key translates to.
		vars(Launcher.player).jutsu_choosed_name = Component.m_237115_("jutsu.doryuheki").getString();
		rightClick(new BlockPos(30, 70, 30));
		// The removal may take several ticks; five pass before each block is checked with
		// m_60795_.
		Launcher.act("tick 5");
		for (int x = 30; x < 33; x++)
			assertTrue(level().m_8055_(new BlockPos(x, 70, 30)).m_60795_(), "wall block at x=" + x);
		vars(Launcher.player).jutsu_choosed_name = chosen;
	}

	@Test
	void trappedHoldsThePlayerOnBothSidesUntilItEnds() {
		// The client-side player, checked alongside the server's Launcher.player.
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		// The effect lasts 40 ticks at amplifier 1.
		Launcher.player.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 40, 1, false, false));
		// Gives the client a velocity and sets a field of f_108618_ to 1, so the tick has
		// something to zero.
		client.m_20256_(new Vec3(0.5, 0.5, 0.5));
		client.f_108618_.f_108567_ = 1;
		Launcher.act("tick 1");
		assertTrue(client.m_21023_(NarutotoModMobEffects.TRAPPED.get()), "the client's player has the effect");
		assertTrue(client.m_20068_() && Launcher.player.m_20068_(), "no gravity on both sides");
		assertEquals(Vec3.f_82478_, client.m_20184_());
		assertEquals(0, client.f_108618_.f_108567_);
		// 45 more ticks run past the 40-tick duration, so the effect has ended by the time of the
		// checks below.
		Launcher.act("tick 45");
		assertFalse(client.m_21023_(NarutotoModMobEffects.TRAPPED.get()));
		assertFalse(client.m_20068_() || Launcher.player.m_20068_(), "gravity is back when it ends");
	}

	@Test
	void floatingLiftsAndRemoveTakesTheEntityOutWhenItEnds() {
		Launcher.act("spawn narutoto:bandit 50.5 64 50.5");
		// SPAWNED keeps spawns in order, so its last entry is this bandit.
		LivingEntity bandit = (LivingEntity) Launcher.SPAWNED.get(Launcher.SPAWNED.size() - 1);
		// FLOATING lasts 10 ticks at amplifier 3; REMOVE lasts 20 ticks at amplifier 1 and is
		// given to both the bandit and the player.
		bandit.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 10, 3, false, false));
		bandit.m_7292_(new MobEffectInstance(NarutotoModMobEffects.REMOVE.get(), 20, 1, false, false));
		Launcher.player.m_7292_(new MobEffectInstance(NarutotoModMobEffects.REMOVE.get(), 20, 1, false, false));
		// After 5 ticks floating is still active, and the bandit must have risen above 64.5 from
		// its start at 64.
		Launcher.act("tick 5");
		assertTrue(bandit.m_20186_() > 64.5, "floating at level 3 lifts it: y=" + bandit.m_20186_());
		assertFalse(bandit.m_213877_());
		// 5 + 16 = 21 ticks runs past REMOVE's 20, so its end has fired for both the bandit and
		// the player.
		Launcher.act("tick 16");
		assertTrue(bandit.m_213877_(), "removed when the effect ends");
		assertFalse(Launcher.player.m_213877_(), "a player is never taken out");
	}
}
