// Stand-in for Minecraft 1.20.1's net.minecraft.util.RandomSource: random numbers over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();

	static RandomSource m_216327_() {
		return new Simple(new Random());
	}

	static RandomSource create() {
		return m_216327_();
	}

	static RandomSource m_216335_(long seed) {
		return new Simple(new Random(seed));
	}

	static RandomSource create(long seed) {
		return m_216335_(seed);
	}

	default int m_188502_() {
		return random().nextInt();
	}

	default int m_188503_(int bound) {
		return random().nextInt(bound);
	}

	default int nextInt(int bound) {
		return m_188503_(bound);
	}

	default int nextInt() {
		return m_188502_();
	}

	/** min..max inclusive; min when max < min */
	default int m_216332_(int min, int max) {
		// Minecraft's throws IllegalArgumentException when max < min, while this stub gives min.
		return min >= max ? min : min + random().nextInt(max - min + 1);
	}

	default int m_216339_(int min, int maxExcl) {
		// Minecraft's throws when min >= maxExcl, while this stub gives min.
		return min >= maxExcl ? min : min + random().nextInt(maxExcl - min);
	}

	default int m_216271_(int min, int max) {
		return m_216332_(min, max);
	}

	default float m_188501_() {
		return random().nextFloat();
	}

	default float nextFloat() {
		return m_188501_();
	}

	default double m_188500_() {
		return random().nextDouble();
	}

	default double nextDouble() {
		return m_188500_();
	}

	default boolean m_188499_() {
		return random().nextBoolean();
	}

	default boolean nextBoolean() {
		return m_188499_();
	}

	default long m_188505_() {
		return random().nextLong();
	}

	default double m_188583_() {
		return random().nextGaussian();
	}

	default double m_216328_(double mean, double spread) {
		return mean + spread * (m_188500_() - m_188500_());
	}

	default void m_188584_(long seed) {
		random().setSeed(seed);
	}

	record Simple(Random random) implements RandomSource {
	}
}
