// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.World;

/** The client of a single player game. */
public class Minecraft {

	private static Minecraft minecraft;

	/** The client's world, null until one is joined. */
	public World field_71441_e;
	/** The open screen, null in game. */
	public GuiScreen field_71462_r;
	public int field_71443_c;
	public int field_71440_d;
	public final FontRenderer field_71466_p = new FontRenderer();

	private final IntegratedServer server;

	public Minecraft(int width, int height, IntegratedServer server) {
		this.field_71443_c = width;
		this.field_71440_d = height;
		this.server = server;
		minecraft = this;
	}

	public static Minecraft func_71410_x() {
		return minecraft;
	}

	/** Single player: the integrated server runs. */
	public boolean func_71356_B() {
		// The game also requires the integrated server to be running.
		return server != null;
	}

	public IntegratedServer func_71401_C() {
		return server;
	}
}
