/*
 * Builds a fixed-size container screen for CommandBoardMenu: a 170 by 180 panel drawn from one
 * texture, with eleven buttons that each trigger a numbered action. Each button's handler sends a
 * CommandBoardButtonMessage carrying its index and the x, y, z copied from the menu to the server,
 * and also runs CommandBoardButtonMessage.handleButtonAction directly on this side with the
 * screen's player. The buttons are placed in m_7856_ relative to f_97735_ and f_97736_, the
 * panel's top-left corner where the texture is drawn. Each button is also stored in the static
 * guistate map that this screen shares with CommandBoardMenu.
 */
package net.mcreator.narutoto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.CommandBoardButtonMessage;
import net.mcreator.narutoto.world.inventory.CommandBoardMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CommandBoardScreen extends AbstractContainerScreen<CommandBoardMenu> {
   /**
    * The same map object as CommandBoardMenu.guistate, not a copy, so writes here are visible
    * through the menu class and persist across screen instances.
    */
   private final static HashMap<String, Object> guistate = CommandBoardMenu.guistate;
   private final Level world;
   /**
    * x, y and z are taken unchanged from the menu and forwarded in every button message and local
    * action call; this screen never reads or changes them otherwise.
    */
   private final int x;
   private final int y;
   private final int z;
   private final Player entity;
   Button button_huo_de_xie_lun_yan;
   Button button_huo_de_wan_hua_tong_xie_lun_yan;
   Button button_huo_de_yong_heng_wan_hua_tong_xie_lun_yan;
   Button button_huo_de_lun_hui_yan;
   Button button_huo_de_bai_yan;
   Button button_xue_hui_ba_men_dun_jia;
   Button button_xue_hui_xian_ren_mo_shi;
   Button button_xue_hui_fei_lei_shen;
   Button button_empty;
   Button button_zhang_kong_wei_shou_zhi_li;
   Button button_yu_wei_shou_xin_ling_xiang_tong;

   public CommandBoardScreen(CommandBoardMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // These panel dimensions size the texture draw in m_7286_, which copies the whole 170 by 180
      // image one pixel to one pixel.
      this.f_97726_ = 170;
      this.f_97727_ = 180;
   }

   private static final ResourceLocation texture = new ResourceLocation("narutoto:textures/screens/command_board.png");

   /**
    * Draws in three steps, in this order: first m_280273_, then the superclass pass, then
    * m_280072_. Changing the order changes which layer is painted over which.
    */
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      this.m_280072_(guiGraphics, mouseX, mouseY);
   }

   /**
    * Blending is turned on only for the single texture draw and turned off again right after, so
    * later drawing does not inherit this blend state.
    */
   protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
      RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      // Both the drawn area and the texture size are given as f_97726_ by f_97727_ with a source
      // offset of 0, 0, so the full image is stretched over exactly the panel area.
      guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
      RenderSystem.disableBlend();
   }

   /**
    * Escape is consumed here and true is returned, so the superclass never sees it; every other
    * key is passed on unchanged.
    */
   public boolean m_7933_(int key, int b, int c) {
      // 256 is the Escape key
      if (key == 256) {
         // Goes through the player on the client field rather than the superclass key handling.
         this.f_96541_.f_91074_.m_6915_();
         return true;
      } else {
         return super.m_7933_(key, b, c);
      }
   }

   /**
    * The empty body replaces the superclass method, so none of the superclass's drawing for this
    * step happens.
    */
   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
   }

   /**
    * Runs after super.m_7856_(), so f_97735_ and f_97736_ already hold the panel origin when
    * button positions are computed. Running it again creates new buttons and overwrites the
    * guistate entries under the same keys.
    */
   public void m_7856_() {
      super.m_7856_();
      this.button_huo_de_xie_lun_yan = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_huo_de_xie_lun_yan"), e -> {
         // The message tells the server which action to run, and the next line runs the same index
         // at once on this side with this.entity. Both must keep using the same index for a given
         // button.
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(0, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 0, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 21, this.f_97736_ + 14, 54, 20).m_253136_();
      // Keys are "button:" followed by the field name, which is how the button can be looked up
      // from the shared map.
      guistate.put("button:button_huo_de_xie_lun_yan", this.button_huo_de_xie_lun_yan);
      this.m_142416_(this.button_huo_de_xie_lun_yan);
      this.button_huo_de_wan_hua_tong_xie_lun_yan = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_huo_de_wan_hua_tong_xie_lun_yan"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(1, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 1, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 21, this.f_97736_ + 41, 54, 20).m_253136_();
      guistate.put("button:button_huo_de_wan_hua_tong_xie_lun_yan", this.button_huo_de_wan_hua_tong_xie_lun_yan);
      this.m_142416_(this.button_huo_de_wan_hua_tong_xie_lun_yan);
      this.button_huo_de_yong_heng_wan_hua_tong_xie_lun_yan = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_huo_de_yong_heng_wan_hua_tong_xie_lun_yan"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(2, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 2, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 21, this.f_97736_ + 68, 54, 20).m_253136_();
      guistate.put("button:button_huo_de_yong_heng_wan_hua_tong_xie_lun_yan", this.button_huo_de_yong_heng_wan_hua_tong_xie_lun_yan);
      this.m_142416_(this.button_huo_de_yong_heng_wan_hua_tong_xie_lun_yan);
      this.button_huo_de_lun_hui_yan = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_huo_de_lun_hui_yan"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(3, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 3, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 21, this.f_97736_ + 95, 54, 20).m_253136_();
      guistate.put("button:button_huo_de_lun_hui_yan", this.button_huo_de_lun_hui_yan);
      this.m_142416_(this.button_huo_de_lun_hui_yan);
      this.button_huo_de_bai_yan = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_huo_de_bai_yan"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(4, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 4, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 21, this.f_97736_ + 122, 54, 20).m_253136_();
      guistate.put("button:button_huo_de_bai_yan", this.button_huo_de_bai_yan);
      this.m_142416_(this.button_huo_de_bai_yan);
      this.button_xue_hui_ba_men_dun_jia = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_xue_hui_ba_men_dun_jia"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(5, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 5, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 21, this.f_97736_ + 149, 54, 20).m_253136_();
      guistate.put("button:button_xue_hui_ba_men_dun_jia", this.button_xue_hui_ba_men_dun_jia);
      this.m_142416_(this.button_xue_hui_ba_men_dun_jia);
      this.button_xue_hui_xian_ren_mo_shi = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_xue_hui_xian_ren_mo_shi"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(6, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 6, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 93, this.f_97736_ + 14, 54, 20).m_253136_();
      guistate.put("button:button_xue_hui_xian_ren_mo_shi", this.button_xue_hui_xian_ren_mo_shi);
      this.m_142416_(this.button_xue_hui_xian_ren_mo_shi);
      this.button_xue_hui_fei_lei_shen = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_xue_hui_fei_lei_shen"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(7, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 7, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 93, this.f_97736_ + 41, 54, 20).m_253136_();
      guistate.put("button:button_xue_hui_fei_lei_shen", this.button_xue_hui_fei_lei_shen);
      this.m_142416_(this.button_xue_hui_fei_lei_shen);
      this.button_empty = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_empty"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(8, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 8, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ - 15, this.f_97736_ + 14, 18, 20).m_253136_();
      guistate.put("button:button_empty", this.button_empty);
      this.m_142416_(this.button_empty);
      this.button_zhang_kong_wei_shou_zhi_li = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_zhang_kong_wei_shou_zhi_li"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(9, this.x, this.y, this.z));
         CommandBoardButtonMessage.handleButtonAction(this.entity, 9, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 93, this.f_97736_ + 68, 54, 20).m_253136_();
      guistate.put("button:button_zhang_kong_wei_shou_zhi_li", this.button_zhang_kong_wei_shou_zhi_li);
      this.m_142416_(this.button_zhang_kong_wei_shou_zhi_li);
      this.button_yu_wei_shou_xin_ling_xiang_tong = Button.m_253074_(Component.m_237115_("gui.narutoto.command_board.button_yu_wei_shou_xin_ling_xiang_tong"), e -> {
         NarutotoMod.PACKET_HANDLER.sendToServer(new CommandBoardButtonMessage(10, this.x, this.y, this.z));
         // Index 10 is the highest one sent; the indices run 0 through 10, with each button given
         // its own value.
         CommandBoardButtonMessage.handleButtonAction(this.entity, 10, this.x, this.y, this.z);
      }).m_252987_(this.f_97735_ + 93, this.f_97736_ + 95, 54, 20).m_253136_();
      guistate.put("button:button_yu_wei_shou_xin_ling_xiang_tong", this.button_yu_wei_shou_xin_ling_xiang_tong);
      this.m_142416_(this.button_yu_wei_shou_xin_ling_xiang_tong);
   }
}
