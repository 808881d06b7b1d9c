// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.util;

import java.util.Properties;

/** A key of the loaded language, shown with its arguments; a key not found is shown as itself. */
public class ChatComponentTranslation implements IChatComponent {

	public static final Properties LANGUAGE = new Properties();

	private final String key;
	private final Object[] arguments;

	public ChatComponentTranslation(String key, Object... arguments) {
		this.key = key;
		this.arguments = arguments;
	}

	@Override
	public String func_150260_c() {
		return String.format(LANGUAGE.getProperty(key, key), arguments);
	}
}
