// Stand-in for Minecraft's FontRenderer; renderer stand-in: prints each string it draws, 6 pixels a character.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int colour) {
		System.out.printf("text %d,%d %06X %s%n", x, y, colour, text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) { return 6 * text.length(); }
}
