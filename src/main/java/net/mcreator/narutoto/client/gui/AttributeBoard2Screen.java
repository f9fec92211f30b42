/*
 * Container screen for an AttributeBoard2Menu that copies the menu's level, coordinates and
 * player, then draws a large scroll image, one text line and two buttons. The text is recomputed
 * each frame by ReturnRinneganProcedure for the player. Each button sends an
 * AttributeBoard2ButtonMessage with its index, 0 or 1, to the server, runs the same handler on the
 * client, and is stored in the menu's shared guistate map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.AttributeBoard2ButtonMessage;
import net.mcreator.narutoto.procedures.ReturnRinneganProcedure;
import net.mcreator.narutoto.world.inventory.AttributeBoard2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AttributeBoard2Screen extends AbstractContainerScreen<AttributeBoard2Menu> {

    /**
     * Same map object as the menu's static field, so buttons put here are reachable through the
     * menu class; each init replaces the entries.
     */
    private static final HashMap<String, Object> guistate = AttributeBoard2Menu.guistate;

    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public AttributeBoard2Screen(AttributeBoard2Menu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The 176x200 panel size sets the gui origin used for the background, label and buttons.
        this.f_97726_ = 176;
        this.f_97727_ = 200;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mx, my, partialTicks);
        this.m_280072_(guiGraphics, mx, my);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        // The 383x251 image starts 150 left and 32 above the origin, so it reaches 383 - 150 - 176
        // = 57 px past the panel's right edge and 251 - 32 - 200 = 19 px below it.
        RenderSystem.defaultBlendFunc();
        // размер текстуры 383x251
        guiGraphics.m_280163_(new ResourceLocation("narutoto:textures/screens/scroll_gui.png"), this.f_97735_ - 150, this.f_97736_ - 32, 0, 0, 383, 251, 383, 251);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // 256 is the GLFW Escape key; the player's container is closed and true stops the base
        // class handling it again.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Drawn at -82, 33 from the origin, left of the panel and just under the second button,
        // which ends at 8 + 20 = 28.
        guiGraphics.m_280056_(this.f_96547_, ReturnRinneganProcedure.execute(entity), -82, 33, -12829636, false);
    }

    Button button_empty1;
    Button button_diao_zheng_yan_jing_wei_zhi;

    @Override
    public void m_7856_() {
        super.m_7856_();

        // Кнопка empty1
        button_empty1 = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board_2.button_empty1"), e -> {
             // Message to the server, then the same handler locally; the button sits at +195,
             // +158, 15 wide, so it spans 195..210, past the panel but inside the scroll's right
             // edge at 233.
             NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoard2ButtonMessage(0, x, y, z));
            AttributeBoard2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 195, this.f_97736_ + 158, 15, 20).m_253136_();
        guistate.put("button:button_empty1", button_empty1);
        this.m_142416_(button_empty1);

        // Кнопка diao_zheng_yan_jing_wei_zhi
        button_diao_zheng_yan_jing_wei_zhi = Button.m_253074_(Component.m_237115_("gui.narutoto.attribute_board_2.button_diao_zheng_yan_jing_wei_zhi"), e -> {
            // Index 1, same path; this button spans x -82..-8, inside the 150 px the scroll
            // extends left of the origin.
            NarutotoMod.PACKET_HANDLER.sendToServer(new AttributeBoard2ButtonMessage(1, x, y, z));
            AttributeBoard2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).m_252987_(this.f_97735_ - 82, this.f_97736_ + 8, 74, 20).m_253136_();
        guistate.put("button:button_diao_zheng_yan_jing_wei_zhi", button_diao_zheng_yan_jing_wei_zhi);
        this.m_142416_(button_diao_zheng_yan_jing_wei_zhi);
    }
}
