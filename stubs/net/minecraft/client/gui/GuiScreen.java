// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.client.gui;

public class GuiScreen {

	/** Whether the screen pauses a single player game. */
	public boolean func_73868_f() {
		return true;
	}
}
