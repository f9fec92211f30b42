// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.player.PlayerRenderer: only the members that the mod calls or overrides.
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer extends net.minecraft.client.renderer.entity.LivingEntityRenderer<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {
}
