// Stand-in for Minecraft 1.16's class_1657 (player): hands, game mode and abilities.
package net.minecraft;

public class class_1657 extends class_1309 {
	public final class_1656 field_7503 = new class_1656();
	public final class_1799[] hands = new class_1799[2];
	public boolean creative, spectator;

	public class_1657(class_1299<? extends class_1657> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public boolean method_7337() {
		return creative;
	}

	public boolean method_7325() {
		return spectator;
	}

	public void method_20236(class_1268 hand) {
		// Tells the client that the tool broke; nothing is sent over a network here.
	}

	/** Uses the item in the main hand on a block, as a right click does. */
	public class_1269 use(class_2338 pos) {
		class_2680 state = field_6002.method_8320(pos);
		return state.method_26204().method_9534(state, field_6002, pos, this, class_1268.MAIN_HAND, new class_3965(pos));
	}
}
