// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityAnchorArgument: feet or eyes.
package net.minecraft.commands.arguments;

/**
 * Unlike the game's class, this stub is no argument type.
 */
public class EntityAnchorArgument {
	public enum Anchor {
		FEET("feet"), EYES("eyes");

		private final String name;

		Anchor(String name) {
			this.name = name;
		}

		public static Anchor m_90384_(String name) {
			for (Anchor a : values())
				if (a.name.equals(name))
					return a;
			return null;
		}
	}
}
