/*
 * Checks the mod on the client side after a start with no config file. Spawn packets for the three
 * primed-TNT entity types must rebuild matching entities in a client world. Each registered
 * renderer must draw its own block, swelling and flashing near the end of the fuse. The modmenu
 * entrypoint must open a config screen whose edits, once saved, reach both the live config and the
 * file. Each test builds its own client objects on the test's world.
 */
package com.valmerex.tntmod;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.util.List;

import me.shedaniel.autoconfig.ConfigScreen;

import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1059;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_2248;
import net.minecraft.class_2604;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_897;
import net.minecraft.class_898;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J11 to J13: what the game's client does with the mod's entities and config. */
class ClientTest extends GameTest {
	@BeforeAll
	static void startGame() throws Exception {
		// A null argument deletes any config file before start, so every test here runs on the
		// defaults.
		start(null);
	}

	/**
	 * Indexes 0 to 2 are the I, M and M2 types, and they match render's typeIndex and the block
	 * array in the renderer test.
	 */
	static class_1299<?>[] types() {
		return new class_1299<?>[] {TNTMod.I_TNT_ENTITY, TNTMod.M_TNT_ENTITY, TNTMod.M2_TNT_ENTITY};
	}

	@Test
	void spawnPacketsOfTheModsTypesPutAMatchingEntityInTheClientWorld() {
		class_638 client = new class_638();
		class_634 handler = new class_634(client);
		for (class_1299<?> type : types()) {
			// The server entity gets a position and angles that differ from the defaults, so the
			// packet has real values to carry over.
			class_1297 server = type.create(world);
			server.method_30634(3.5, 70, -2.5);
			server.field_6031 = 90;
			server.field_5965 = 45;
			// The packet is built from the server entity, and the handler must add the copy under
			// the same id, which byId then reads back.
			handler.onEntitySpawn(new class_2604(server));
			class_1297 spawned = client.byId(server.id());
			assertEquals(server.getClass(), spawned.getClass());
			assertEquals(server.uuid(), spawned.uuid());
			assertEquals(70, spawned.method_23318());
			assertEquals(-2.5, spawned.method_23321());
			assertEquals(90, spawned.field_6031);
			assertEquals(45, spawned.field_5965);
		}
		// A vanilla type goes through the same handler, to show that the mod's packet handling
		// still lets other types through with their own class.
		class_1297 other = class_1299.TNT_MINECART.create(world);
		handler.onEntitySpawn(new class_2604(other));
		// A count of 4 is the three mod entities plus the minecart, so each spawn added one
		// entity.
		assertEquals(4, client.entities.size());
		assertEquals(other.getClass(), client.byId(other.id()).getClass());
	}

	@SuppressWarnings("unchecked")
	List<String> render(int typeIndex, int fuse) {
		// Creates the renderer registered for the type at typeIndex, renders one entity with the
		// given fuse and returns the operations that the matrix stack recorded.
		class_897<class_1541> renderer = (class_897<class_1541>) EntityRendererRegistry.INSTANCE.create(types()[typeIndex], new class_898());
		class_1541 tnt = (class_1541) types()[typeIndex].create(world);
		// The fuse picks the stage the caller checks, because the swell and the flash depend only
		// on how many ticks remain.
		tnt.method_6967(fuse);
		assertEquals(class_1059.field_5275, renderer.method_3931(tnt));
		class_4587 matrices = new class_4587();
		renderer.method_3936(tnt, 0, 0, matrices, null, 0);
		return matrices.done;
	}

	@Test
	void eachRendererDrawsItsBlockSwellingAndFlashingOverTheLastTenTicks() {
		class_2248[] blocks = {TNTMod.I_TNT, TNTMod.M_TNT, TNTMod.M2_TNT};
		for (int i = 0; i < 3; i++) {
			List<String> done = render(i, 4);
			// The expected scale at fuse 4 fits 1 + 0.3 × (1 − (4 + 1)/10)^4 = 1 + 0.3 × 0.0625 =
			// 1.01875.
			assertTrue(done.contains("scale 1.01875 1.01875 1.01875"), done.toString());
			assertTrue(done.contains("block " + blocks[i].method_9564() + " flash"), done.toString());
		}
		// On that formula, fuse 9 gives a swell of 1 − 10/10 = 0, so no scale is recorded. Fuse 8
		// gives 0.1, so a scale appears.
		assertFalse(render(0, 9).toString().contains("scale"));
		assertTrue(render(0, 8).toString().contains("scale"));
		// The flash asserts fit a flash whenever fuse / 5 is even. Fuse 4 gives 0 and fuse 10
		// gives 2, and both flash. Fuse 5 gives 1, and it does not.
		assertFalse(render(0, 5).toString().contains("flash"));
		assertTrue(render(0, 10).toString().contains("flash"));
	}

	@Test
	void modMenuConfigScreenListsEditsAndSavesTheConfig() throws Exception {
		class_437 parent = new class_437();
		// Takes the first modmenu entrypoint; its factory must return the config screen, built for
		// the parent it is given.
		ModMenuApi modMenu = Loader.<ModMenuApi>entrypoints("modmenu").get(0);
		ConfigScreen screen = (ConfigScreen) modMenu.getModConfigScreenFactory().create(parent);
		assertSame(parent, screen.parent);
		assertEquals(200, screen.field_22789);
		assertEquals(200, screen.field_22790);
		List<String> lines = screen.lines();
		for (String section : new String[] {"TNTCartConfig", "AnyExplosionConfig", "MultiTNTConfig", "ImpactTNTConfig", "MiscConfig"}) {
			assertTrue(lines.contains(section), section);
		}
		// The first line carries only the restart marker and the second carries both markers. The
		// comment text matches the one LoadTest finds in the written file.
		assertTrue(lines.contains("  enableSecondMtnTnt = false [restart]"));
		assertTrue(lines.contains("  maxRenderDistance = 32 [restart] # Use with caution! (Default: 32)"));
		assertTrue(lines.contains("  exposure = 1.0"));

		// set writes the field on the live config object, and save writes that object out through
		// its holder. The two asserts below check each effect.
		screen.set("MiscConfig", "minecartsPushable", false);
		screen.save();
		assertFalse(TNTMod.CONFIG.MiscConfig.minecartsPushable);
		assertTrue(new String(Files.readAllBytes(CONFIG_FILE), "UTF-8").contains("\"minecartsPushable\": false"));
	}
}
