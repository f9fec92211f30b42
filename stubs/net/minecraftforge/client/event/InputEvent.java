// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.InputEvent: keyboard and mouse input on the client.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
		private final int key, scanCode, action, modifiers;

		public Key(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}
	}

	public abstract static class MouseButton extends InputEvent {
		private final int button, action, modifiers;

		protected MouseButton(int button, int action, int modifiers) {
			this.button = button;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getButton() {
			return button;
		}

		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}

		@Cancelable
		public static class Pre extends MouseButton {
			public Pre(int button, int action, int modifiers) {
				super(button, action, modifiers);
			}
		}

		public static class Post extends MouseButton {
			public Post(int button, int action, int modifiers) {
				super(button, action, modifiers);
			}
		}
	}

	@Cancelable
	public static class MouseScrollingEvent extends InputEvent {
		private final double scrollDelta, mouseX, mouseY;
		private final boolean leftDown, middleDown, rightDown;

		public MouseScrollingEvent(double scrollDelta, boolean leftDown, boolean middleDown, boolean rightDown, double mouseX, double mouseY) {
			this.scrollDelta = scrollDelta;
			this.leftDown = leftDown;
			this.middleDown = middleDown;
			this.rightDown = rightDown;
			this.mouseX = mouseX;
			this.mouseY = mouseY;
		}

		public double getScrollDelta() {
			return scrollDelta;
		}

		public boolean isLeftDown() {
			return leftDown;
		}

		public boolean isRightDown() {
			return rightDown;
		}

		public boolean isMiddleDown() {
			return middleDown;
		}

		public double getMouseX() {
			return mouseX;
		}

		public double getMouseY() {
			return mouseY;
		}
	}

	/** Attack (button 0), use (1) or pick block (2), before the game acts on it. */
	@Cancelable
	public static class InteractionKeyMappingTriggered extends InputEvent {
		private final int button;
		private final KeyMapping keyMapping;
		private final InteractionHand hand;
		private boolean handSwing = true;

		public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) {
			this.button = button;
			this.keyMapping = keyMapping;
			this.hand = hand;
		}

		public void setSwingHand(boolean value) {
			handSwing = value;
		}

		public boolean shouldSwingHand() {
			return handSwing;
		}

		public InteractionHand getHand() {
			return hand;
		}

		public boolean isAttack() {
			return button == 0;
		}

		public boolean isUseItem() {
			return button == 1;
		}

		public boolean isPickBlock() {
			return button == 2;
		}

		public KeyMapping getKeyMapping() {
			return keyMapping;
		}
	}
}
