// Stand-in for Minecraft's GameRules: named rules and their values.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, String> rules = new HashMap<String, String>();

	public void setOrCreateGameRule(String name, String value) { rules.put(name, value); }
	public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
}
