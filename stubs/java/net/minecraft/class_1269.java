// Stand-in for Minecraft 1.16's class_1269 (result of using a block).
package net.minecraft;

public enum class_1269 {
	SUCCESS, CONSUME, PASS;

	public static class_1269 method_29236(boolean swingHand) {
		return swingHand ? SUCCESS : CONSUME;
	}
}
