// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.minecraftApi;

public interface PlayerAnimationFactory {
}
