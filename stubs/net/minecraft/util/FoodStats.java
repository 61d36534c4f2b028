// Stand-in for Minecraft's FoodStats: the player's food level (20 full).
package net.minecraft.util;

public class FoodStats {
	public int foodLevel = 20;

	public int func_75116_a() { return foodLevel; }
}
