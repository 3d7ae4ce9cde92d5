/*
 * Sets off explosions in the test's world with the default config, to check what the mod's mixins
 * change. Armour blocks must resist and damage and pushes must scale with the exposure settings.
 * Only players within range must be recorded, and creative fliers never. TNT minecarts must react
 * to damage according to whether they stand on a rail and must not chain. Minecarts must be pushed
 * only when the config allows it. The helpers place players and carts at y 64 and z 0.5, and
 * blasts are centred at 0.5, 64, 0.5, so a helper at x lies x − 0.5 blocks from the blast.
 */
package com.valmerex.tntmod;

import static org.junit.jupiter.api.Assertions.*;

import com.valmerex.tntmod.block.MTNTEntity;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1701;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J7 to J10 through the mixins as applied, with the default config. */
class ExplosionTest extends GameTest {
	@BeforeAll
	static void startGame() throws Exception {
		start(null);
	}

	class_1927 explode(float power) {
		// There is no source entity, so only the config and the distance shape what each entity
		// receives.
		return world.method_8437(null, 0.5, 64, 0.5, power, class_1927.class_4179.field_18686);
	}

	class_1657 player(double x) {
		class_1657 player = class_1299.PLAYER.create(world);
		player.method_30634(x, 64, 0.5);
		world.method_8649(player);
		return player;
	}

	class_1701 cart(double x, boolean onRail) {
		class_1701 cart = class_1299.TNT_MINECART.create(world);
		cart.method_30634(x, 64, 0.5);
		if (onRail) {
			// The rail sits in the cart's own block, so the rail tests get a cart that starts on a
			// rail.
			world.blocks.put(cart.method_24515(), class_2246.RAIL.method_9564());
		}
		world.method_8649(cart);
		return cart;
	}

	@Test
	void armourBlockAndSlabStandWhereStoneBreaks() {
		floor();
		class_2338 armour = new class_2338(1, 64, 0), slab = new class_2338(-1, 64, 0), stone = new class_2338(0, 64, 1);
		world.blocks.put(armour, TNTMod.ARMOR_BLOCK.method_9564());
		world.blocks.put(slab, TNTMod.ARMOR_BLOCK_SLAB.method_9564());
		world.blocks.put(stone, class_2246.STONE.method_9564());
		// A power-4 blast must break the stone beside it and under it, while the armour block and
		// slab one block away stay, at their default resistance of 2000.
		explode(4);
		assertTrue(world.method_8320(armour).method_27852(TNTMod.ARMOR_BLOCK));
		assertTrue(world.method_8320(slab).method_27852(TNTMod.ARMOR_BLOCK_SLAB));
		assertFalse(world.method_8320(stone).method_27852(class_2246.STONE));
		assertFalse(world.method_8320(new class_2338(0, 63, 0)).method_27852(class_2246.STONE));
	}

	@Test
	void explosionsDamageAndPushEntitiesScaledByTheConfig() {
		TNTMod.CONFIG.AnyExplosionConfig.exposure = 0.5f;
		class_1657 player = player(5.5);
		MTNTEntity tnt = new MTNTEntity(world, -4.5, 64, 0.5, null);
		// With its velocity zeroed, the TNT 5 blocks away on −x shows only what the blast adds.
		tnt.method_18800(0, 0, 0);
		world.method_8649(tnt);
		class_1701 cart = cart(0.5, false);
		// Moving the cart to z 5.5 puts it 5 blocks off on z, so its z velocity shows the cart
		// push.
		cart.method_30634(0.5, 64, 5.5);
		class_1927 explosion = explode(4);

		// q = 4 x 2 x 4 = 32; at 5 blocks the exposure 0.5 gives (1 - 5/32) x 0.5
		double push = (1 - 5 / 32.0) * 0.5;
		assertTrue(player.health < 20);
		assertEquals(push, player.method_18798().x, 0.01);
		assertEquals(player.method_18798().x, explosion.players().get(player).x, 1e-9);
		// The TNT is pushed twice as hard as the player, and toward −x because it lies on that
		// side.
		assertEquals(-push * 2, tnt.method_18798().x, 1e-6);
		// carts: x TNTCartsExplosionKnockBackMultiplier, 0 by default; the explosion primes them
		assertEquals(0, cart.method_18798().z);
		assertTrue(cart.fuse() >= 0 && cart.fuse() <= 38);
	}

