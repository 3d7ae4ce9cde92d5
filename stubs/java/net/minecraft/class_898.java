// Stand-in for Minecraft 1.16's class_898 (entity render dispatcher).
package net.minecraft;

public class class_898 {
}
