// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.core.util.Vec3f: only the members that the mod calls or overrides.
package dev.kosmx.playerAnim.core.util;

public class Vec3f {
}
