// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.ModifierLayer: a layer holding one animation behind a
// chain of modifiers (the first modifier wraps the next, the last wraps the animation).
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import dev.kosmx.playerAnim.core.util.Vec3f;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private final List<AbstractModifier> modifiers = new ArrayList<>();
	@Nullable
	T animation;

	public ModifierLayer(@Nullable T animation, AbstractModifier... modifiers) {
		this.animation = animation;
		for (AbstractModifier modifier : modifiers)
			addModifier(modifier, this.modifiers.size());
	}

	public ModifierLayer() {
		this(null);
	}

	@Nullable
	public T getAnimation() {
		return this.animation;
	}

	public void setAnimation(@Nullable T animation) {
		this.animation = animation;
		linkModifiers();
	}

	// No fade is drawn: the new animation replaces the old one at once
	public void replaceAnimationWithFade(AbstractFadeModifier fadeModifier, @Nullable T newAnimation) {
		replaceAnimationWithFade(fadeModifier, newAnimation, false);
	}

	/**
	 * Both fadeModifier and fadeFromNothing are ignored in this stub, unlike PlayerAnimator, where
	 * the fade modifier blends from the old animation to the new one over its length.
	 */
	public void replaceAnimationWithFade(AbstractFadeModifier fadeModifier, @Nullable T newAnimation, boolean fadeFromNothing) {
		setAnimation(newAnimation);
	}

	public void addModifier(AbstractModifier modifier, int idx) {
		this.modifiers.add(idx, modifier);
		linkModifiers();
	}

	public void addModifierBefore(AbstractModifier modifier) {
		addModifier(modifier, 0);
	}

	public void addModifierLast(AbstractModifier modifier) {
		addModifier(modifier, this.modifiers.size());
	}

	public void removeModifier(int idx) {
		this.modifiers.remove(idx);
		linkModifiers();
	}

	public boolean removeModifier(AbstractModifier modifier) {
		boolean removed = this.modifiers.remove(modifier);
		linkModifiers();
		return removed;
	}

	public int size() {
		return this.modifiers.size();
	}

	public AbstractModifier getModifier(int idx) {
		return this.modifiers.get(idx);
	}

	private void linkModifiers() {
		for (int i = 0; i < this.modifiers.size(); i++)
			this.modifiers.get(i).setAnim(i + 1 < this.modifiers.size() ? this.modifiers.get(i + 1) : this.animation);
	}

	@Nullable
	private IAnimation head() {
		return this.modifiers.isEmpty() ? this.animation : this.modifiers.get(0);
	}

	@Override
	public boolean isActive() {
		IAnimation head = head();
		return head != null && head.isActive();
	}

	@Override
	public void tick() {
		IAnimation head = head();
		if (head != null)
			head.tick();
	}

	@Override
	public void setupAnim(float tickDelta) {
		IAnimation head = head();
		if (head != null)
			head.setupAnim(tickDelta);
	}

	@Override
	public Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
		IAnimation head = head();
		return head == null ? value0 : head.get3DTransform(modelName, type, tickDelta, value0);
	}

	@Override
	public FirstPersonMode getFirstPersonMode(float tickDelta) {
		IAnimation head = head();
		return head == null ? FirstPersonMode.NONE : head.getFirstPersonMode(tickDelta);
	}

	@Override
	public FirstPersonConfiguration getFirstPersonConfiguration(float tickDelta) {
		IAnimation head = head();
		return head == null ? new FirstPersonConfiguration() : head.getFirstPersonConfiguration(tickDelta);
	}
}
