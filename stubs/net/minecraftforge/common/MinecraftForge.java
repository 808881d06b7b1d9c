// Stand-in for Minecraft Forge 1.7.10 (net.minecraftforge): only what the mod calls; not part of the jar.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {

	/** The Forge bus: world and overlay events. */
	public static EventBus EVENT_BUS = new EventBus();
}
