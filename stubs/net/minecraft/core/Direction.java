// Stand-in for Minecraft 1.20.1's net.minecraft.core.Direction: the six directions.
package net.minecraft.core;

import net.minecraft.util.Mth;

public enum Direction {
	DOWN(0, -1, 0, -1, "down"), UP(0, 1, 0, -1, "up"), NORTH(0, 0, -1, 2, "north"), SOUTH(0, 0, 1, 0, "south"), WEST(-1, 0, 0, 1, "west"), EAST(1, 0, 0, 3, "east");

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int x, y, z, data2d;
	private final String name;

	Direction(int x, int y, int z, int data2d, String name) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.data2d = data2d;
		this.name = name;
	}

	public int m_122429_() {
		return x;
	}

	public int m_122430_() {
		return y;
	}

	public int m_122431_() {
		return z;
	}

	public int m_122411_() {
		return ordinal();
	}

	public int m_122416_() {
		return data2d;
	}

	public String m_122433_() {
		return name;
	}

	public String m_7912_() {
		return name;
	}

	public String getName() {
		return name;
	}

	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	/**
	 * For UP and DOWN this stub gives the same direction back, unlike the game, which throws
	 * IllegalStateException when turning a vertical direction clockwise or counter-clockwise.
	 */
	public Direction m_122427_() {
		return data2d < 0 ? this : BY_2D[(data2d + 1) & 3];
	}

	public Direction m_122428_() {
		return data2d < 0 ? this : BY_2D[(data2d + 3) & 3];
	}

	public float m_122435_() {
		return (data2d & 3) * 90;
	}

	public Direction.Axis m_122434_() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public static Direction m_122376_(int i) {
		return values()[Math.abs(i % 6)];
	}

	public static Direction m_122407_(int i) {
		return BY_2D[Math.abs(i % 4)];
	}

	public static Direction m_122364_(double yRot) {
		return m_122407_(Mth.m_14107_(yRot / 90.0 + 0.5) & 3);
	}

	public static Direction m_122402_(String name) {
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	public enum Axis {
		X, Y, Z;

		public boolean m_122478_() {
			return this != Y;
		}

		public boolean m_122479_() {
			return this == Y;
		}
	}
}
