// Stand-in for Minecraft 1.16's class_1688 (minecart): pushable, breaks into its items when hit hard enough.
package net.minecraft;

public abstract class class_1688 extends class_1297 {
	private float damageTaken;

	protected class_1688(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public abstract class_1689 method_7518();

	public void method_7516(class_1282 source) {
		method_5650();
		method_5706(class_1802.MINECART);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		damageTaken += amount * 10;
		if (damageTaken > 40 && !field_5988) {
			method_7516(source);
		}
		return true;
	}

	@Override
	public boolean method_5810() {
		return true;
	}

	@Override
	public void method_5773() {
		fall(0.04, 0.95);
	}

	public enum class_1689 {
		TNT
	}
}
