// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {

	public final String field_76190_i;

	private boolean dirty;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	/** Reads the data from a tag. */
	public abstract void func_76184_a(NBTTagCompound tag);

	/** Writes the data to a tag. */
	public abstract void func_76187_b(NBTTagCompound tag);

	/** Marks the data to be saved. */
	public void func_76185_a() {
		dirty = true;
	}

	public boolean func_76188_b() {
		return dirty;
	}

	public void func_76186_a(boolean dirty) {
		this.dirty = dirty;
	}
}
