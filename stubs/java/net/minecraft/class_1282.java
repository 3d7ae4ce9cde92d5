// Stand-in for Minecraft 1.16's class_1282 (damage source).
package net.minecraft;

public class class_1282 {
	public static final class_1282 field_5869 = new class_1282("generic", false, false);
	public static final class_1282 EXPLOSION = new class_1282("explosion", false, true);
	public static final class_1282 IN_FIRE = new class_1282("inFire", true, false);
	public final String name;
	private final boolean fire, explosive;

	/**
	 * The game's constructor is protected and takes only the name, and the flags are set by
	 * separate setters.
	 */
	public class_1282(String name, boolean fire, boolean explosive) {
		this.name = name;
		this.fire = fire;
		this.explosive = explosive;
	}

	public boolean method_5535() {
		return fire;
	}

	public boolean method_5534() {
		return explosive;
	}
}
