/*
 * Starts the game with a config file cut off after its first entry, then checks that the live
 * value and the file rewritten at start both hold the default armour resistance, not the 5.0.
 */
package com.valmerex.tntmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J1 with a config file that does not parse. */
class BrokenConfigTest extends GameTest {
	@BeforeAll
	static void startGame() throws Exception {
		start("{ \"MiscConfig\": { \"armourBlockResistance\": 5.0, ");
	}

	@Test
	void anUnparsableFileFallsBackToDefaults() throws Exception {
		assertEquals(2000.0f, TNTMod.CONFIG.MiscConfig.armourBlockResistance);
		assertTrue(new String(Files.readAllBytes(CONFIG_FILE), "UTF-8").contains("\"armourBlockResistance\": 2000.0"));
	}
}
