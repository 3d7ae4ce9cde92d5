// Stand-in for Minecraft 1.16's class_1799 (item stack): count and durability.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
	private final class_1792 item;
	public int count, damage;

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	/**
	 * Tools wear down in a creative player's hand too, and Unbreaking is not applied, while the
	 * game skips creative players and applies it.
	 */
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
		if (item.settings.maxDamage > 0) {
			damage += amount;
			if (damage >= item.settings.maxDamage) {
				breakCallback.accept(entity);
				count--;
				damage = 0;
			}
		}
	}
}
