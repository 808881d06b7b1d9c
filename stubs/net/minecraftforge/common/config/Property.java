// Stand-in for Minecraft Forge 1.7.10 (net.minecraftforge): only what the mod calls; not part of the jar.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Property {

	public String comment = "";

	List<String> values;

	public Property(String[] values) {
		set(values);
	}

	public String[] getStringList() {
		return values.toArray(new String[0]);
	}

	public void set(String[] values) {
		this.values = new ArrayList<String>(Arrays.asList(values));
	}
}
