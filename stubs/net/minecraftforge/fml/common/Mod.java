// Stand-in for Forge's Mod: marks a mod's main class, and with EventHandler its loading steps.
package net.minecraftforge.fml.common;

public @interface Mod {
	String modid();
	String version();
	String acceptedMinecraftVersions();

	public @interface EventHandler {
	}
}
