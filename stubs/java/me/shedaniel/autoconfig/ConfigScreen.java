// Stand-in for the Cloth Config screen that AutoConfig builds: its sections and entries as lines,
// set() for an entry, and save() through the holder.
package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
	public final class_437 parent;
	private final ConfigHolder<?> holder;

	ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
		this.holder = holder;
		this.parent = parent;
	}

	/** A line a section, then one an entry: name = value, [restart] and # comment where they apply. */
	public List<String> lines() throws IllegalAccessException {
		List<String> lines = new ArrayList<>();
		for (Field section : holder.getConfig().getClass().getFields()) {
			lines.add(section.getName());
			Object values = section.get(holder.getConfig());
			for (Field entry : section.getType().getFields()) {
				Comment comment = entry.getAnnotation(Comment.class);
				lines.add("  " + entry.getName() + " = " + entry.get(values)
						+ (entry.isAnnotationPresent(ConfigEntry.Gui.RequiresRestart.class) ? " [restart]" : "")
						+ (comment == null ? "" : " # " + comment.value()));
			}
		}
		return lines;
	}

	public void set(String section, String entry, Object value) throws ReflectiveOperationException {
		Object values = holder.getConfig().getClass().getField(section).get(holder.getConfig());
		values.getClass().getField(entry).set(values, value);
	}

	public void save() {
		holder.save();
	}
}
