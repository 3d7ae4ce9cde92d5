// Stand-in for Minecraft 1.16's class_5362 (explosion behaviour): blocks resist with their blast resistance.
package net.minecraft;

import java.util.Optional;

public class class_5362 {
	public Optional<Float> method_29555(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, class_3610 fluid) {
		return state.method_27852(class_2246.field_10124) ? Optional.empty() : Optional.of(state.method_26204().blastResistance());
	}

	public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
		return true;
	}
}
