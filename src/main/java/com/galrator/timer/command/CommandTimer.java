/*
 * Implements a single chat command whose first argument selects a subcommand that edits the shared
 * TimerMod.serverInfo object: display, count direction, run and pause flags, remaining time,
 * messages, scheduled commands, screen position, offsets and color. The dispatch method matches
 * the first word case-insensitively, checks the argument count for that branch, writes the new
 * value into serverInfo, calls markDirtyAndUpdate, and then reports success with a translation
 * key. Time arguments are turned into tick counts by TimerInfo.stringTimeToTicks and shown again
 * with ticksToStringTime. A second method offers tab-completion candidates for the first few
 * argument positions.
 */
package com.galrator.timer.command;

import com.galrator.timer.TimerInfo;
import com.galrator.timer.TimerMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;

public class CommandTimer extends CommandBase {
	
	/**
	 * Joins the array from index start to the end with single spaces, so multi-word messages and
	 * commands survive argument splitting; for {"command","add","1:00","say","hi"} and start 3 the
	 * result is "say hi". A start at or past the array length gives an empty string.
	 */
	public static String combineStrings(String[] strings, int start) {
		String toReturn = "";
		for(int i = start; i < strings.length; i++) {
			toReturn += strings[i];
			if(i < strings.length - 1) {
				toReturn += " ";
			}
		}
		return toReturn;
	}
	
	@Override
	public String func_71517_b() {
		return "timer";
	}
	
