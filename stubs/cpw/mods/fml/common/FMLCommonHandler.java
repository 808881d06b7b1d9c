// Stand-in for Minecraft Forge 1.7.10 (cpw.mods.fml): only what the mod calls; not part of the jar.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {

	private static FMLCommonHandler instance = new FMLCommonHandler();

	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return instance;
	}

	/** The FML bus: tick and player events. */
	public EventBus bus() {
		return bus;
	}

	/** A new game starts with empty buses. */
	public static void reset() {
		// Forge has no such reset.
		instance = new FMLCommonHandler();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS = new EventBus();
	}
}
