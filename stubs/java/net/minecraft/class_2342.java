// Stand-in for Minecraft 1.16's class_2342: the dispenser a behaviour runs for.
package net.minecraft;

public class class_2342 {
	private final class_1937 world;
	private final class_2338 pos;

	public class_2342(class_1937 world, class_2338 pos) {
		this.world = world;
		this.pos = pos;
	}

	public class_1937 method_10207() {
		return world;
	}

	public class_2338 method_10122() {
		return pos;
	}

	public class_2680 method_10120() {
		return world.method_8320(pos);
	}
}
