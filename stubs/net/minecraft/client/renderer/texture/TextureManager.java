// Stand-in for Minecraft's TextureManager; renderer stand-in: prints the texture it binds.
package net.minecraft.client.renderer.texture;

public class TextureManager {
	public void func_110577_a(String texture) {
		System.out.println("bind " + texture);
	}
}
