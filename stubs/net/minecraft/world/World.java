// Stand-in for Minecraft's World: its difficulty, world info and game rules.
package net.minecraft.world;

import net.minecraft.world.storage.WorldInfo;

public class World {
	public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
	public final WorldInfo worldInfo = new WorldInfo();
	public final GameRules gameRules = new GameRules();

	public EnumDifficulty func_175659_aa() { return difficulty; }
	public WorldInfo func_72912_H() { return worldInfo; }
	public GameRules func_82736_K() { return gameRules; }
}
