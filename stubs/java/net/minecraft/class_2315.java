// Stand-in for Minecraft 1.16's class_2315 (dispenser block): behaviours by item, dispense() for the host.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 {
	public static final String field_10918 = "facing";
	public static final Map<class_1792, class_2347> BEHAVIORS = new HashMap<>();

	public class_2315(class_4970.class_2251 settings) {
		super(settings);
	}

	public static void method_10009(class_1935 item, class_2347 behavior) {
		BEHAVIORS.put(item.method_8389(), behavior);
	}

	public static class_1799 dispense(class_1937 world, class_2338 pos, class_1799 stack) {
		return BEHAVIORS.get(stack.method_7909()).dispense(new class_2342(world, pos), stack);
	}
}
