// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.command;

public class WrongUsageException extends CommandException {

	public WrongUsageException(String key, Object... arguments) {
		super(key, arguments);
	}
}
