// Stand-in for Minecraft 1.16's class_3532: the math helpers the mod calls.
package net.minecraft;

public class class_3532 {
	public static int method_15357(double d) {
		return (int) Math.floor(d);
	}

	public static float method_15368(double d) {
		return (float) Math.sqrt(d);
	}

	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
}
