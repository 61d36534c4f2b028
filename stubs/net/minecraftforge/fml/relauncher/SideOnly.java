// Stand-in for Forge's SideOnly: marks code for one side.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
	Side value();
}
