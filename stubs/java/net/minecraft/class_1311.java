// Stand-in for Minecraft 1.16's class_1311 (spawn group).
package net.minecraft;

public enum class_1311 {
	field_17715
}
