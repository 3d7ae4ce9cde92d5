// Stand-in for Minecraft 1.16's class_2338: a block position.
package net.minecraft;

public class class_2338 {
	private final int x, y, z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2338(double x, double y, double z) {
		this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10093(class_2350 d) {
		return new class_2338(x + d.dx, y + d.dy, z + d.dz);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2338 && ((class_2338) o).x == x && ((class_2338) o).y == y && ((class_2338) o).z == z;
	}

	@Override
	public int hashCode() {
		// Mixes the coordinates in a different order from Minecraft's position hash, so hash
		// values differ.
		return (x * 31 + y) * 31 + z;
	}
}
