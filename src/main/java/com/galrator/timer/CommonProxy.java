/*
 * Registers the server-side timer handlers and the tick handler on the event buses; TimerMod calls
 * both methods during pre-initialization.
 */
package com.galrator.timer;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {

	public void registerEventHandlers() {
		FMLCommonHandler.instance().bus().register(new TimerEventHandlerServer());
		MinecraftForge.EVENT_BUS.register(new TimerEventHandlerServer());
	}
	
	public void registerTickHandlers() {
		FMLCommonHandler.instance().bus().register(new TimerTicker());
	}
}
