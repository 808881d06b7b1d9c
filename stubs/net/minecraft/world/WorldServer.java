// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.world;

import java.io.File;

import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {

	/** A dimension whose saved data lies in the data folder of the world folder. */
	public WorldServer(File folder, int dimension) {
		field_73011_w.field_76574_g = dimension;
		perWorldStorage = new MapStorage(new File(folder, "data"));
	}
}
