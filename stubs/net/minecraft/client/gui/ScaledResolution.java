// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The screen in GUI units, at a fixed scale of 2. */
public class ScaledResolution {

	private final int width;
	private final int height;

	public ScaledResolution(Minecraft minecraft, int width, int height) {
		// Minecraft derives the scale from its settings.
		this.width = width / 2;
		this.height = height / 2;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
