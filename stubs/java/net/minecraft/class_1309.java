// Stand-in for Minecraft 1.16's class_1309 (living entity): health, and it pushes what it walks into.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		health -= amount;
		return true;
	}

	@Override
	public void method_5773() {
		fall(0.08, 0.91);
		for (class_1297 other : field_6002.method_8333(this, method_5829(), class_1297::method_5810)) {
			other.pushedBy(this);
		}
	}
}
