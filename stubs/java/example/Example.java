// The example: does the host's part. It starts the mod through the stand-in loader, shows what got
// registered and where the config is.
package example;

import java.nio.file.Paths;

import net.fabricmc.loader.Loader;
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
	}
}