	@Test
	void theRangeFollowsExposureRangeAndCreativeFlightIsNotRecorded() {
		// With exposureRange 1, the player 5 blocks away is hurt and the one 10 blocks away is
		// not. The creative flier 5 blocks away is hurt and pushed but left out of players(), so
		// the map holds only the near player.
		TNTMod.CONFIG.AnyExplosionConfig.exposureRange = 1;
		class_1657 near = player(5.5), far = player(10.5), flying = player(-4.5);
		flying.creative = true;
		flying.field_7503.field_7479 = true;
		class_1927 explosion = explode(4);
		assertTrue(near.health < 20);
		assertEquals(20, far.health);
		assertTrue(flying.health < 20 && flying.method_18798().x < 0);
		assertEquals(1, explosion.players().size());

		TNTMod.CONFIG.AnyExplosionConfig.exposureRange = 0;
		// Health is reset first, so that the check below sees only the effect of this second
		// blast.
		near.health = 20;
		assertTrue(explode(4).players().isEmpty());
		assertEquals(20, near.health);
	}

	@Test
	void tntCartsOnRailsIgnoreGenericDamageAndDoNotChain() {
		floor();
		class_1701 onRail = cart(0.5, true), neighbour = cart(2.5, true), offRail = cart(-3.5, false);
		// Damage from field_5869 leaves the railed cart unprimed with fuse −1 and primes the cart
		// off the rail with fuse 80.
		onRail.method_5643(class_1282.field_5869, 10);
		assertEquals(-1, onRail.fuse());
		offRail.method_5643(class_1282.field_5869, 10);
		assertEquals(80, offRail.fuse());

		// IN_FIRE does prime the railed cart, and ticking one past its fuse sets it off.
		onRail.method_5643(class_1282.IN_FIRE, 10);
		tick(onRail.fuse() + 1);
		// The railed cart's blast has source field_5869, power 2 and type field_18685. The
		// neighbour 2 blocks away stays at fuse −1 with field_5988 false, so the blast does not
		// chain.
		class_1927 explosion = world.explosions.get(0);
		assertSame(onRail, explosion.entity());
		assertSame(class_1282.field_5869, explosion.method_8349());
		assertEquals(2.0f, explosion.power());
		assertEquals(class_1927.class_4179.field_18685, explosion.type);
		assertEquals(-1, neighbour.fuse());
		assertFalse(neighbour.field_5988);

		// The cart off the rail was primed with 80 before the earlier ticks ran, so 80 more ticks
		// pass its fuse. Its blast has the EXPLOSION source, power 4 and type field_18686.
		tick(80);
		explosion = world.explosions.get(1);
		assertSame(offRail, explosion.entity());
		assertSame(class_1282.EXPLOSION, explosion.method_8349());
		assertEquals(4.0f, explosion.power());
		assertEquals(class_1927.class_4179.field_18686, explosion.type);
	}

	@Test
	void withoutTheMechanicsCartsPrimeWhenMovingElseBreakIntoItems() {
		// With the rail mechanics off, the same damage primes a moving railed cart, while a still
		// one gets field_5988 set and leaves items instead.
		TNTMod.CONFIG.TNTCartConfig.onRailTNTCartsIgniteMechanics = false;
		class_1701 moving = cart(0.5, true);
		moving.method_18800(0.2, 0, 0);
		moving.method_5643(class_1282.field_5869, 10);
		assertTrue(moving.fuse() >= 0 && moving.fuse() <= 38);

		// The round with class_1928.field_19393 true expects the minecart and the TNT item. The
		// round with it false expects the minecart alone.
		for (boolean drops : new boolean[] {true, false}) {
			// Clearing first means the count below only sees this round's cart and its items.
			world.entities.clear();
			world.rules.values.put(class_1928.field_19393, drops);
			class_1701 still = cart(3.5, true);
			still.method_5643(class_1282.field_5869, 10);
			assertTrue(still.field_5988);
			List<Object> items = world.entities.stream().filter(e -> e instanceof class_1542)
					.map(e -> ((class_1542) e).stack.method_7909()).collect(Collectors.toList());
			assertEquals(drops ? 2 : 1, items.size());
			assertSame(class_1802.MINECART, items.get(0));
			assertTrue(!drops || items.get(1) == class_1802.TNT);
		}
	}

	@Test
	void minecartsArePushedOnlyWhileTheConfigSaysSo() {
		floor();
		class_1701 cart = cart(2.0, false);
		class_1657 player = player(0.5);
		// The false round runs first, so the cart has not yet moved when it starts. In each round
		// the player is driven into the cart for 10 ticks, and the cart must gain more than 0.1 on
		// x only when pushing is on.
		for (boolean pushable : new boolean[] {false, true}) {
			TNTMod.CONFIG.MiscConfig.minecartsPushable = pushable;
			double before = cart.method_23317();
			for (int i = 0; i < 10; i++) {
				// The player is placed again every tick, 0.9 behind the cart with 0.2 x velocity,
				// so it stays pressed against the cart even after the cart moves.
				player.method_30634(cart.method_23317() - 0.9, 64, 0.5);
				player.method_18800(0.2, 0, 0);
				world.tick();
			}
			assertEquals(pushable, cart.method_23317() > before + 0.1);
		}
	}
}
