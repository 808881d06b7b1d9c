// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.world;

public class WorldProvider {

	/** The dimension id. */
	public int field_76574_g;
}
