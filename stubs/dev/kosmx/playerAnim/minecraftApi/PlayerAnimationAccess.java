// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.minecraftApi;

public class PlayerAnimationAccess {
}
