// Stand-in for Minecraft 1.16's class_3419 (sound category).
package net.minecraft;

public enum class_3419 {
	field_15245
}
