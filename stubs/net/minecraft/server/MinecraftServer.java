// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** The server and its console; what it runs itself answers on the console. */
public abstract class MinecraftServer implements ICommandSender {

	private static MinecraftServer server;

	public final WorldServer overworld;

	private final CommandHandler commandManager = new CommandHandler();

	public MinecraftServer(WorldServer overworld) {
		this.overworld = overworld;
		server = this;
	}

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public ICommandManager func_71187_D() {
		return commandManager;
	}

	@Override
	public void func_145747_a(IChatComponent message) {
		// Printed here; Minecraft writes it to the server log.
		System.out.println("[Server] " + message.func_150260_c());
	}
}
