// Stand-in for Minecraft 1.16's class_1792 (item) and its settings.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public static class class_1793 {
		public class_1761 group;
		public int maxDamage;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}

		/**
		 * The game's maxDamage also limits the stack size to one; this one only stores the value.
		 */
		public class_1793 maxDamage(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
