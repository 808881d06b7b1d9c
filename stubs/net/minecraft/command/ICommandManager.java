// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.command;

import java.util.List;

public interface ICommandManager {
	/** Runs a typed line; 1 when it ran, else 0. */
	int func_71556_a(ICommandSender sender, String line);

	/** Tab completions for a partly typed line, or null. */
	List func_71558_b(ICommandSender sender, String line);

	void func_71560_a(ICommand command);
}
