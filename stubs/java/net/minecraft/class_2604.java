// Stand-in for Minecraft 1.16's class_2604 (entity spawn packet), made from a server entity.
package net.minecraft;

import java.util.UUID;

public class class_2604 {
	private final int id, pitch, yaw;
	private final UUID uuid;
	private final double x, y, z;
	private final class_1299<?> type;

	/**
	 * Velocity is not taken, unlike Minecraft's spawn packet, which carries it.
	 */
	public class_2604(class_1297 entity) {
		id = entity.id();
		uuid = entity.uuid();
		x = entity.method_23317();
		y = entity.method_23318();
		z = entity.method_23321();
		pitch = class_3532.method_15357(entity.field_5965 * 256.0F / 360.0F);
		yaw = class_3532.method_15357(entity.field_6031 * 256.0F / 360.0F);
		type = entity.type();
	}

	public int method_11167() {
		return id;
	}

	public UUID method_11164() {
		return uuid;
	}

	public double method_11175() {
		return x;
	}

	public double method_11174() {
		return y;
	}

	public double method_11176() {
		return z;
	}

	public int method_11171() {
		return pitch;
	}

	public int method_11168() {
		return yaw;
	}

	public class_1299<?> method_11169() {
		return type;
	}
}
