// Stand-in for Minecraft 1.16's class_1542: an item stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
	public final class_1799 stack;

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(class_1299.ITEM, world);
		method_30634(x, y, z);
		this.stack = stack;
	}

	@Override
	public void method_5773() {
		fall(0.04, 0.98);
	}
}
