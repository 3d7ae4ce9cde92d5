// Stand-in for Minecraft 1.16's class_2347 (item dispenser behaviour).
package net.minecraft;

public class class_2347 {
	public final class_1799 dispense(class_2342 pointer, class_1799 stack) {
		return method_10135(pointer, stack);
	}

	protected class_1799 method_10135(class_2342 pointer, class_1799 stack) {
		return stack;
	}
}
