// Stand-in for Minecraft 1.16's class_437 (screen): its size.
package net.minecraft;

public class class_437 {
	public int field_22789, field_22790;
}
