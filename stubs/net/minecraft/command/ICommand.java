// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.command;

import java.util.List;

public interface ICommand {
	/** The name typed after the slash. */
	String func_71517_b();

	/** The usage key. */
	String func_71518_a(ICommandSender sender);

	/** Runs the command. */
	void func_71515_b(ICommandSender sender, String[] args);

	/** The tab completions of the arguments, or null. */
	List func_71516_a(ICommandSender sender, String[] args);
}
