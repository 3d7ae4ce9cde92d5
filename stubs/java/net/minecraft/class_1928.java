// Stand-in for Minecraft 1.16's class_1928 (game rules), keyed by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public static final String field_19393 = "doEntityDrops";
	public final Map<String, Boolean> values = new HashMap<>();

	public boolean method_8355(String rule) {
		return values.getOrDefault(rule, true);
	}
}
