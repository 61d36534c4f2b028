// Stand-in for Minecraft's ScaledResolution: the GUI's size, the window's over the GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		width = mc.displayWidth / mc.guiScale;
		height = mc.displayHeight / mc.guiScale;
	}

	public int func_78326_a() { return width; }
	public int func_78328_b() { return height; }
}
