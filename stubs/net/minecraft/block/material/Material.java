// Stand-in for Minecraft's Material: the materials the mod names.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151586_h = new Material();
}
