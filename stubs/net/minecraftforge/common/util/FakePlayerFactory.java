// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.util.FakePlayerFactory: only the members that the mod calls or overrides.
package net.minecraftforge.common.util;

public class FakePlayerFactory {
}
