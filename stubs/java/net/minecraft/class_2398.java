// Stand-in for Minecraft 1.16's class_2398: the particle the mod adds.
package net.minecraft;

public class class_2398 {
	public static final class_2398 field_11251 = new class_2398();
}
