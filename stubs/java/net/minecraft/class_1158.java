// Stand-in for Minecraft 1.16's class_1158 (quaternion): a rotation by degrees about an axis.
package net.minecraft;

public class class_1158 {
	private final String axis;
	private final float degrees;

	public class_1158(String axis, float degrees) {
		this.axis = axis;
		this.degrees = degrees;
	}

	@Override
	public String toString() {
		return axis + " " + degrees;
	}
}
