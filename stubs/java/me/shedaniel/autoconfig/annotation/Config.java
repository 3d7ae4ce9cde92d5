// Stand-in for AutoConfig's Config: the config's name, which names its file.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
	String name();

	class Gui {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Background {
			String value();
		}
	}
}