	@Override
	public int func_82362_a() {
		return 2;
	}
	
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.timer.usage";
	}
	
	@Override
	public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
		if(args.length < 1) {
			throw new WrongUsageException("commands.timer.usage");
		} else if(args[0].equalsIgnoreCase("display")) {
			if(args.length < 2) {
				throw new WrongUsageException("commands.timer.display.usage");
			}
			// Only the literal "on" is special-cased; every other word goes through
			// Boolean.valueOf, which is true only for "true" in any case, so "off", "false" or
			// "yes" all turn the display off.
			TimerMod.serverInfo.display = args[1].equals("on") ? true : Boolean.valueOf(args[1]);
			TimerMod.serverInfo.markDirtyAndUpdate();
			CommandBase.func_152373_a(sender, this, (TimerMod.serverInfo.display ? "commands.timer.display.on.success" : "commands.timer.display.off.success"));
		} else if(args[0].equalsIgnoreCase("countDirection")) {
			// The direction word is matched case-sensitively, unlike the subcommand name, so "Up"
			// is rejected with the usage message.
			if(args.length < 2 || (!args[1].equals("up") && !args[1].equals("down"))) {
				throw new WrongUsageException("commands.timer.countDirection.usage");
			} else {
				if(args[1].equals("up")) {
					TimerMod.serverInfo.countDown = false;
				} else {
					TimerMod.serverInfo.countDown = true;
				}
				TimerMod.serverInfo.markDirtyAndUpdate();
				CommandBase.func_152373_a(sender, this, "commands.timer.countDirection.success", args[1]);
			}
		} else if(args[0].equalsIgnoreCase("start")) {
			// Starting also clears the pause flag, whereas stop below clears only run and leaves
			// pause as it was, and pause sets pause without touching run.
			TimerMod.serverInfo.pause = false;
			TimerMod.serverInfo.run = true;
			TimerMod.serverInfo.markDirtyAndUpdate();
			CommandBase.func_152373_a(sender, this, "commands.timer.start.success");
		} else if(args[0].equalsIgnoreCase("stop")) {
			TimerMod.serverInfo.run = false;
			TimerMod.serverInfo.markDirtyAndUpdate();
			CommandBase.func_152373_a(sender, this, "commands.timer.stop.success");
		} else if(args[0].equalsIgnoreCase("pause")) {
			TimerMod.serverInfo.pause = true;
			TimerMod.serverInfo.markDirtyAndUpdate();
			CommandBase.func_152373_a(sender, this, "commands.timer.pause.success");
		} else if(args[0].equalsIgnoreCase("set")) {
			if(args.length < 2) {
				throw new WrongUsageException("commands.timer.set.usage");
			}
			TimerMod.serverInfo.timeTicks = TimerInfo.stringTimeToTicks(args[1]);
			// Negative parsed times are floored at zero before the value is saved.
			if(TimerMod.serverInfo.timeTicks < 0) {
				TimerMod.serverInfo.timeTicks = 0;
			}
			TimerMod.serverInfo.markDirtyAndUpdate();
			CommandBase.func_152373_a(sender, this, "commands.timer.set.success", args[1]);
		} else if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 2) {
				throw new WrongUsageException("commands.timer.add.usage");
			}
			// A leading minus sign is stripped before parsing and the result negated, so "-30"
			// subtracts the ticks for "30"; the total is then floored at zero, so subtracting more
			// than remains leaves the timer at zero.
			boolean negative = (args[1].charAt(0) == '-');
			long toAdd = negative ? -1 * TimerInfo.stringTimeToTicks(args[1].substring(1)) : TimerInfo.stringTimeToTicks(args[1]);
			TimerMod.serverInfo.timeTicks += toAdd;
			if(TimerMod.serverInfo.timeTicks < 0) {
				TimerMod.serverInfo.timeTicks = 0;
			}
			TimerMod.serverInfo.markDirtyAndUpdate();
			CommandBase.func_152373_a(sender, this, "commands.timer.add.success", args[1]);
		} else if(args[0].equalsIgnoreCase("message")) {
			// Needs at least the kind word and one word of text; "counter" sets countMessage and
			// "finished" sets doneMessage, with everything from the third argument on joined into
			// the message.
			if(args.length < 3 || (!args[1].equals("counter") && !args[1].equals("finished"))) {
				throw new WrongUsageException("commands.timer.message.usage");
			} else {
				if(args[1].equals("counter")) {
					TimerMod.serverInfo.countMessage = CommandTimer.combineStrings(args, 2);
					CommandBase.func_152373_a(sender, this, "commands.timer.message.success", args[1], TimerMod.serverInfo.countMessage);
				} else {
					TimerMod.serverInfo.doneMessage = CommandTimer.combineStrings(args, 2);
					CommandBase.func_152373_a(sender, this, "commands.timer.message.success", args[1], TimerMod.serverInfo.doneMessage);
				}
				TimerMod.serverInfo.markDirtyAndUpdate();
			}
		} else if(args[0].equalsIgnoreCase("command")) {
			if(args.length < 2) {
				throw new WrongUsageException("commands.timer.command.usage");
			} else {
				if(args[1].equalsIgnoreCase("display")) {
					// With a time argument, only the commands stored under that exact tick key are
					// listed; a time with no entry prints the header and nothing else.
					if(args.length > 2) {
						CommandBase.func_152373_a(sender, this, "commands.timer.command.display.success", args[2]);
						long key = TimerInfo.stringTimeToTicks(args[2]);
						ArrayList<String> commandList = TimerMod.serverInfo.commandMap.get(key);
						if(commandList != null) {
							for(String command : commandList) {
								sender.func_145747_a(new ChatComponentText(TimerInfo.ticksToStringTime(key) + " " + command));
							}
						}
					} else {
						CommandBase.func_152373_a(sender, this, "commands.timer.command.display.all.success");
						// Without a time argument every key is walked, and each stored command is
						// printed on its own line prefixed by its formatted time.
						for(long key : TimerMod.serverInfo.commandMap.keySet()) {
							ArrayList<String> commandList = TimerMod.serverInfo.commandMap.get(key);
							if(commandList != null) {
								for(String command : commandList) {
									sender.func_145747_a(new ChatComponentText(TimerInfo.ticksToStringTime(key) + " " + command));
								}
							}
						}
					}
				} else if(args[1].equalsIgnoreCase("load")) {
					TimerMod.serverInfo.loadCommandMap();
				} else if(args[1].equalsIgnoreCase("removeAll")) {
					TimerMod.serverInfo.removeAllCommands();
					CommandBase.func_152373_a(sender, this, "commands.timer.command.removeAll.success");
				} else if(args[1].equalsIgnoreCase("remove")) {
					if(args.length < 3) {
						throw new WrongUsageException("commands.timer.command.remove.usage");
					} else {
						String specificCommand = null;
						long key = TimerInfo.stringTimeToTicks(args[2]);
						// Any text after the time selects a single command to remove from that
						// time slot; with no text, every command stored under that time is
						// removed.
						if(args.length > 3) {
							specificCommand = CommandTimer.combineStrings(args, 3);
						}
						if(specificCommand != null) {
							TimerMod.serverInfo.removeCommand(key, specificCommand);
							CommandBase.func_152373_a(sender, this, "commands.timer.command.remove.one.success", args[2]);
						} else {
							TimerMod.serverInfo.removeAllCommands(key);
							CommandBase.func_152373_a(sender, this, "commands.timer.command.remove.success", args[2]);
						}
					}
				} else if(args[1].equalsIgnoreCase("add")) {
					// At least four arguments are needed because both a time and at least one word
					// of command text must follow "add".
					if(args.length < 4) {
						throw new WrongUsageException("commands.timer.command.add.usage");
					} else {
						long key = TimerInfo.stringTimeToTicks(args[2]);
						TimerMod.serverInfo.addCommand(key, CommandTimer.combineStrings(args, 3));
						CommandBase.func_152373_a(sender, this, "commands.timer.command.add.success", args[2]);
					}
				} else {
					throw new WrongUsageException("commands.timer.command.usage");
				}
			}
		}  else if(args[0].equalsIgnoreCase("position")) {
			if(args.length < 2) {
				throw new WrongUsageException("commands.timer.position.usage");
			} else {
				if(args[1].equalsIgnoreCase("screen")) {
					if(args.length < 4) {
						throw new WrongUsageException("commands.timer.position.screen.usage");
					} else {
						int widthIndex = 0;
						int heightIndex = 0;
						String height = args[2];
						String width = args[3];
						// Both words are validated before any index is chosen, so one bad word
						// rejects the whole position and reports both words in the failure
						// message.
						if((!height.equalsIgnoreCase("bottom") && !height.equalsIgnoreCase("middle") && !height.equalsIgnoreCase("top")) ||
								(!width.equalsIgnoreCase("left") && !width.equalsIgnoreCase("middle") && !width.equalsIgnoreCase("right"))) {
							throw new WrongUsageException("commands.timer.position.screen.failure", height + " " + width);
						}
						
						if(height.equalsIgnoreCase("middle")) {
							heightIndex = 1;
						}
						if(height.equalsIgnoreCase("bottom")) {
							heightIndex = 2;
						}
						if(width.equalsIgnoreCase("middle")) {
							widthIndex = 1;
						}
						if(width.equalsIgnoreCase("right")) {
							widthIndex = 2;
						}
						
						// The grid cell is row-major over three columns: top left is 0, top right
						// 2, middle middle 1 + 3 = 4, bottom right 2 + 3 * 2 = 8.
						TimerMod.serverInfo.position = widthIndex + 3 * heightIndex;
						TimerMod.serverInfo.markDirtyAndUpdate();
						CommandBase.func_152373_a(sender, this, "commands.timer.position.screen.success", height + " " + width);
					}
				} else if(args[1].equalsIgnoreCase("xoffset")) {
					if(args.length < 3) {
						throw new WrongUsageException("commands.timer.position.xoffset.usage");
					} else {
						// The current offset is passed in along with the argument, and the
						// returned value is cast to int before it is stored.
						TimerMod.serverInfo.offsetX = (int)func_110666_a(sender, TimerMod.serverInfo.offsetX, args[2]);
						TimerMod.serverInfo.markDirtyAndUpdate();
						CommandBase.func_152373_a(sender, this, "commands.timer.position.xoffset.success", args[2]);
					}
				} else if(args[1].equalsIgnoreCase("yoffset")) {
					if(args.length < 3) {
						throw new WrongUsageException("commands.timer.position.yoffset.usage");
					} else {
						TimerMod.serverInfo.offsetY = (int)func_110666_a(sender, TimerMod.serverInfo.offsetY, args[2]);
						TimerMod.serverInfo.markDirtyAndUpdate();
						CommandBase.func_152373_a(sender, this, "commands.timer.position.yoffset.success", args[2]);
					}
				} else {
					throw new WrongUsageException("commands.timer.position.usage");
				}
			}
		}  else if(args[0].equalsIgnoreCase("color")) {
			if(args.length < 2) {
				throw new WrongUsageException("commands.timer.color.usage");
			} else {
				int color = 0xFFFFFF;
				try {
					// Integer.valueOf parses decimal only, so a hex form such as "0xFF0000" fails
					// and is reported as a failure, while its decimal value "16711680" is
					// accepted.
					color = Integer.valueOf(args[1]);
				} catch(NumberFormatException e) {
					e.printStackTrace();
					throw new CommandException("commands.timer.color.failure", new Object[]{args[1]});
				}
				// The bounds passed are 0 and 0xFFFFFF, the full 24-bit RGB range, and the success
				// message echoes the stored number in decimal.
				color = MathHelper.func_76125_a(color, 0, 0xFFFFFF);
				TimerMod.serverInfo.color = color;
				TimerMod.serverInfo.markDirtyAndUpdate();
				CommandBase.func_152373_a(sender, this, "commands.timer.color.success", String.valueOf(color));
			}
		} else {
			throw new WrongUsageException("commands.timer.usage");
		}
	}

	@Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
		// The first word completes against the eleven subcommand names; later positions are
		// offered only for message kinds, command actions and the position words, and the screen
		// row and column lists match the words accepted by the dispatch method.
		if(args.length == 1) {
			return CommandBase.func_71530_a(args, new String[]{"display", "countDirection", "start", "stop", "pause", "set", "add", "message", "command", "position", "color"});
		} else if(args[0].equalsIgnoreCase("message")) {
			if(args.length == 2) {
				return CommandBase.func_71530_a(args, new String[]{"counter", "finished"});
			}
		} else if(args[0].equalsIgnoreCase("command")) {
			if(args.length == 2) {
				return CommandBase.func_71530_a(args, new String[]{"display", "add", "load", "remove", "removeAll"});
			}
		} else if(args[0].equalsIgnoreCase("position")) {
			if(args.length == 2) {
				return CommandBase.func_71530_a(args, new String[]{"screen", "xoffset", "yoffset"});
			} else if(args.length == 3 && args[1].equalsIgnoreCase("screen")) {
				return CommandBase.func_71530_a(args, new String[]{"bottom", "middle", "top"});
			} else if(args.length == 4 && args[1].equalsIgnoreCase("screen")) {
				return CommandBase.func_71530_a(args, new String[]{"left", "middle", "right"});
			}
		}
		// Null is returned whenever no candidate list applies to the current argument position.
		return null;
    }
}
