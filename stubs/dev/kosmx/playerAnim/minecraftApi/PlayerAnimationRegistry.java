// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.minecraftApi;

public class PlayerAnimationRegistry {
}
