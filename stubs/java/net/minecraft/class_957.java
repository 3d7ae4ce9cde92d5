// Stand-in for Minecraft 1.16's class_957 (TNT minecart renderer): its block drawing is written to the stack.
package net.minecraft;

public class class_957 {
	public static void method_23190(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, boolean drawFlash) {
		matrices.done.add("block " + state + (drawFlash ? " flash" : ""));
	}
}
