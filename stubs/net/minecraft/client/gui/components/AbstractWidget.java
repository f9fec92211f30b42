// Stand-in for Minecraft 1.20.1's net.minecraft.client.gui.components.AbstractWidget: a widget with its message, bounds and visible/active flags.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final int x, y, width, height;
	private final Component message;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/** render: draws only while visible */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			m_87963_(guiGraphics, mouseX, mouseY, partialTick);
	}

	/** renderWidget */
	protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	public Component m_6035_() {
		return message;
	}

	/** isMouseOver */
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	/** mouseClicked: a left click inside an active, visible widget runs onClick. */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button != 0 || !m_5953_(mouseX, mouseY))
			return false;
		// No click sound plays here, unlike Minecraft.
		m_5716_(mouseX, mouseY);
		return true;
	}

	/** onClick */
	public void m_5716_(double mouseX, double mouseY) {
	}
}
