// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.screens.Screen: title, size, widgets (kept for the launcher), render, keys and clicks.
package net.minecraft.client.gui.screens;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.simple.SimpleChannel;

public abstract class Screen {
	protected final Component f_96539_;
	public int f_96543_;
	public int f_96544_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	/** init(Minecraft, width, height): drops the old widgets and runs init(). */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	/** addRenderableWidget */
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	/** The widgets in the order they were added. */
	public List<AbstractWidget> widgets() {
		return widgets;
	}

	/** A widget's name: the screen's field that holds it (button_shi), else its message text. */
	public String widgetName(AbstractWidget widget) {
		for (Class<?> c = getClass(); c != Screen.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (AbstractWidget.class.isAssignableFrom(f.getType()))
					try {
						f.setAccessible(true);
						if (f.get(this) == widget)
							return f.getName();
					} catch (ReflectiveOperationException | RuntimeException e) {
					}
		return widget.m_6035_().getString();
	}

	/** Presses the visible, active button of that name (see widgetName); false if there is none. */
	public boolean pressButton(String name) {
		for (AbstractWidget w : new ArrayList<>(widgets))
			if (w instanceof AbstractButton b && b.f_93624_ && b.f_93623_ && name.equals(widgetName(w))) {
				SimpleChannel.afterClientAction(b::m_5691_);
				return true;
			}
		return false;
	}

	/** render: the widgets */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget w : new ArrayList<>(widgets))
			w.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	/** renderBackground */
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	/** keyPressed: Escape closes. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only Escape is handled, where Minecraft also moves focus with Tab and the arrows.
		if (key == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		return false;
	}

	/** shouldCloseOnEsc */
	public boolean m_6913_() {
		return true;
	}

	/** mouseClicked: the first widget under the mouse takes it. */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Focus does not move to the clicked widget, unlike Minecraft.
		for (AbstractWidget w : new ArrayList<>(widgets))
			if (w.m_6375_(mouseX, mouseY, button))
				return true;
		return false;
	}

	/** mouseReleased */
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		// Always false here, where Minecraft passes releases on to its widgets.
		return false;
	}

	/** mouseDragged */
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		// Always false here, where Minecraft passes drags on to the focused widget.
		return false;
	}

	/** onClose */
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	/** removed */
	public void m_7861_() {
	}

	/** tick */
	public void m_86600_() {
	}

	/** isPauseScreen */
	public boolean m_7043_() {
		return true;
	}

	/** hasShiftDown: the sneak key mapping stands for the shift key. */
	public static boolean m_96638_() {
		// Reads the sneak key mapping, where Minecraft checks the physical shift keys.
		return Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
	}
}
