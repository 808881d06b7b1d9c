/*
 * Ties the server timer state to the loaded world and pushes it to players: world load fetches or
 * creates the stored object as TimerMod.serverInfo, and each login sends that player the full
 * state.
 */
package com.galrator.timer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.world.WorldEvent;

public class TimerEventHandlerServer {
	                     
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if(event.player instanceof EntityPlayerMP) {
			TimerMod.serverInfo.sendAllInfoToClient((EntityPlayerMP)event.player);
		}
	}
	
	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		// Only a WorldServer whose field_76574_g is 0 supplies the state, stored under the same
		// text as the mod ID.
		if(event.world instanceof WorldServer && event.world.field_73011_w.field_76574_g == 0) {
			TimerMod.serverInfo = (TimerInfoServer)event.world.perWorldStorage.func_75742_a(TimerInfoServer.class, "examplarstimer");
			
			if(TimerMod.serverInfo == null) {
				TimerMod.serverInfo = new TimerInfoServer("examplarstimer");
				event.world.perWorldStorage.func_75745_a("examplarstimer", TimerMod.serverInfo);
			}
		}
	}
}
