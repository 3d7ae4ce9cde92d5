// Stand-in for Minecraft 1.16's class_2585 (literal text).
package net.minecraft;

public class class_2585 implements class_2561 {
	private final String text;
	private class_2583 style = class_2583.field_24360;

	public class_2585(String text) {
		this.text = text;
	}

	public class_2585 method_27696(class_2583 style) {
		this.style = style;
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public class_2583 getStyle() {
		return style;
	}
}
