// Stand-in for Minecraft's Gui; renderer stand-in: prints each rectangle it fills.
package net.minecraft.client.gui;

public class Gui {
	public static final String field_110324_m = "textures/gui/icons.png";

	public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
		System.out.printf("rect %d,%d %d,%d %08X%n", left, top, right, bottom, colour);
	}
}
