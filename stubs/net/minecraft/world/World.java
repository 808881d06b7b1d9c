// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.world;

import net.minecraft.world.storage.MapStorage;

public class World {

	public final WorldProvider field_73011_w = new WorldProvider();

	public MapStorage perWorldStorage;
}
