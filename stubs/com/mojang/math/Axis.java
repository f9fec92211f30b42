// Stand-in for Minecraft 1.20.1's com.mojang.math.Axis: only the members that the mod calls or overrides.
package com.mojang.math;

public interface Axis {
}
