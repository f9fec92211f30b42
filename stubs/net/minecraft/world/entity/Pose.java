// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Pose.
package net.minecraft.world.entity;

/**
 * Lacks later poses such as CROAKING, SITTING and ROARING that Minecraft has.
 */
public enum Pose {
	STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, LONG_JUMPING, DYING
}
