// Stand-in for Minecraft 1.16's class_4970: a block's settings and the calls the world makes on it.
package net.minecraft;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public float blastResistance() {
		return settings.resistance;
	}

	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.PASS;
	}

	public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
	}

	public static class class_2251 {
		public final class_3614 material;
		public float hardness, resistance;

		private class_2251(class_3614 material) {
			this.material = material;
		}

		public static class_2251 method_9637(class_3614 material) {
			return new class_2251(material);
		}

		public static class_2251 method_9630(class_4970 block) {
			return method_9637(block.settings.material).method_9629(block.settings.hardness, block.settings.resistance);
		}

		/**
		 * Resistance is stored as given, while Minecraft clamps it at zero.
		 */
		public class_2251 method_9629(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}
	}
}
