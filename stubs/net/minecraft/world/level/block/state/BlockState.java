// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.BlockState: a block with its property values (a new state per change).
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, StateDefinition def) {
		this.block = block;
		this.values = new LinkedHashMap<>();
		for (Property<?> p : def.m_61092_())
			values.put(p, p.m_61709_() == Boolean.class ? Boolean.FALSE : p.m_6908_().iterator().next());
	}

	private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60713_(Block b) {
		return block == b;
	}

	public boolean is(Block b) {
		return m_60713_(b);
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return BuiltInRegistries.lookup(Registries.BLOCK).isInTag(tag, block);
	}

	/**
	 * Only this one block counts as air here, while Minecraft's air flag also covers cave air and
	 * void air.
	 */
	public boolean m_60795_() {
		return block == net.minecraft.world.level.block.Blocks.f_50016_;
	}

	/** Solid: not air, not a liquid and with collision. */
	public boolean m_280296_() {
		return !m_60795_() && !(block instanceof LiquidBlock) && block.f_60443_;
	}

	public FluidState m_60819_() {
		return block instanceof LiquidBlock lb ? lb.m_5888_(this) : Fluids.f_76191_.m_76145_();
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return block.m_5939_(this, level, pos, CollisionContext.m_82749_());
	}

	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
		return block.m_5940_(this, level, pos, CollisionContext.m_82749_());
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.m_5880_(this, null, level, pos);
	}

	/**
	 * It is true for every block but air here, while Minecraft returns the block's canOcclude
	 * property, which noOcclusion and noCollission clear.
	 */
	public boolean m_60815_() {
		return !m_60795_();
	}

	public boolean m_61138_(Property<?> p) {
		return values.containsKey(p);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
		return (T) values.get(p);
	}

	public <T extends Comparable<T>> T getValue(Property<T> p) {
		return m_61143_(p);
	}

	// The value is typed loosely so that callers copying values between states (raw Property) compile.
	public <T extends Comparable<T>> BlockState m_61124_(Property<T> p, Comparable<?> value) {
		if (!values.containsKey(p))
			throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(p, value);
		return new BlockState(block, copy);
	}

	public Map<Property<?>, Comparable<?>> m_61148_() {
		return Collections.unmodifiableMap(values);
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return m_61148_();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + values.hashCode();
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
