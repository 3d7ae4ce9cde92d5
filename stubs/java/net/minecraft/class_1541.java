// Stand-in for Minecraft 1.16's class_1541 (primed TNT): a fuse, an igniter and a plain explosion.
package net.minecraft;

public class class_1541 extends class_1297 {
	protected int field_7196 = 80;
	protected class_1309 field_7198;

	public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * The game's constructor also gives the TNT an upward speed of 0.2 and a small random sideways
	 * push; here it starts at rest.
	 */
	public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
		this(class_1299.TNT, world);
		method_30634(x, y, z);
		field_7198 = igniter;
	}

	public void method_6967(int fuse) {
		field_7196 = fuse;
	}

	public int method_6968() {
		return field_7196;
	}

	public class_1309 igniter() {
		return field_7198;
	}

	protected void method_6971() {
		field_6002.method_8437(this, method_23317(), method_23323(0.0625), method_23321(), 4.0F, class_1927.class_4179.field_18686);
	}

	@Override
	public void method_5773() {
		fall(0.04, 0.98);
		if (--field_7196 <= 0) {
			method_5650();
			method_6971();
		}
	}
}
