// Stand-in for Minecraft 1.16's class_1836 (tooltip options).
package net.minecraft;

public interface class_1836 {
}
