// Stand-in for Minecraft 1.16's class_3610 (fluid state): the stand-in world holds no fluids.
package net.minecraft;

public class class_3610 {
	public static final class_3610 EMPTY = new class_3610();
}
