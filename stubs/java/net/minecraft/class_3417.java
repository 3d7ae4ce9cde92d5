// Stand-in for Minecraft 1.16's class_3417: the sound the mod plays, by id.
package net.minecraft;

public class class_3417 {
	public static final class_2960 field_15079 = new class_2960("entity.tnt.primed");
}
