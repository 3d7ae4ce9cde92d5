// Stand-in for Minecraft 1.16's class_2246: the game's blocks that the mod and the stand-in host use.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(settings(0)));
	public static final class_2248 field_10375 = register("tnt", new class_2530(settings(0)));
	public static final class_2248 STONE = register("stone", new class_2248(settings(6)));
	public static final class_2248 RAIL = register("rail", new class_2241(settings(0.7f)));
	public static final class_2248 REDSTONE_BLOCK = register("redstone_block", new class_2248(settings(6)));
	public static final class_2248 DISPENSER = register("dispenser", new class_2315(settings(3.5f)));

	/**
	 * Hardness is set equal to blast resistance here, while Minecraft gives many blocks, such as
	 * stone, different values.
	 */
	private static class_4970.class_2251 settings(float resistance) {
		return class_4970.class_2251.method_9637(class_3614.field_15953).method_9629(resistance, resistance);
	}

	private static class_2248 register(String id, class_2248 block) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block);
	}
}
