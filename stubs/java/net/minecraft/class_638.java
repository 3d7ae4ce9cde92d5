// Stand-in for Minecraft 1.16's class_638 (client world).
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() {
		super(true);
	}

	/**
	 * Keeps any entity already under this id, which Minecraft removes first.
	 */
	public void method_2942(int id, class_1297 entity) {
		entity.method_5838(id);
		entities.add(entity);
	}

	public class_1297 byId(int id) {
		for (class_1297 entity : entities) {
			if (entity.id() == id) {
				return entity;
			}
		}
		return null;
	}
}
