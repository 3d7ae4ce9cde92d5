// Stand-in for Minecraft 1.16's class_1299 (entity type): a factory and a size.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1541> TNT = register("tnt", class_1541::new, 0.98f);
	public static final class_1299<class_1701> TNT_MINECART = register("tnt_minecart", class_1701::new, 0.98f);
	public static final class_1299<class_1657> PLAYER = register("player", class_1657::new, 0.6f);
	public static final class_1299<class_1676> ARROW = register("arrow", class_1676::new, 0.5f);
	public static final class_1299<class_1542> ITEM = register("item", (type, world) -> new class_1542(world, 0, 0, 0, null), 0.25f);

	private final class_4049<T> factory;
	public final float width, height;

	public class_1299(class_4049<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	/**
	 * Width and height both take the one size, so a player here is 0.6 tall where the game's is
	 * 1.8.
	 */
	private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float size) {
		return class_2378.method_10230(class_2378.field_11145, new class_2960(id), new class_1299<>(factory, size, size));
	}

	public T create(class_1937 world) {
		return factory.create(this, world);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
