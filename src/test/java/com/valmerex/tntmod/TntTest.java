package com.valmerex.tntmod;

import static org.junit.jupiter.api.Assertions.*;

import com.valmerex.tntmod.block.ITNTEntity;
import com.valmerex.tntmod.block.M2TNTEntity;
import com.valmerex.tntmod.block.MTNTEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2585;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J2 to J6 with the default config: priming, fuses, merging, dispensers and tooltips. */
class TntTest extends GameTest {
	/**
	 * use() always places the block here, so a primed entity should appear at x 0.5, y 64.
	 */
	static final class_2338 POS = new class_2338(0, 64, 0);

	@BeforeAll
	static void startGame() throws Exception {
		start(null);
	}

	static class_2248[] blocks() {
		return new class_2248[] {TNTMod.I_TNT, TNTMod.M_TNT, TNTMod.M2_TNT};
	}

	static Class<?>[] entities() {
		return new Class<?>[] {ITNTEntity.class, MTNTEntity.class, M2TNTEntity.class};
	}

	/**
	 * Returns null unless exactly one entity appeared since the last call, so a step that spawns
	 * none or several fails the checks that follow.
	 */
	class_1541 primed() {
		List<class_1297> primed = new ArrayList<>(world.entities);
		world.entities.clear();
		return primed.size() == 1 ? (class_1541) primed.get(0) : null;
	}

	/**
	 * The hand gets two items so that one use can bring the count to 1, and creative use can leave
	 * it at 2.
	 */
	class_1269 use(class_2248 block, class_1657 player, class_1792 item) {
		world.blocks.put(POS, block.method_9564());
		player.hands[0] = new class_1799(item, 2);
		return player.use(POS);
	}

	@Test
	void flintAndSteelAndFireChargePrimeEachTntOtherItemsDoNot() {
		class_1657 player = class_1299.PLAYER.create(world);
		for (int i = 0; i < 3; i++) {
			// The hand asserts show that field_8884 takes one damage and field_8814 is used up.
			// Both prime the block and leave POS as field_10124.
			use(blocks()[i], player, class_1802.field_8884);
			class_1541 tnt = primed();
			assertEquals(entities()[i], tnt.getClass());
			assertSame(player, tnt.igniter());
			assertEquals(0.5, tnt.method_23317());
			assertEquals(64.0, tnt.method_23318());
			assertTrue(world.method_8320(POS).method_27852(class_2246.field_10124));
			assertEquals(1, player.hands[0].damage);

			use(blocks()[i], player, class_1802.field_8814);
			assertNotNull(primed());
			assertEquals(1, player.hands[0].count);

			// In creative mode both items prime again, but each fresh stack stays at damage 0 and
			// count 2.
			player.creative = true;
			use(blocks()[i], player, class_1802.field_8884);
			assertNotNull(primed());
			assertEquals(0, player.hands[0].damage);
			use(blocks()[i], player, class_1802.field_8814);
			assertNotNull(primed());
			assertEquals(2, player.hands[0].count);
			player.creative = false;

			// Any other item returns PASS: nothing is primed and the block stays in place.
			assertEquals(class_1269.PASS, use(blocks()[i], player, class_1802.MINECART));
			assertNull(primed());
			assertTrue(world.method_8320(POS).method_27852(blocks()[i]));
		}
	}

