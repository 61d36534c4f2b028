// Stand-in for Minecraft's TextComponentString: a chat line with a style; prints with its colour.
package net.minecraft.util.text;

public class TextComponentString {
	private final String text;
	private final Style style = new Style();

	public TextComponentString(String text) { this.text = text; }
	public Style func_150256_b() { return style; }

	@Override
	public String toString() {
		return style.colour == null ? text : "[" + style.colour + "] " + text;
	}
}
