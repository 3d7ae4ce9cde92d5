// Stand-in for Fabric API's EntityRendererRegistry: renderer factories by entity type.
package net.fabricmc.fabric.api.client.rendereregistry.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class EntityRendererRegistry {
	public static final EntityRendererRegistry INSTANCE = new EntityRendererRegistry();
	private final Map<class_1299<?>, Factory> factories = new HashMap<>();

	public void register(class_1299<?> type, Factory factory) {
		factories.put(type, factory);
	}

	/** Makes the renderer of a type as the game's dispatcher does when resources load. */
	public class_897<? extends class_1297> create(class_1299<?> type, class_898 dispatcher) {
		return factories.get(type).create(dispatcher, new Context());
	}

	public interface Factory {
		class_897<? extends class_1297> create(class_898 dispatcher, Context context);
	}

	public static class Context {
	}
}