	@Test
	void redstoneExplosionsAndBurningProjectilesPrimeEachTnt() {
		class_1657 player = class_1299.PLAYER.create(world);
		for (int i = 0; i < 3; i++) {
			// With redstone placed above first, setting the TNT with flag 3 primes it at once.
			world.method_8652(POS.method_10093(class_2350.UP), class_2246.REDSTONE_BLOCK.method_9564(), 3);
			world.method_8652(POS, blocks()[i].method_9564(), 3);
			assertEquals(entities()[i], primed().getClass());
			world.method_8650(POS.method_10093(class_2350.UP), false);

			// With the TNT set first, nothing happens until redstone arrives to the east, which
			// then primes it.
			world.method_8652(POS, blocks()[i].method_9564(), 3);
			assertNull(primed());
			world.method_8652(POS.method_10093(class_2350.EAST), class_2246.REDSTONE_BLOCK.method_9564(), 3);
			assertNotNull(primed());
			world.method_8650(POS.method_10093(class_2350.EAST), false);

			world.blocks.put(POS, blocks()[i].method_9564());
			// An explosion whose source is a TNT lit by the player primes the block and credits
			// that same player.
			class_1541 igniter = new class_1541(world, 0.5, 65, 0.5, player);
			world.method_8437(igniter, 0.5, 65, 0.5, 2.0F, class_1927.class_4179.field_18686);
			assertSame(player, primed().igniter());

			world.blocks.put(POS, blocks()[i].method_9564());
			class_1676 arrow = class_1299.ARROW.create(world);
			arrow.owner = player;
			// A cold arrow does nothing. Once fireTicks is set, the hit primes the block, with the
			// arrow's owner as the igniter.
			arrow.hit(POS);
			assertNull(primed());
			arrow.fireTicks = 20;
			arrow.hit(POS);
			assertSame(player, primed().igniter());
			assertTrue(world.method_8320(POS).method_27852(class_2246.field_10124));
		}
	}

	@Test
	void impactTntHoldsItsFuseInTheAirAndExplodesOnItsSecondTickOnTheGround() {
		floor();
		ITNTEntity tnt = new ITNTEntity(world, 0.5, 70, 0.5, null);
		world.method_8649(tnt);
		// The loop's first tick takes the fuse from 3 to 2, and it stays at 2 on every tick while
		// field_5952 is false. More than ten such ticks from y 70 show that it is held in the air.
		tnt.method_6967(3);
		int airborne = 0;
		for (world.tick(); !tnt.field_5952; world.tick()) {
			assertEquals(2, tnt.method_6968());
			airborne++;
		}
		assertTrue(airborne > 10);
		// the first tick on the ground
		assertEquals(1, tnt.method_6968());
		assertTrue(world.explosions.isEmpty());
		// One more tick on the ground gives the single power-4 explosion, which breaks the stone
		// under it.
		world.tick();
		assertEquals(1, world.explosions.size());
		assertEquals(4.0f, world.explosions.get(0).power());
		assertEquals(class_1927.class_4179.field_18686, world.explosions.get(0).type);
		assertFalse(world.method_8320(new class_2338(0, 63, 0)).method_27852(class_2246.STONE));
	}

	@Test
	void impactTntAbsorbsGroundedNeighboursOnlyWithItsFlag() {
		for (boolean flag : new boolean[] {false, true}) {
			TNTMod.CONFIG.ImpactTNTConfig.enableMultiTNTMechanicsForImpactTNT = flag;
			world.explosions.clear();
			world.entities.clear();
			floor();
			// Two entities rest on the floor 2 blocks apart and a third is at y 67, still in the
			// air, all with fuse 3 and no velocity.
			for (double[] at : new double[][] {{0.5, 64}, {2.5, 64}, {-1.5, 67}}) {
				ITNTEntity tnt = new ITNTEntity(world, at[0], at[1], 0.5, null);
				tnt.method_18800(0, 0, 0);
				tnt.method_6967(3);
				world.method_8649(tnt);
			}
			tick(3);
			// flag off: the two grounded ones explode alone; on: the first absorbs the second,
			// never the one still in the air
			assertEquals(flag ? 1 : 2, world.explosions.size());
			// 5.5 is 4 plus 1.5 for the absorbed one. The entity left in either case is the one
			// still in the air.
			assertEquals(flag ? 5.5f : 4.0f, world.explosions.get(0).power());
			assertEquals(1, world.entities.size());
		}
	}

