// Stand-in for Minecraft 1.16's class_1927 (explosion). Its method_8348 and method_17752 are the
// game's own ray and entity pass, which the mod overwrites; here they do nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1927 {
	private final class_1937 field_9187;
	private final double field_9195, field_9192, field_9189;
	private final class_1297 field_9185;
	private final float field_9190;
	private final class_5362 field_25400;
	private final List<class_2338> field_9188 = new ArrayList<>();
	private final Map<class_1657, class_243> field_9194 = new HashMap<>();
	private final class_1282 source;
	public final boolean createFire;
	public final class_4179 type;
	/** How many blocks the world broke for it. */
	public int broken;

	public class_1927(class_1937 world, class_1297 entity, class_1282 source, class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_4179 type) {
		field_9187 = world;
		field_9185 = entity;
		this.source = source == null ? class_1282.EXPLOSION : source;
		field_25400 = behavior == null ? new class_5362() : behavior;
		field_9195 = x;
		field_9192 = y;
		field_9189 = z;
		field_9190 = power;
		this.createFire = createFire;
		this.type = type;
	}

	public void method_8348() {
	}

	public static float method_17752(class_243 source, class_1297 entity) {
		return 0.0F;
	}

	public class_1282 method_8349() {
		return source;
	}

	/** The living entity that caused it: a primed TNT's igniter, or the entity itself. */
	public class_1309 method_8347() {
		if (field_9185 instanceof class_1541) {
			return ((class_1541) field_9185).igniter();
		}
		return field_9185 instanceof class_1309 ? (class_1309) field_9185 : null;
	}

	public class_1297 entity() {
		return field_9185;
	}

	public float power() {
		return field_9190;
	}

	public List<class_2338> blocks() {
		return field_9188;
	}

	public Map<class_1657, class_243> players() {
		return field_9194;
	}

	public enum class_4179 {
		/** none: no block is broken */
		field_18685,
		/** break */
		field_18686,
		/** destroy */
		field_18687
	}
}
