// Stand-in for AutoConfig's ConfigHolder: loads the config once (defaults when the file is missing
// or does not parse), writes it back, and always hands out the same instance.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import org.apache.logging.log4j.LogManager;

public class ConfigHolder<T extends ConfigData> {
	private final ConfigSerializer<T> serializer;
	private final T config;

	ConfigHolder(ConfigSerializer<T> serializer) {
		this.serializer = serializer;
		T loaded;
		try {
			loaded = serializer.deserialize();
		} catch (Exception e) {
			LogManager.getLogger("AutoConfig").error("Config could not be read, defaults are used: " + e);
			loaded = serializer.createDefault();
		}
		config = loaded;
		save();
	}

	public T getConfig() {
		return config;
	}

	public void save() {
		try {
			serializer.serialize(config);
		} catch (Exception e) {
			LogManager.getLogger("AutoConfig").error("Config could not be saved: " + e);
		}
	}
}
