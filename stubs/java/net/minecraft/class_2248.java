// Stand-in for Minecraft 1.16's class_2248 (block).
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	/**
	 * A block with no block item gives null here, where Minecraft gives air.
	 */
	@Override
	public class_1792 method_8389() {
		return class_1792.BLOCK_ITEMS.get(this);
	}

	public boolean isSolid() {
		return this != class_2246.field_10124 && !(this instanceof class_2241);
	}

	public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
	}

	public boolean method_9533(class_1927 explosion) {
		return true;
	}

	public void method_9568(class_1799 stack, class_1922 world, List<class_2561> tooltip, class_1836 options) {
	}
}
