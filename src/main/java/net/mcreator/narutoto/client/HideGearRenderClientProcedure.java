/*
 * Hides a player's equipment on the client only while that player is drawn, when their hide_gear
 * variable is positive. The Pre handler copies all six equipment slots into SAVED under the
 * player's UUID and empties them; the Post handler removes that entry and puts the items back, so
 * the pair must wrap each render.
 */
package net.mcreator.narutoto.client;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HideGearRenderClientProcedure {

    /**
     * Keyed by player UUID; holds an entry only between a Pre that stripped gear and its matching
     * Post.
     */
    private static final Map<UUID, SavedGear> SAVED = new HashMap<>();

    private static boolean shouldHide(Player player) {
        double v = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY)
                .map(cap -> ((NarutotoModVariables.PlayerVariables) cap).hide_gear)
                .orElse(0.0);
        // A missing capability yields 0.0, so such players are not hidden; e.g. hide_gear 1.0
        // hides, while 0.0 or any negative value does not.
        return v > 0.0;
    }

    // Temporarily strip equipment while the player is being rendered
    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        if (player == null) return;
        if (!shouldHide(player)) return;

        UUID id = player.m_20148_();
        // Saving again here would copy the already emptied slots over the stored items and lose
        // the real gear.
        if (SAVED.containsKey(id)) return; // already stripped

        SavedGear g = new SavedGear();
        g.head  = player.m_6844_(EquipmentSlot.HEAD).m_41777_();
        g.chest = player.m_6844_(EquipmentSlot.CHEST).m_41777_();
        g.legs  = player.m_6844_(EquipmentSlot.LEGS).m_41777_();
        g.feet  = player.m_6844_(EquipmentSlot.FEET).m_41777_();
        g.main  = player.m_6844_(EquipmentSlot.MAINHAND).m_41777_();
        g.off   = player.m_6844_(EquipmentSlot.OFFHAND).m_41777_();

        SAVED.put(id, g);

        // "Hide" by clearing the equipment slots
        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
    }

    // Restore equipment right after the player is rendered
    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        Player player = event.getEntity();
        if (player == null) return;
        UUID id = player.m_20148_();
        // Removing rather than reading makes a repeated Post a no-op, and shouldHide is not
        // rechecked, so gear comes back even if hide_gear changed mid-render.
        SavedGear g = SAVED.remove(id);
        if (g == null) return; // nothing was stripped

        player.m_8061_(EquipmentSlot.HEAD,  g.head);
        player.m_8061_(EquipmentSlot.CHEST, g.chest);
        player.m_8061_(EquipmentSlot.LEGS,  g.legs);
        player.m_8061_(EquipmentSlot.FEET,  g.feet);
        player.m_8061_(EquipmentSlot.MAINHAND, g.main);
        player.m_8061_(EquipmentSlot.OFFHAND,  g.off);
    }

    private static class SavedGear {
        ItemStack head, chest, legs, feet, main, off;
    }

}
