// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.command;

/** A failed command: its message is a translation key, shown to the sender with its arguments. */
public class CommandException extends RuntimeException {

	private final Object[] arguments;

	public CommandException(String key, Object... arguments) {
		super(key);
		this.arguments = arguments;
	}

	public Object[] func_74844_a() {
		return arguments;
	}
}
