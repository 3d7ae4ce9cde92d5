// Stand-in for Minecraft 1.16's class_3614 (material of a block).
package net.minecraft;

public class class_3614 {
	public static final class_3614 field_15953 = new class_3614();
}
