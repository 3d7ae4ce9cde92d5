// Stand-in for Minecraft 1.16's class_2530 (TNT block); the mod's blocks override what they use.
package net.minecraft;

public class class_2530 extends class_2248 {
	public class_2530(class_4970.class_2251 settings) {
		super(settings);
	}
}
