// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodProperties: nutrition and saturation of a food item.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturation;
	private final boolean alwaysEat, fastFood;

	FoodProperties(int nutrition, float saturation, boolean alwaysEat, boolean fastFood) {
		this.nutrition = nutrition;
		this.saturation = saturation;
		this.alwaysEat = alwaysEat;
		this.fastFood = fastFood;
	}

	public int m_38744_() {
		return nutrition;
	}

	public float m_38745_() {
		return saturation;
	}

	public boolean m_38747_() {
		return alwaysEat;
	}

	public boolean m_38746_() {
		return fastFood;
	}

	public static class Builder {
		private int nutrition;
		private float saturation;
		private boolean alwaysEat, fastFood;

		public Builder m_38760_(int n) {
			this.nutrition = n;
			return this;
		}

		public Builder m_38758_(float s) {
			this.saturation = s;
			return this;
		}

		public Builder m_38765_() {
			this.alwaysEat = true;
			return this;
		}

		public Builder m_38768_() {
			this.fastFood = true;
			return this;
		}

		/**
		 * Sets nothing in this stub; in Minecraft's builder each no-argument step sets a flag on
		 * the built properties.
		 */
		public Builder m_38757_() {
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturation, alwaysEat, fastFood);
		}
	}
}
