// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.api.distmarker.Dist: only the members that the mod calls or overrides.
package net.minecraftforge.api.distmarker;

public enum Dist {
	;
}
