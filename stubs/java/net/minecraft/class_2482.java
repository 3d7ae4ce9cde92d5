// Stand-in for Minecraft 1.16's class_2482 (slab block).
package net.minecraft;

public class class_2482 extends class_2248 {
	public class_2482(class_4970.class_2251 settings) {
		super(settings);
	}
}
