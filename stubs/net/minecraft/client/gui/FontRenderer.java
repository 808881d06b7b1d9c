// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Fixed-width glyphs; drawing records the text, its place and color for the host to print. */
public class FontRenderer {

	/** The line height. */
	public int field_78288_b = 9;

	public final List<String> drawn = new ArrayList<String>();

	/** The width of the text. */
	public int func_78256_a(String text) {
		// Minecraft measures each glyph's own width.
		return 6 * text.length();
	}

	/** Draws the text with a shadow. */
	public int func_78261_a(String text, int x, int y, int color) {
		drawn.add("\"" + text + "\" at x=" + x + " y=" + y + " color=" + color);
		return x + func_78256_a(text);
	}
}
