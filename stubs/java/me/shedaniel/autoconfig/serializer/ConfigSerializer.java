// Stand-in for AutoConfig's ConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Methods here may throw any Exception; AutoConfig's declare only its SerializationException.
 */
public interface ConfigSerializer<T extends ConfigData> {
	void serialize(T config) throws Exception;

	T deserialize() throws Exception;

	T createDefault();

	interface Factory<T extends ConfigData> {
		ConfigSerializer<T> create(Config definition, Class<T> configClass);
	}
}
