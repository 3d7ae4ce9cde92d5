// Stand-in for Minecraft 1.16's class_4587 (matrix stack): it keeps a line for each thing done to
// it and each thing drawn with it, so a render can be read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4587 {
	public final List<String> done = new ArrayList<>();

	public void method_22903() {
		done.add("push");
	}

	public void method_22909() {
		done.add("pop");
	}

	public void method_22904(double x, double y, double z) {
		done.add("translate " + x + " " + y + " " + z);
	}

	public void method_22905(float x, float y, float z) {
		done.add("scale " + x + " " + y + " " + z);
	}

	public void method_22907(class_1158 rotation) {
		done.add("rotate " + rotation);
	}
}
