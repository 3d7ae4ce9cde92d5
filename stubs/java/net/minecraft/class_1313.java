// Stand-in for Minecraft 1.16's class_1313 (movement type).
package net.minecraft;

public enum class_1313 {
	field_6308
}
