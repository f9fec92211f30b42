// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.capabilities.CapabilityProvider: base of entities and stacks that carry attached capabilities.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
	private List<Runnable> listeners = List.of();
	private boolean valid = true;
	private LazyOptional<?> playerItems;

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	/** B read from the subclass chain (class Entity extends CapabilityProvider<Entity>). */
	@SuppressWarnings("unchecked")
	protected CapabilityProvider() {
		Class<?> c = getClass();
		while (c.getSuperclass() != CapabilityProvider.class)
			c = c.getSuperclass();
		Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
		baseClass = (Class<B>) (t instanceof ParameterizedType p ? p.getRawType() : t);
	}

	/** Posts AttachCapabilitiesEvent<B> on the game bus and keeps what the listeners attached. */
	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities() {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = event.getCapabilities();
		listeners = event.getListeners();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!valid)
			return LazyOptional.empty();
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> r = p.getCapability(cap, side);
			if (r != null && r.isPresent())
				return r;
		}
		// Forge's Player patch: the whole inventory as one item handler.
		if (cap == ForgeCapabilities.ITEM_HANDLER && this instanceof Player player) {
			// Answers only after every attached provider declined, and gives the whole inventory
			// for any side; Forge's Player checks this first, only while alive, and splits main
			// and equipment slots by a given side.
			if (playerItems == null)
				playerItems = LazyOptional.of(() -> new PlayerInvWrapper(player.m_150109_()));
			return playerItems.cast();
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		// The cached player inventory handler stays valid here, while Forge's Player also
		// invalidates its inventory handlers.
		valid = false;
		for (Runnable r : listeners)
			r.run();
	}

	public void reviveCaps() {
		valid = true;
	}

	/** The attached capabilities that save themselves, one tag each by their key (Forge's "ForgeCaps"). */
	@SuppressWarnings("unchecked")
	protected final CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet())
			if (e.getValue() instanceof INBTSerializable<?> s)
				tag.m_128365_(e.getKey().toString(), ((INBTSerializable<Tag>) s).serializeNBT());
		return tag;
	}

	@SuppressWarnings("unchecked")
	protected final void deserializeCaps(CompoundTag tag) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet())
			if (e.getValue() instanceof INBTSerializable<?> s && tag.m_128441_(e.getKey().toString()))
				((INBTSerializable<Tag>) s).deserializeNBT(tag.m_128423_(e.getKey().toString()));
	}
}
