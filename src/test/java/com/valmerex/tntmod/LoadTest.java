/*
 * Starts the game once with no config file and checks, in one test, everything that start must
 * leave behind. The mixin classes must be merged one to a target class. The blocks, items and
 * entity types must sit in the registries under the mod's ids. The default config must be written
 * to the file, comment included, and applied to the armour block.
 */
package com.valmerex.tntmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1701;
import net.minecraft.class_1927;
import net.minecraft.class_2378;
import net.minecraft.class_634;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J1 on a first start: no config file yet. */
class LoadTest extends GameTest {
	@BeforeAll
	static void startGame() throws Exception {
		start(null);
	}

	@Test
	void loadsWithItsMixinsRegistrationsAndADefaultConfigFile() throws Exception {
		// mixinsOf reads the MixinMerged annotations and strips the package prefix, so each target
		// must show exactly that one mixin name.
		assertEquals(Collections.singleton("AbstractMinecartEntityMixin"), mixinsOf(class_1688.class));
		assertEquals(Collections.singleton("ExplosionMixin"), mixinsOf(class_1927.class));
		assertEquals(Collections.singleton("TNTMinecartEntityMixin"), mixinsOf(class_1701.class));
		assertEquals(Collections.singleton("ClientPlayNetworkMixin"), mixinsOf(class_634.class));

		for (String block : new String[] {"itnt", "etnt", "etnt2", "ar", "ar_slab"}) {
			assertNotNull(class_2378.field_11146.get(id(block)), block);
		}
		for (String item : new String[] {"itnt", "etnt", "ar", "ar_slab"}) {
			assertNotNull(class_2378.field_11142.get(id(item)), item);
		}
		// etnt2 has a block but no item while enableSecondMtnTnt is off by default.
		// SecondMultiTntTest turns it on and finds the item.
		assertNull(class_2378.field_11142.get(id("etnt2")));
		for (String type : new String[] {"itnt", "mtnt", "mtnt2"}) {
			class_1299<?> entityType = class_2378.field_11145.get(id(type));
			assertEquals(0.98f, entityType.width);
			assertEquals(0.98f, entityType.height);
		}

		String file = new String(Files.readAllBytes(CONFIG_FILE), "UTF-8");
		assertTrue(file.contains("\"enableSecondMtnTnt\": false"), file);
		assertTrue(file.contains("// Use with caution! (Default: 32)"), file);
		assertEquals(2000.0f, TNTMod.ARMOR_BLOCK.blastResistance());
	}
}
