/*
 * Advances the server and client timers at each tick start; on the server it also calls
 * func_76185_a, syncs the time and runs the commands scheduled for the new time.
 */
package com.galrator.timer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class TimerTicker {
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if(event.side == Side.SERVER) {
			if(event.phase == TickEvent.Phase.START) {
				tickTimer(TimerMod.serverInfo);
				
				if(TimerMod.serverInfo.run && !TimerMod.serverInfo.pause) {
					
					TimerMod.serverInfo.func_76185_a();
					
					if(TimerMod.serverInfo.timeTicks % 200 == 0) {
						TimerMod.serverInfo.sendTimeToClient();
					}
					
					// Commands keyed at the new time run after the step; counting up from 0 never
					// hits key 0, while a countdown reaches 0 with run still true, so key 0 fires
					// once.
					if(TimerMod.serverInfo.commandMap.containsKey(TimerMod.serverInfo.timeTicks)) {
						ArrayList<String> commandList = TimerMod.serverInfo.commandMap.get(TimerMod.serverInfo.timeTicks);
						for(String command : commandList) {
							MinecraftServer.func_71276_C().func_71187_D().func_71556_a(MinecraftServer.func_71276_C(), command);
						}
					}
					
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		if(event.side == Side.CLIENT) {
			if(event.phase == TickEvent.Phase.START) {
				if(TimerInfoClient.gameRunning()) {
					tickTimer(TimerMod.clientInfo);
				}
			}
		}
	}
	
	private void tickTimer(TimerInfo info) {
		if(info.run && !info.pause) {
			if(info.countDown) {
				// At 0 the next tick only clears run, so the time stops at 0.
				if(info.timeTicks > 0) {
					info.timeTicks--;
				}
				else {
					info.run = false;
				}
			}
			else {
				info.timeTicks++;
			}
		}
	}
}
