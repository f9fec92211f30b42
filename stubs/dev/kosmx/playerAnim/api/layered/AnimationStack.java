// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.AnimationStack: a player's animation layers by priority
// (a higher priority overrides a lower one).
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.util.Vec3f;

public class AnimationStack implements IAnimation {
	private final List<Map.Entry<Integer, IAnimation>> layers = new ArrayList<>();

	public void addAnimLayer(int priority, IAnimation layer) {
		this.layers.add(Map.entry(priority, layer));
		this.layers.sort(Comparator.comparingInt(Map.Entry::getKey));
	}

	public boolean removeLayer(IAnimation layer) {
		return this.layers.removeIf(entry -> entry.getValue() == layer);
	}

	public boolean removeLayer(int layerLevel) {
		return this.layers.removeIf(entry -> entry.getKey() == layerLevel);
	}

	@Override
	public boolean isActive() {
		for (Map.Entry<Integer, IAnimation> entry : this.layers)
			if (entry.getValue().isActive())
				return true;
		return false;
	}

	@Override
	public void tick() {
		for (Map.Entry<Integer, IAnimation> entry : this.layers)
			if (entry.getValue().isActive())
				entry.getValue().tick();
	}

	@Override
	public void setupAnim(float tickDelta) {
		for (Map.Entry<Integer, IAnimation> entry : this.layers)
			if (entry.getValue().isActive())
				entry.getValue().setupAnim(tickDelta);
	}

	@Override
	public Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
		for (Map.Entry<Integer, IAnimation> entry : this.layers)
			if (entry.getValue().isActive())
				value0 = entry.getValue().get3DTransform(modelName, type, tickDelta, value0);
		return value0;
	}

	@Override
	public FirstPersonMode getFirstPersonMode(float tickDelta) {
		for (int i = this.layers.size() - 1; i >= 0; i--) {
			IAnimation layer = this.layers.get(i).getValue();
			if (layer.isActive() && layer.getFirstPersonMode(tickDelta) != FirstPersonMode.NONE)
				return layer.getFirstPersonMode(tickDelta);
		}
		return FirstPersonMode.NONE;
	}
}
