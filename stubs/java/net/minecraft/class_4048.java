// Stand-in for Minecraft 1.16's class_4048: an entity's width and height.
package net.minecraft;

public class class_4048 {
	public final float width, height;

	private class_4048(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public static class_4048 method_18385(float width, float height) {
		return new class_4048(width, height);
	}
}
