// Stand-in for Minecraft 1.16's class_1937 (world): a block map, an entity list, tick(), and
// explosions run as the game runs them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Unlike Minecraft's world, this stub ignores the flags when setting a block and always notifies
 * all six neighbours. It holds no fluids. It counts redstone power only from a directly adjacent
 * redstone block. It only counts sounds and particles.
 */
public class class_1937 implements class_1922 {
	public final boolean field_9236;
	public final Random field_9229 = new Random();
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_1927> explosions = new ArrayList<>();
	public final class_1928 rules = new class_1928();
	public int sounds, particles;

	public class_1937() {
		this(false);
	}

	protected class_1937(boolean client) {
		field_9236 = client;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public class_3610 method_8316(class_2338 pos) {
		return class_3610.EMPTY;
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		if (old == state) {
			return false;
		}
		blocks.put(pos, state);
		state.method_26204().method_9615(state, this, pos, old, false);
		for (class_2350 d : class_2350.values()) {
			class_2338 next = pos.method_10093(d);
			class_2680 neighbour = method_8320(next);
			neighbour.method_26204().method_9612(neighbour, this, next, state.method_26204(), pos, false);
		}
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public boolean method_8479(class_2338 pos) {
		for (class_2350 d : class_2350.values()) {
			if (method_8320(pos.method_10093(d)).method_27852(class_2246.REDSTONE_BLOCK)) {
				return true;
			}
		}
		return false;
	}

	public class_1928 method_8450() {
		return rules;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	/** Ticks the entities there were at its start, then drops the removed ones. */
	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.field_5988) {
				entity.method_5773();
			}
		}
		entities.removeIf(entity -> entity.field_5988);
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && !e.field_5988 && e.method_5829().intersects(box) && predicate.test(e)).collect(Collectors.toList());
	}

	public List<class_1297> method_8335(class_1297 except, class_238 box) {
		return method_8333(except, box, e -> true);
	}

	public void method_8465(class_1657 player, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
		sounds++;
	}

	public void method_8406(class_2398 particle, double x, double y, double z, double vx, double vy, double vz) {
		particles++;
	}

	public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_1927.class_4179 type) {
		return method_8454(entity, null, null, x, y, z, power, false, type);
	}

	/** Finds the blocks and hits the entities, then, unless the type is field_18685, breaks the blocks. */
	public class_1927 method_8454(class_1297 entity, class_1282 source, class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_1927.class_4179 type) {
		class_1927 explosion = new class_1927(this, entity, source, behavior, x, y, z, power, createFire, type);
		explosion.method_8348();
		explosions.add(explosion);
		if (type != class_1927.class_4179.field_18685) {
			for (class_2338 pos : explosion.blocks()) {
				class_2680 state = method_8320(pos);
				if (!state.method_27852(class_2246.field_10124)) {
					method_8650(pos, false);
					explosion.broken++;
					state.method_26204().method_9586(this, pos, explosion);
				}
			}
		}
		return explosion;
	}
}
