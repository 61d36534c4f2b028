// Stand-in for Minecraft's WorldInfo: whether the world is hardcore.
package net.minecraft.world.storage;

public class WorldInfo {
	public boolean hardcore;

	public boolean func_76093_s() { return hardcore; }
}
