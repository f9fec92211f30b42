// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.api.distmarker.OnlyIn: only the members that the mod calls or overrides.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
}
