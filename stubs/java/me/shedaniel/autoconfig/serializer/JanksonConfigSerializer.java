// Stand-in for AutoConfig's JanksonConfigSerializer: config/<name>.json5 under the game directory
// (the working directory), written and read by Jankson, @Comment texts as comments.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Jankson jankson = Jankson.builder().build();
	private final Class<T> configClass;
	private final Path path;

	public JanksonConfigSerializer(Config definition, Class<T> configClass) {
		this.configClass = configClass;
		this.path = Paths.get("config", definition.name() + ".json5");
	}

	@Override
	public void serialize(T config) throws Exception {
		JsonObject json = (JsonObject) jankson.toJson(config);
		addComments(json, configClass);
		Files.createDirectories(path.getParent());
		Files.write(path, json.toJson(true, true).getBytes(StandardCharsets.UTF_8));
	}

	private static void addComments(JsonObject json, Class<?> type) {
		for (Field field : type.getFields()) {
			Comment comment = field.getAnnotation(Comment.class);
			if (comment != null) {
				json.setComment(field.getName(), comment.value());
			}
			if (json.get(field.getName()) instanceof JsonObject) {
				addComments((JsonObject) json.get(field.getName()), field.getType());
			}
		}
	}

	@Override
	public T deserialize() throws Exception {
		// Load and parse errors reach the caller as they are; AutoConfig's serializer wraps them
		// in its SerializationException.
		return Files.exists(path) ? jankson.fromJsonCarefully(jankson.load(path.toFile()), configClass) : createDefault();
	}

	@Override
	public T createDefault() {
		try {
			// Without setAccessible, a config class whose no-argument constructor is not public
			// fails here, while AutoConfig makes the constructor accessible first.
			return configClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
