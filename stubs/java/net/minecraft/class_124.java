// Stand-in for Minecraft 1.16's class_124 (text formatting): the grey the mod uses.
package net.minecraft;

public enum class_124 {
	field_1080
}
