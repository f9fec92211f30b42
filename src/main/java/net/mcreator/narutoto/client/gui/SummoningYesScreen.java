/*
 * Container screen for a SummoningYesMenu that copies the menu's level, coordinates and player,
 * draws a 219x100 background with one translated label, and offers two buttons. Pressing either
 * sends a SummoningYesButtonMessage with its index, 0 or 1, to the server and runs the same
 * handler on the client; both buttons are recorded in the menu's shared guistate map.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.SummoningYesButtonMessage;
import net.mcreator.narutoto.world.inventory.SummoningYesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummoningYesScreen extends AbstractContainerScreen<SummoningYesMenu> {

    /**
     * Shared with the menu's static field; init rewrites both button entries each time it runs.
     */
    private static final HashMap<String, Object> guistate = SummoningYesMenu.guistate;

    private final Level world;
    private final int x, y, z;
    private final Player entity;

    public SummoningYesScreen(SummoningYesMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The 219x100 panel size fixes the gui origin; the background is drawn at exactly this
        // size.
        this.f_97726_ = 219;
        this.f_97727_ = 100;
    }

    private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/summoning_yes.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mx, int my, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mx, my, partialTicks);
        this.m_280072_(guiGraphics, mx, my);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float particalTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Passing the panel size as both drawn region and texture size maps the whole image 1:1
        // onto the panel.
        guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Escape (GLFW key 256) closes the player's container and returns true; other keys fall
        // through to the base class.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.narutoto.summoning_yes.label_que_ding_yao_tiao_zhan_lai_xia_ma_wen_tai"), 64, 19, -12829636, false);
    }

    Button button_shi;
    Button button_fou;

    @Override
    public void m_7856_() {
        // Super runs first so the gui origin used for the button bounds is current.
        super.m_7856_();
        button_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.summoning_yes.button_shi"), e -> {
             // Index 0 goes to the server and to the local handler; the button spans x 46..79 and
             // y 55..75 from the origin.
             NarutotoMod.PACKET_HANDLER.sendToServer(new SummoningYesButtonMessage(0, x, y, z));
            SummoningYesButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 55, 33, 20).m_253136_();
        guistate.put("button:button_shi", button_shi);
        this.m_142416_(button_shi);

        button_fou = Button.m_253074_(Component.m_237115_("gui.narutoto.summoning_yes.button_fou"), e -> {
            // Index 1, same path; spans x 136..169, leaving 219 - 169 = 50 px to the right edge
            // against 46 on the left.
            NarutotoMod.PACKET_HANDLER.sendToServer(new SummoningYesButtonMessage(1, x, y, z));
            SummoningYesButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).m_252987_(this.f_97735_ + 136, this.f_97736_ + 55, 33, 20).m_253136_();
        guistate.put("button:button_fou", button_fou);
        this.m_142416_(button_fou);
    }
}
