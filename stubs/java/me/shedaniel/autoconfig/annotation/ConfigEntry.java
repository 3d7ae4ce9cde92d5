// Stand-in for AutoConfig's ConfigEntry: how an entry shows on the screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
	public static class Gui {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface CollapsibleObject {
		}

		@Retention(RetentionPolicy.RUNTIME)
		public @interface RequiresRestart {
		}
	}
}
