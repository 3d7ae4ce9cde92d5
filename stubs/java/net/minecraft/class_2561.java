// Stand-in for Minecraft 1.16's class_2561 (text).
package net.minecraft;

public interface class_2561 {
	String getString();

	class_2583 getStyle();
}
