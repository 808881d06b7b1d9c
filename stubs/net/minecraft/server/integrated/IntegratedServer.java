// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/** The server of a single player game. */
public class IntegratedServer extends MinecraftServer {

	public boolean openToLan;

	public IntegratedServer(WorldServer overworld) {
		super(overworld);
	}

	public boolean func_71344_c() {
		return openToLan;
	}
}
