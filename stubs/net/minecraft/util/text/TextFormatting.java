// Stand-in for Minecraft's TextFormatting: chat colours.
package net.minecraft.util.text;

public enum TextFormatting {
	GOLD, YELLOW, RED
}
