package com.valmerex.tntmod;

import static org.junit.jupiter.api.Assertions.*;

import com.valmerex.tntmod.block.M2TNTEntity;
import com.valmerex.tntmod.block.MTNTEntity;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J1 on a later start, with a config file edited by hand: the second Multi TNT on (J4). */
class SecondMultiTntTest extends GameTest {
	@BeforeAll
	static void startGame() throws Exception {
		start("{ \"MultiTNTConfig\": { \"enableSecondMtnTnt\": true, \"baseExplosionPower2\": 6.0, \"destructionType2\": \"field_18686\" },"
				+ " \"MiscConfig\": { \"armourBlockResistance\": 50.0 } }");
	}

	/** The values read from the file stay for every test here, not the class defaults. */
	@Override
	void resetConfig() {
	}

	@Test
	void editedValuesAreReadBackAtStart() {
		assertTrue(TNTMod.CONFIG.MultiTNTConfig.enableSecondMtnTnt);
		assertEquals(class_1927.class_4179.field_18686, TNTMod.CONFIG.MultiTNTConfig.destructionType2);
		assertEquals(50.0f, TNTMod.ARMOR_BLOCK.blastResistance());
		assertEquals(4.0f, TNTMod.CONFIG.MultiTNTConfig.baseExplosionPower);
		assertNotNull(class_2378.field_11142.get(id("etnt2")));
	}

	@Test
	void secondMultiTntIsDispensedAndAbsorbsOnlyItsOwnKind() {
		floor();
		class_2338 dispenser = new class_2338(0, 64, -1);
		world.blocks.put(dispenser, class_2246.DISPENSER.method_9564().with(class_2315.field_10918, class_2350.SOUTH));
		class_1799 stack = new class_1799(TNTMod.M2_TNT, 3);
		for (int i = 0; i < 3; i++) {
			class_2315.dispense(world, dispenser, stack);
		}
		world.method_8649(new MTNTEntity(world, 1.5, 64, 0.5, null));
		assertEquals(0, stack.count);
		assertEquals(3, world.entities.stream().filter(e -> e instanceof M2TNTEntity).count());

		tick(80);
		List<Float> powers = world.explosions.stream().map(class_1927::power).collect(Collectors.toList());
		// the first M2 absorbs the other two: 6 + 2 x 2; the Multi TNT beside them explodes alone
		assertEquals(10.0f, powers.get(0));
		assertEquals(class_1927.class_4179.field_18686, world.explosions.get(0).type);
		assertEquals(4.0f, powers.get(1));
		assertEquals(2, powers.size());
	}
}
