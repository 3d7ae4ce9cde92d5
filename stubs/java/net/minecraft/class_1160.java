// Stand-in for Minecraft 1.16's class_1160 (3D float vector): the axis the mod rotates about.
package net.minecraft;

public class class_1160 {
	public static final class_1160 field_20705 = new class_1160("y");
	private final String axis;

	private class_1160(String axis) {
		this.axis = axis;
	}

	public class_1158 method_23214(float degrees) {
		return new class_1158(axis, degrees);
	}
}
