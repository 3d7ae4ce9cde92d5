// Stand-in for Minecraft 1.16's class_1900 (protection enchantment): no one wears armour here.
package net.minecraft;

public class class_1900 {
	public static double method_8237(class_1309 entity, double knockback) {
		return knockback;
	}
}
