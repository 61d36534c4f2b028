// Stand-in for Minecraft's client: the one client, its window, font renderer, player and texture manager.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public final FontRenderer field_71466_p = new FontRenderer();
	public EntityPlayer field_71439_g;
	public int displayWidth = 854, displayHeight = 480, guiScale = 2;
	private final TextureManager textureManager = new TextureManager();

	public static Minecraft func_71410_x() { return instance; }
	public TextureManager func_110434_K() { return textureManager; }
}
