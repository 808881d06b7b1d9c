// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand {

	/** The permission level the command needs. */
	public int func_82362_a() {
		return 4;
	}

	/** Sends the sender the success message of a command. */
	public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... arguments) {
		// Only the sender is told here; the game also notifies operators.
		sender.func_145747_a(new ChatComponentTranslation(key, arguments));
	}

	/** The options that start with the last argument, ignoring case. */
	public static List func_71530_a(String[] args, String... options) {
		String last = args[args.length - 1].toLowerCase();
		List<String> matches = new ArrayList<String>();
		for(String option : options) {
			if(option.toLowerCase().startsWith(last)) {
				matches.add(option);
			}
		}
		return matches;
	}

	/** Reads "N" as N and "~N" as N more than the current value. */
	public static double func_110666_a(ICommandSender sender, double current, String arg) {
		boolean relative = arg.startsWith("~");
		String number = relative ? arg.substring(1) : arg;
		try {
			return (relative ? current : 0) + (relative && number.isEmpty() ? 0 : Double.parseDouble(number));
		} catch(NumberFormatException e) {
			throw new CommandException("commands.generic.num.invalid", arg);
		}
	}
}