	@Test
	void multiTntAbsorbsItsOwnKindInRangeWithFuseAtMostOne() {
		floor();
		MTNTEntity first = new MTNTEntity(world, 0.5, 64, 0.5, null);
		MTNTEntity inRange = new MTNTEntity(world, 3.5, 64, 0.5, null);
		MTNTEntity outOfRange = new MTNTEntity(world, 0.5, 64, 7.5, null);
		M2TNTEntity otherKind = new M2TNTEntity(world, -2.5, 64, 0.5, null);
		MTNTEntity laterFuse = new MTNTEntity(world, 0.5, 64, 3.5, null);
		// its fuse is 2 when the first explodes
		laterFuse.method_6967(81);
		for (class_1297 tnt : new class_1297[] {first, inRange, outOfRange, otherKind, laterFuse}) {
			world.method_8649(tnt);
		}
		// 79 ticks bring the default fuses to 1 and laterFuse to 2.
		tick(79);
		// read at the moment of the explosion
		TNTMod.CONFIG.MultiTNTConfig.baseExplosionPower = 6.0f;
		world.tick();
		// first absorbs inRange, 3 blocks away: 6 + 1.5 = 7.5. outOfRange, 7 blocks away, explodes
		// alone at the new base of 6. The third blast, at 8 with field_18685, is the other kind,
		// which is never merged. laterFuse, with fuse 2, is left out.
		assertEquals(3, world.explosions.size());
		assertSame(first, world.explosions.get(0).entity());
		assertEquals(7.5f, world.explosions.get(0).power());
		assertEquals(class_1927.class_4179.field_18686, world.explosions.get(0).type);
		assertSame(outOfRange, world.explosions.get(1).entity());
		assertEquals(6.0f, world.explosions.get(1).power());
		assertEquals(8.0f, world.explosions.get(2).power());
		assertEquals(class_1927.class_4179.field_18685, world.explosions.get(2).type);
		assertFalse(laterFuse.field_5988);
	}

	@Test
	void dispensersSpawnThePrimedEntityInFrontAndTakeOneItem() {
		// The dispenser at z −4 faces south, so the entity appears in the block at z −3, centred
		// at x 10.5, y 64, z −2.5.
		class_2338 dispenser = new class_2338(10, 64, -4);
		world.blocks.put(dispenser, class_2246.DISPENSER.method_9564().with(class_2315.field_10918, class_2350.SOUTH));
		// Only the first two kinds are tried, because the third has no item with the default
		// config.
		for (int i = 0; i < 2; i++) {
			class_1799 stack = new class_1799(blocks()[i], 2);
			// dispense hands back the same stack, one item smaller.
			assertSame(stack, class_2315.dispense(world, dispenser, stack));
			assertEquals(1, stack.count);
			class_1541 tnt = primed();
			assertEquals(entities()[i], tnt.getClass());
			assertEquals(10.5, tnt.method_23317());
			assertEquals(64.0, tnt.method_23318());
			assertEquals(-2.5, tnt.method_23321());
		}
		// Two dispenses give two sounds.
		assertEquals(2, world.sounds);
		// enableSecondMtnTnt is off: no etnt2 item, so no behaviour for it
		assertNull(TNTMod.M2_TNT.method_8389());
		assertEquals(2, class_2315.BEHAVIORS.size());
	}

	@Test
	void tooltipsAddGreyItalicLinesAfterTheBaseOnes() {
		// The expected added lines, in block order. The third block adds a single line.
		String[][] lines = {{" Explodes when touched to the ground", "  5 sec after ignited."},
				{" Explode multiple Multi TNTs at SAME TIME", "  and get BIGGER explosion!"},
				{" A second M-TNT with its own config."}};
		for (int i = 0; i < 3; i++) {
			List<class_2561> tooltip = new ArrayList<>();
			tooltip.add(new class_2585("name"));
			// The method must append its lines after the existing "name" entry, not replace it or
			// insert before it.
			blocks()[i].method_9568(new class_1799(class_1802.TNT, 1), null, tooltip, null);
			assertEquals("name", tooltip.get(0).getString());
			assertEquals(lines[i].length + 1, tooltip.size());
			for (int j = 0; j < lines[i].length; j++) {
				class_2561 line = tooltip.get(j + 1);
				assertEquals(lines[i][j], line.getString());
				assertEquals(class_124.field_1080, line.getStyle().color);
				assertTrue(line.getStyle().italic);
			}
		}
	}
}
