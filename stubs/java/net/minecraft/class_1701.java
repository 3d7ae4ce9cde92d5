// Stand-in for Minecraft 1.16's class_1701 (TNT minecart): a fuse counted down in its tick.
package net.minecraft;

public class class_1701 extends class_1688 {
	private int field_7751 = -1;

	public class_1701(class_1299<? extends class_1701> type, class_1937 world) {
		super(type, world);
	}

	public int fuse() {
		return field_7751;
	}

	@Override
	public class_1688.class_1689 method_7518() {
		return class_1688.class_1689.TNT;
	}

	public void method_7575() {
		field_7751 = 80;
		field_6002.method_8465(null, method_23317(), method_23318(), method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
	}

	@Override
	public void method_7516(class_1282 source) {
		super.method_7516(source);
		method_5706(class_2246.field_10375);
	}

	/**
	 * The speed argument is ignored and the power is always 4, while the game adds a random share
	 * of up to 1.5 times the speed's square root, capped at 5.
	 */
	public void method_7576(double squaredVelocity) {
		field_6002.method_8437(this, method_23317(), method_23318(), method_23321(), 4.0F, class_1927.class_4179.field_18686);
		method_5650();
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (field_7751 > 0) {
			--field_7751;
		} else if (field_7751 == 0) {
			method_7576(method_17996(method_18798()));
		}
	}
}
