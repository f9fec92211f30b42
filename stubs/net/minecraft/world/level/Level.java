// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level: holds its entities and block states (air by default), game rules, time, random; searches and ray clips over them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public static final ResourceKey<Level> OVERWORLD = f_46428_;

	private record Pos(int x, int y, int z) {
		static Pos of(BlockPos p) {
			return new Pos(p.m_123341_(), p.m_123342_(), p.m_123343_());
		}
	}

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Pos, BlockState> blocks = new HashMap<>();
	private final Map<Pos, BlockEntity> blockEntities = new HashMap<>();
	private final LevelData levelData = new LevelData();
	private final WorldBorder worldBorder = new WorldBorder();
	private final Scoreboard scoreboard = new Scoreboard();
	private ResourceKey<Level> dimension = f_46428_;

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public GameRules m_46469_() {
		return levelData.m_5470_();
	}

	public GameRules getGameRules() {
		return m_46469_();
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	@Override
	public WorldBorder m_6857_() {
		return worldBorder;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public void setDimension(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	// --- time
	@Override
	public long m_46467_() {
		return levelData.m_6793_();
	}

	public long getGameTime() {
		return m_46467_();
	}

	/**
	 * Always true here, while Minecraft's checks build height and whether the chunk is loaded.
	 */
	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	public long m_46468_() {
		return levelData.m_6792_();
	}

	public void m_8615_(long time) {
		levelData.setDayTime(time);
	}

	/**
	 * Reads only the day-time window here. Minecraft's uses sky darkness, so rain, thunder or a
	 * fixed-time dimension change the answer there.
	 */
	public boolean m_46461_() {
		long t = m_46468_() % 24000L;
		return t < 12300 || t > 23850;
	}

	public boolean m_46462_() {
		return !m_46461_();
	}

	public boolean m_46471_() {
		return levelData.m_6533_();
	}

	private record ScheduledTick(Pos pos, net.minecraft.world.level.block.Block block, long due) {
	}

	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

	public void m_186460_(BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(Pos.of(pos), block, m_46467_() + delay));
	}

	/** One tick of time (the server part calls it, then tickEntities); due block ticks run on a server level. */
	public void tickTime() {
		levelData.setGameTime(levelData.m_6793_() + 1);
		for (ScheduledTick t : new ArrayList<>(scheduledTicks))
			if (t.due() <= m_46467_()) {
				scheduledTicks.remove(t);
				BlockPos bp = new BlockPos(t.pos().x, t.pos().y, t.pos().z);
				BlockState st = m_8055_(bp);
				if (st.m_60734_() == t.block() && this instanceof net.minecraft.server.level.ServerLevel sl)
					t.block().m_213897_(st, sl, bp, f_46441_);
			}
		if (m_46469_().m_46207_(GameRules.f_46140_))
			levelData.setDayTime(levelData.m_6792_() + 1);
	}

	/** Ticks every entity that is not riding (a copy of the list, so ticks may add or remove). */
	public void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && !e.m_20159_())
				e.m_8119_();
	}

	// --- entities
	/** Forge's EntityJoinLevelEvent comes first; cancelling keeps the entity out. */
	@Override
	public boolean m_7967_(Entity entity) {
		// Only the same object counts as a duplicate here, while Minecraft's server level refuses
		// any entity whose UUID is already present.
		if (entity == null || entities.contains(entity) || entity.m_213877_()) // one removed already (a handler discarded it) stays out
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		if (entity.m_9236_() != this)
			entity.m_284535_(this);
		entities.add(entity);
		return true;
	}

	/** Called by Entity when it is removed: it leaves the store, with Forge's EntityLeaveLevelEvent. */
	public void onEntityRemoved(Entity entity) {
		if (entities.remove(entity))
			MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
	}

	/** Takes an entity out without removing it (a player changing level). */
	public void removeEntityQuietly(Entity entity) {
		entities.remove(entity);
	}

	public Iterable<Entity> m_8583_() {
		return new ArrayList<>(entities);
	}

	public Iterable<Entity> getAllEntities() {
		return m_8583_();
	}

	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	public Entity getEntity(UUID id) {
		for (Entity e : entities)
			if (e.m_20148_().equals(id))
				return e;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities))
			if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && (filter == null || filter.test(e)))
				out.add(e);
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	@Override
	public Player m_46003_(UUID id) {
		for (Player p : m_6907_())
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	// --- blocks
	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions give air here even outside build height, where Minecraft gives void air.
		BlockState s = blocks.get(Pos.of(pos));
		return s != null ? s : Blocks.f_50016_.m_49966_();
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(Pos.of(pos));
	}

	public void m_151523_(BlockEntity be) {
		blockEntities.put(Pos.of(be.m_58899_()), be);
		be.m_142339_(this);
	}

	public void m_46747_(BlockPos pos) {
		blockEntities.remove(Pos.of(pos));
	}

	/** Sets the state; a block that changes loses its block entity, and an EntityBlock gets a new one. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and the result is always true here. Minecraft's returns false outside
		// build height or when the state is unchanged, and uses flags for neighbour updates and
		// client sync.
		Pos p = Pos.of(pos);
		BlockState old = m_8055_(pos);
		if (state.m_60795_())
			blocks.remove(p);
		else
			blocks.put(p, state);
		// Here onRemove and onPlace run only when the block changes, while Minecraft's chunk runs
		// them on any state change on the server.
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(p);
			if (!f_46443_) {
				old.m_60734_().m_6810_(old, this, pos, state, false);
				state.m_60734_().m_6807_(state, this, pos, old, false);
			}
			if (state.m_60734_() instanceof EntityBlock eb) {
				BlockEntity be = eb.m_142194_(new BlockPos(p.x, p.y, p.z), state);
				if (be != null)
					m_151523_(be);
			}
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_7471_(BlockPos pos, boolean moving) {
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		// Drops the block's own item rather than its loot table and always leaves air, where
		// Minecraft leaves the block's fluid and plays break particles.
		BlockState old = m_8055_(pos);
		if (old.m_60795_())
			return false;
		if (drop && !f_46443_ && old.m_60734_().m_5456_() != null) {
			ItemStack stack = new ItemStack(old.m_60734_());
			if (!stack.m_41619_())
				m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
		}
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/**
	 * Does nothing here, while Minecraft's server level sends the change to watching clients.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		m_7260_(pos, oldState, newState, flags);
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = m_141937_();
		for (Map.Entry<Pos, BlockState> e : blocks.entrySet())
			if (e.getKey().x == x && e.getKey().z == z && e.getKey().y + 1 > top && type.test(e.getValue()))
				top = e.getKey().y + 1;
		return top;
	}

	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		for (Map.Entry<Pos, BlockState> e : blocks.entrySet())
			if (e.getKey().x == pos.m_123341_() && e.getKey().z == pos.m_123343_() && e.getKey().y > pos.m_123342_() && e.getValue().m_280296_())
				return false;
		return true;
	}

	/** Every non-air, non-liquid block is a full cube here. */
	@Override
	public Iterable<VoxelShape> m_186434_(Entity entity, AABB box) {
		List<VoxelShape> out = new ArrayList<>();
		for (Map.Entry<Pos, BlockState> e : blocks.entrySet()) {
			Pos p = e.getKey();
			if (e.getValue().m_280296_() && box.m_82314_(p.x, p.y, p.z, p.x + 1, p.y + 1, p.z + 1))
				out.add(Shapes.m_83064_(new AABB(p.x, p.y, p.z, p.x + 1, p.y + 1, p.z + 1)));
		}
		return out;
	}

	/** Walks the ray in small steps; the first solid block (or fluid, if asked) stops it. */
	@Override
	public BlockHitResult m_45547_(ClipContext ctx) {
		// Ignores ctx.block() and treats any solid block as a full cube. The hit point is the
		// first sample inside the block, up to 0.05 past its face, not Minecraft's exact face
		// point.
		Vec3 from = ctx.m_45702_(), to = ctx.m_45693_();
		Vec3 d = to.m_82546_(from);
		double len = d.m_82553_();
		int steps = Math.max(1, (int) Math.ceil(len / 0.05));
		Pos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 at = from.m_82549_(d.m_82490_((double) i / steps));
			BlockPos bp = BlockPos.m_274446_(at);
			Pos p = Pos.of(bp);
			if (p.equals(last))
				continue;
			BlockState s = m_8055_(bp);
			if (s.m_280296_() || ctx.fluid().m_45731_(s.m_60819_())) {
				Direction face = last == null ? nearest(-d.f_82479_, -d.f_82480_, -d.f_82481_)
						: nearest(last.x - p.x, last.y - p.y, last.z - p.z);
				return new BlockHitResult(at, face, bp, false);
			}
			last = p;
		}
		// The miss face points along the ray here, while Minecraft's points back toward the start.
		return BlockHitResult.m_82426_(to, nearest(d.f_82479_, d.f_82480_, d.f_82481_), BlockPos.m_274446_(to));
	}

	private static Direction nearest(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		if (ax >= ay && ax >= az)
			return x > 0 ? Direction.EAST : Direction.WEST;
		if (ay >= az)
			return y > 0 ? Direction.UP : Direction.DOWN;
		return z > 0 ? Direction.SOUTH : Direction.NORTH;
	}

	// --- sounds and particles: plain
	public void m_6269_(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	/**
	 * These do nothing here, while Minecraft's server level sends sound packets to nearby players.
	 */
	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
