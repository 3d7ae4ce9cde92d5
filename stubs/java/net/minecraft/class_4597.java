// Stand-in for Minecraft 1.16's class_4597 (vertex consumer provider); nothing is drawn to a screen here.
package net.minecraft;

public interface class_4597 {
}
