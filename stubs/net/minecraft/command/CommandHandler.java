// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;

/**
 * Runs a line's command by its first word; unlike Minecraft, it skips the permission check and
 * shows usage errors without the generic usage wrapper.
 */
public class CommandHandler implements ICommandManager {

	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	@Override
	public void func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
	}

	@Override
	public int func_71556_a(ICommandSender sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" ");
		ICommand command = commands.get(words[0]);
		if(command == null) {
			sender.func_145747_a(new ChatComponentText("Unknown command: " + words[0]));
			return 0;
		}
		try {
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		} catch(CommandException e) {
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
			return 0;
		}
	}

	@Override
	public List func_71558_b(ICommandSender sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ", -1);
		if(words.length == 1) {
			return CommandBase.func_71530_a(words, commands.keySet().toArray(new String[0]));
		}
		ICommand command = commands.get(words[0]);
		return command == null ? null : command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
	}
}
