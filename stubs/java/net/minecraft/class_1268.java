// Stand-in for Minecraft 1.16's class_1268 (hand).
package net.minecraft;

public enum class_1268 {
	MAIN_HAND, OFF_HAND
}
