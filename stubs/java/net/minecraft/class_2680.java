// Stand-in for Minecraft 1.16's class_2680: a block with its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
	private final class_2248 block;
	private final Map<String, Object> values;

	public class_2680(class_2248 block) {
		this(block, new HashMap<>());
	}

	private class_2680(class_2248 block, Map<String, Object> values) {
		this.block = block;
		this.values = values;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_27852(class_2248 other) {
		return block == other;
	}

	/**
	 * A missing property gives null here, while Minecraft throws.
	 */
	public Object method_11654(String property) {
		return values.get(property);
	}

	/**
	 * Each call makes a new state object, whereas Minecraft returns one shared state per value
	 * set, so == fails here.
	 */
	public class_2680 with(String property, Object value) {
		Map<String, Object> copy = new HashMap<>(values);
		copy.put(property, value);
		return new class_2680(block, copy);
	}

	@Override
	public String toString() {
		return class_2378.field_11146.getId(block) + (values.isEmpty() ? "" : values.toString());
	}
}
