// Stand-in for Minecraft 1.16's class_1297 (entity): position, velocity, a box from its type, and
// plain movement that stops on solid blocks below.
package net.minecraft;

import java.util.Random;
import java.util.UUID;

public abstract class class_1297 {
	private static int nextId;
	public class_1937 field_6002;
	protected final Random field_5974 = new Random();
	public boolean field_5952, field_5988;
	public double field_6014, field_6036, field_5969;
	public float field_5965, field_6031;
	public int fireTicks;
	private final class_1299<?> type;
	private int id = ++nextId;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.field_6002 = world;
	}

	public class_1299<?> type() {
		return type;
	}

	public int id() {
		return id;
	}

	public void method_5838(int id) {
		this.id = id;
	}

	public UUID uuid() {
		return uuid;
	}

	public void method_5826(UUID uuid) {
		this.uuid = uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + type.height * heightScale;
	}

	/**
	 * The eye sits at 0.85 of the height for every type here, while in the game players and some
	 * other entities set their own eye height.
	 */
	public double method_23320() {
		return method_23323(0.85);
	}

	public void method_30634(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_18003(double x, double y, double z) {
		// The position a client interpolates from; nothing is sent over a network here.
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	public class_238 method_5829() {
		double w = type.width / 2;
		return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public class_2338 method_24515() {
		return new class_2338(x, y, z);
	}

	public double method_5707(class_243 v) {
		return (x - v.x) * (x - v.x) + (y - v.y) * (y - v.y) + (z - v.z) * (z - v.z);
	}

	protected static double method_17996(class_243 v) {
		return v.x * v.x + v.z * v.z;
	}

	public boolean method_5740() {
		return false;
	}

	public boolean method_5876() {
		return false;
	}

	public boolean method_5659() {
		return false;
	}

	public boolean method_5809() {
		return fireTicks > 0;
	}

	public boolean method_5810() {
		return false;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public void method_5650() {
		field_5988 = true;
	}

	public void method_5773() {
	}

	/** Gravity, a move, then drag: the tick of the host's plain entities. */
	protected void fall(double gravity, double drag) {
		method_18799(velocity.method_1031(0, -gravity, 0));
		method_5784(class_1313.field_6308, velocity);
		method_18799(velocity.method_1021(drag));
	}

	/**
	 * Only a downward move into a solid block is stopped: the block at x, y + move.y, z decides
	 * it, y is raised to that block's top and vertical speed is zeroed, so y 65.2 with move.y -0.3
	 * lands at 65. Sideways and upward moves pass through blocks, unlike the game's collision.
	 */
	public void method_5784(class_1313 type, class_243 move) {
		double ny = y + move.y;
		field_5952 = move.y < 0 && field_6002.method_8320(new class_2338(x, ny, z)).method_26204().isSolid();
		if (field_5952) {
			ny = Math.floor(ny) + 1;
			velocity = new class_243(velocity.x, 0, velocity.z);
		}
		method_30634(x + move.x, ny, z + move.z);
	}

	public void pushedBy(class_1297 other) {
		double dx = x - other.x, dz = z - other.z, d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01);
		velocity = velocity.method_1031(dx / d * 0.05, 0, dz / d * 0.05);
	}

	public class_1542 method_5706(class_1935 item) {
		class_1542 drop = new class_1542(field_6002, x, y, z, new class_1799(item, 1));
		field_6002.method_8649(drop);
		return drop;
	}
}
