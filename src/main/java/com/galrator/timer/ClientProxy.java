/*
 * Adds the client overlay handler on top of the common proxy's registrations.
 */
package com.galrator.timer;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

	public void registerEventHandlers() {
		super.registerEventHandlers();
		MinecraftForge.EVENT_BUS.register(new TimerEventHandlerClient());
	}

}
