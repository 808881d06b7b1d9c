// Stand-in for Minecraft 1.7.10 (net.minecraft, SRG names): only what the mod calls; not part of the jar.
package net.minecraft.entity.player;

import net.minecraft.util.IChatComponent;

/** The player in single player; the host prints its chat. */
public class EntityPlayerMP extends EntityPlayer {

	@Override
	public void func_145747_a(IChatComponent message) {
		// Printed here; Minecraft sends the message to the player's client.
		System.out.println("[Chat] " + message.func_150260_c());
	}
}
