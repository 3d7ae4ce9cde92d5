// Stand-in for Minecraft 1.16's class_1802: the game's items that the mod and the stand-in host use.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8884 = new class_1792(new class_1792.class_1793().maxDamage(64));
	public static final class_1792 field_8814 = new class_1792(new class_1792.class_1793());
	public static final class_1792 TNT = new class_1747(class_2246.field_10375, new class_1792.class_1793());
	public static final class_1792 MINECART = new class_1792(new class_1792.class_1793());
}
