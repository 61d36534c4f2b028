// Stand-in for Minecraft's NBTTagCompound: named numbers, as saved with a player.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores only numbers, unlike the game's class, which also holds strings, lists and nested
 * compounds.
 */
public class NBTTagCompound {
	private final Map<String, Number> tags = new LinkedHashMap<String, Number>();

	public boolean func_74764_b(String key) { return tags.containsKey(key); }
	public int func_74762_e(String key) { return func_74764_b(key) ? tags.get(key).intValue() : 0; }
	public double func_74769_h(String key) { return func_74764_b(key) ? tags.get(key).doubleValue() : 0; }
	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public void func_74780_a(String key, double value) { tags.put(key, value); }

	@Override
	public String toString() { return tags.toString(); }
}
