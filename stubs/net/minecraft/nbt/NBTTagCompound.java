// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.HashMap;

/** Named values; MapStorage writes and reads it as a serialized object. */
public class NBTTagCompound implements Serializable {

	private final HashMap<String, Object> tags = new HashMap<String, Object>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return (Boolean)tags.getOrDefault(key, false);
	}

	public long func_74763_f(String key) {
		return (Long)tags.getOrDefault(key, 0L);
	}

	/**
	 * Another stored type throws here; Minecraft converts between number types.
	 */
	public int func_74762_e(String key) {
		return (Integer)tags.getOrDefault(key, 0);
	}

	public String func_74779_i(String key) {
		return (String)tags.getOrDefault(key, "");
	}
}
