// Stand-in for Fabric Loader's start: creates the entrypoint classes named in fabric.mod.json and
// calls every `main` one, then every `client` one; the others are handed to whoever asks by key.
package net.fabricmc.loader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
	private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();

	static JsonObject modJson() throws Exception {
		return Jankson.builder().build().load(Loader.class.getClassLoader().getResourceAsStream("fabric.mod.json"));
	}

	/** Starts the mod once; later calls do nothing. */
	public static synchronized void start() throws Exception {
		if (!ENTRYPOINTS.isEmpty()) {
			return;
		}
		JsonObject entrypoints = modJson().getObject("entrypoints");
		for (String key : entrypoints.keySet()) {
			List<Object> instances = new ArrayList<>();
			for (JsonElement name : (JsonArray) entrypoints.get(key)) {
				instances.add(Class.forName(((JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance());
			}
			ENTRYPOINTS.put(key, instances);
		}
		for (ModInitializer main : Loader.<ModInitializer>entrypoints("main")) {
			main.onInitialize();
		}
		for (ClientModInitializer client : Loader.<ClientModInitializer>entrypoints("client")) {
			client.onInitializeClient();
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> entrypoints(String key) {
		return (List<T>) ENTRYPOINTS.getOrDefault(key, Collections.emptyList());
	}
}
