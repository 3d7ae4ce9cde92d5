package com.valmerex.tntmod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;

import org.junit.jupiter.api.AfterEach;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** One start of the game a test class (surefire gives each its own JVM), and a fresh world a test. */
abstract class GameTest {
	static final Path CONFIG_FILE = Paths.get("config", "tnt-mod.json5");
	final class_1937 world = new class_1937();

	/** Starts the game through the stand-in loader with this config file, or with none. */
	static void start(String configFile) throws Exception {
		Files.deleteIfExists(CONFIG_FILE);
		if (configFile != null) {
			Files.createDirectories(CONFIG_FILE.getParent());
			Files.write(CONFIG_FILE, configFile.getBytes("UTF-8"));
		}
		Loader.start();
	}

	@AfterEach
	void resetConfig() {
		TNTMod.CONFIG.TNTCartConfig = new TNTModConfig.TNTCartConfig();
		TNTMod.CONFIG.AnyExplosionConfig = new TNTModConfig.AnyExplosionConfig();
		TNTMod.CONFIG.MultiTNTConfig = new TNTModConfig.MultiTNTConfig();
		TNTMod.CONFIG.ImpactTNTConfig = new TNTModConfig.ImpactTNTConfig();
		TNTMod.CONFIG.MiscConfig = new TNTModConfig.MiscConfig();
	}

	static class_2960 id(String path) {
		return new class_2960(TNTMod.MOD_ID, path);
	}

	/** A stone floor whose top is at y 64, from -8 to 8 on x and z. */
	void floor() {
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.blocks.put(new class_2338(x, 63, z), class_2246.STONE.method_9564());
			}
		}
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	static Set<String> mixinsOf(Class<?> target) {
		Set<String> mixins = new HashSet<>();
		for (java.lang.reflect.Method method : target.getDeclaredMethods()) {
			MixinMerged merged = method.getAnnotation(MixinMerged.class);
			if (merged != null) {
				mixins.add(merged.mixin().replace("com.valmerex.tntmod.mixin.", ""));
			}
		}
		return mixins;
	}
}
