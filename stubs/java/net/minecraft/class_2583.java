// Stand-in for Minecraft 1.16's class_2583 (text style): colour and italics.
package net.minecraft;

public class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, false);
	public final class_124 color;
	public final boolean italic;

	private class_2583(class_124 color, boolean italic) {
		this.color = color;
		this.italic = italic;
	}

	/**
	 * Null throws here; Minecraft keeps null as unset.
	 */
	public class_2583 method_10978(Boolean italic) {
		return new class_2583(color, italic);
	}

	public class_2583 method_10977(class_124 color) {
		return new class_2583(color, italic);
	}
}
