// Stand-in for Minecraft 1.16's class_1656 (player abilities).
package net.minecraft;

public class class_1656 {
	public boolean field_7479;
}
