// Stand-in for Minecraft 1.16's class_1676 (projectile): an owner, and hit() for the host.
package net.minecraft;

public class class_1676 extends class_1297 {
	public class_1297 owner;

	public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public class_1297 method_24921() {
		return owner;
	}

	public void hit(class_2338 pos) {
		class_2680 state = field_6002.method_8320(pos);
		state.method_26204().method_19286(field_6002, state, new class_3965(pos), this);
	}
}
