// Stand-in for Minecraft's BlockPos: a block's position, which the mod only passes on.
package net.minecraft.util.math;

public class BlockPos {
}
