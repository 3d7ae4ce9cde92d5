// The example: does the host's part. It starts the mod through the stand-in loader, shows what got
// registered and where the config is, then plays a short scene in a world of the stand-in.
package example;

import com.valmerex.tntmod.TNTMod;

import java.nio.file.Paths;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Example {
	public static void main(String[] args) throws Exception {
		Loader.start();
		for (class_2378<?> registry : new class_2378<?>[] {class_2378.field_11146, class_2378.field_11142, class_2378.field_11145}) {
			for (class_2960 id : registry.entries.keySet()) {
				if (id.namespace.equals("tnt-mod")) {
					System.out.println("registered " + id + ": " + registry.get(id).getClass().getSimpleName());
				}
			}
		}
		System.out.println("config: " + Paths.get("config", "tnt-mod.json5").toAbsolutePath());

		// A stone floor, and a player who lights an Impact TNT and two Multi TNTs side by side.
		class_1937 world = new class_1937();
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.blocks.put(new class_2338(x, 63, z), class_2246.STONE.method_9564());
			}
		}
		class_1657 player = class_1299.PLAYER.create(world);
		class_2248[] tnts = {TNTMod.I_TNT, TNTMod.M_TNT, TNTMod.M_TNT};
		for (int i = 0; i < tnts.length; i++) {
			class_2338 pos = new class_2338(i * 2 - 4, 64, 0);
			world.blocks.put(pos, tnts[i].method_9564());
			player.hands[0] = new class_1799(class_1802.field_8884, 1);
			player.use(pos);
		}
		int ticks = 0;
		while (world.entities.stream().anyMatch(e -> e instanceof class_1541)) {
			world.tick();
			ticks++;
		}
		for (class_1927 explosion : world.explosions) {
			System.out.printf("%s exploded with power %.1f (%s): %d blocks went%n", explosion.entity().getClass().getSimpleName(),
					explosion.power(), explosion.type, explosion.broken);
		}
		System.out.println("all gone after " + ticks + " ticks");
	}
}
