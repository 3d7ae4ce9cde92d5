// Stand-in for Minecraft 1.16's class_634 (client network handler): spawns the game's own entity
// types; a mod adds its own.
package net.minecraft;

public class class_634 {
	private class_638 field_3699;

	public class_634(class_638 world) {
		field_3699 = world;
	}

	public void onEntitySpawn(class_2604 packet) {
		class_1299<?> type = packet.method_11169();
		if ("minecraft".equals(class_2378.field_11145.getId(type).namespace)) {
			class_1297 entity = type.create(field_3699);
			entity.method_30634(packet.method_11175(), packet.method_11174(), packet.method_11176());
			entity.method_5826(packet.method_11164());
			field_3699.method_2942(packet.method_11167(), entity);
		}
	}
}
