// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/** Saved data of a world, one file a name in its folder. */
public class MapStorage {

	private final File folder;
	private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();

	public MapStorage(File folder) {
		this.folder = folder;
	}

	/** The data of that name, read from its file through the class's String constructor, or null. */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		File file = new File(folder, name + ".dat");
		if(!loaded.containsKey(name) && file.exists()) {
			try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				WorldSavedData data = type.getConstructor(String.class).newInstance(name);
				data.func_76184_a((NBTTagCompound)in.readObject());
				loaded.put(name, data);
			} catch(IOException | ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return loaded.get(name);
	}

	public void func_75745_a(String name, WorldSavedData data) {
		loaded.put(name, data);
	}

	/** Writes each data marked dirty to its file. */
	public void func_75744_a() {
		folder.mkdirs();
		for(WorldSavedData data : loaded.values()) {
			if(data.func_76188_b()) {
				NBTTagCompound tag = new NBTTagCompound();
				data.func_76187_b(tag);
				// Java serialization here, unlike Minecraft, which writes compressed NBT files.
				try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, data.field_76190_i + ".dat")))) {
					out.writeObject(tag);
				} catch(IOException e) {
					throw new RuntimeException(e);
				}
				data.func_76186_a(false);
			}
		}
	}
}
