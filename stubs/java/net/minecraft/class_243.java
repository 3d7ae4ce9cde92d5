// Stand-in for Minecraft 1.16's class_243: an immutable 3D vector.
package net.minecraft;

public class class_243 {
	public final double x, y, z;

	public class_243(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_243 method_1031(double dx, double dy, double dz) {
		return new class_243(x + dx, y + dy, z + dz);
	}

	public class_243 method_1021(double f) {
		return method_18805(f, f, f);
	}

	public class_243 method_18805(double fx, double fy, double fz) {
		return new class_243(x * fx, y * fy, z * fz);
	}
}
