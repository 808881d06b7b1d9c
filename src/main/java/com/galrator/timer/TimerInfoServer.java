/*
 * Server copy of the timer state, kept in the world's per-world storage, plus a map from tick
 * counts to commands that the ticker runs when the time reaches that key. The command map lives in
 * the mod configuration as "time-command" strings: loadCommandMap rebuilds it from there, and each
 * change rewrites the whole list through saveCommandMap. The send methods encode the state into
 * packets for one player or for all players.
 */
package com.galrator.timer;

import com.galrator.timer.network.PacketHandlerClient;
import com.galrator.timer.network.SToCMessage;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.config.Property;

public class TimerInfoServer extends TimerInfo {
	
	/**
	 * Keys are tick values; several commands may share a key and run in list order.
	 */
	public Map<Long, ArrayList<String>> commandMap = new HashMap();
	
	private String configComment = "";
	
	public TimerInfoServer(String name) {
		super(name);
	}
	
	/**
	 * Creates the list for a new key, appends (duplicates allowed), then saves.
	 */
	public void addCommand(long key, String command) {
		ArrayList<String> commandList = commandMap.get(key);
		if(commandList == null) {
			commandList = new ArrayList<String>();
			commandMap.put(key, commandList);
		}
		commandList.add(command);
		saveCommandMap();
	}
	
	public void removeAllCommands() {
		commandMap.clear();
		saveCommandMap();
	}
	
	/**
	 * The key stays in the map with an empty list, which saveCommandMap writes out as no entries.
	 */
	public void removeAllCommands(long key) {
		if(commandMap.containsKey(key)) {
			ArrayList<String> commandList = commandMap.get(key);
			if(commandList != null) {
				commandList.clear();
			}
		}
		saveCommandMap();
	}
	
	public void removeCommand(long key, String command) {
		if(commandMap.containsKey(key)) {
			ArrayList<String> commandList = commandMap.get(key);
			if(commandList != null) {
				// Removes only the first equal command string.
				commandList.remove(command);
			}
		}
		saveCommandMap();
	}
	
	public void loadCommandMap() {
		// Reloading first picks up edits made to the file since the last read.
		TimerMod.config.load();
		
		Property prop = TimerMod.config.get("Commands", "List of commands to run", new String[0]);
		prop.comment = configComment;
		String[] commandList = prop.getStringList();
		
		commandMap.clear();
		
		for(String command : commandList) {
			// Entries are "time-command"; only the first dash separates them
			String[] split = command.split("-", 2);
			if(split.length > 0) {
				long time = 0L;
				// An entry with no dash keeps time 0, so the whole string becomes a command at
				// tick 0; "1:00-say hi" maps 1200 to "say hi".
				if(split.length > 1) {
					time = TimerInfo.stringTimeToTicks(split[0]);
				}
				command = split[split.length - 1];
				ArrayList<String> commands = commandMap.get(time);
				if(commands == null) {
					commands = new ArrayList<String>();
					commandMap.put(time, commands);
				}
				commands.add(command);
			}
		}
		
		TimerMod.config.save();
	}
	
	public void saveCommandMap() {
		TimerMod.config.load();
		
		Property prop = TimerMod.config.get("Commands", "List of commands to run", new String[0]);
		prop.comment = configComment;
		
		ArrayList<String> commandList = new ArrayList();
		
		// Times are written at whole-second precision, so a key of 1210 is saved as "01:00" and
		// loads back as 1200. Output order follows the HashMap's key order.
		for(Long time : commandMap.keySet()) {
			ArrayList<String> stringList = commandMap.get(time);
			String timeString = TimerInfo.ticksToStringTime(time);
			for(String command : stringList) {
				commandList.add(timeString + "-" + command);
			}
		}
		
		prop.set(commandList.toArray(new String[0]));
		
		TimerMod.config.save();
	}
	
	public void markDirtyAndUpdate() {
        // Calls func_76185_a, then broadcasts the full state to every player.
        this.func_76185_a();
        sendAllInfoToClient(null);
	}
	
	public void sendAllInfoToClient(EntityPlayerMP player) {
        PacketBuffer out = new PacketBuffer(Unpooled.buffer());
        
        // ALLINFO is the full state; TIME carries only the time.
        out.writeInt(PacketHandlerClient.ALLINFO);
        out.writeLong(TimerMod.serverInfo.timeTicks);
        out.writeBoolean(TimerMod.serverInfo.display);
        out.writeBoolean(TimerMod.serverInfo.countDown);
        out.writeBoolean(TimerMod.serverInfo.run);
        out.writeBoolean(TimerMod.serverInfo.pause);
        out.writeInt(TimerMod.serverInfo.position);
        out.writeInt(TimerMod.serverInfo.offsetX);
        out.writeInt(TimerMod.serverInfo.offsetY);
        out.writeInt(TimerMod.serverInfo.color);
        
        out.writeInt(TimerMod.serverInfo.countMessage.length());
        for(int i = 0; i < TimerMod.serverInfo.countMessage.length(); i++) {
        	out.writeChar(TimerMod.serverInfo.countMessage.charAt(i));
        }
        out.writeInt(TimerMod.serverInfo.doneMessage.length());
        for(int i = 0; i < TimerMod.serverInfo.doneMessage.length(); i++) {
        	out.writeChar(TimerMod.serverInfo.doneMessage.charAt(i));
        }
        
        
        SToCMessage packet = new SToCMessage(out);
	
        // A null player means broadcast to all.
        if(player != null) {
            TimerMod.networkWrapper.sendTo(packet, player);
        }
        else {
            TimerMod.networkWrapper.sendToAll(packet);
        }
	}
	
	public void sendTimeToClient() {
        // Sent by the ticker every 200 ticks so clients receive the server time between full
        // updates.
        PacketBuffer out = new PacketBuffer(Unpooled.buffer());
        
        out.writeInt(PacketHandlerClient.TIME);
        out.writeLong(TimerMod.serverInfo.timeTicks);
        
        SToCMessage packet = new SToCMessage(out);
	
        TimerMod.networkWrapper.sendToAll(packet);
	}
	
	@Override
	public void func_76184_a(NBTTagCompound tag) {
		// Key strings here must match those in func_76187_b exactly, or values are lost between a
		// write and a read.
		worldLoaded = tag.func_74767_n("Examplar's Timer World Loaded");
		timeTicks = tag.func_74763_f("Examplar's Timer Time");
		display = tag.func_74767_n("Examplar's Timer Display");
		countDown = tag.func_74767_n("Examplar's Timer CountDown");
		run = tag.func_74767_n("Examplar's Timer Run");
		pause = tag.func_74767_n("Examplar's Timer Pause");
		position = tag.func_74762_e("Examplar's Timer Position");
		offsetX = tag.func_74762_e("Examplar's Timer X Offset");
		offsetY = tag.func_74762_e("Examplar's Timer Y Offset");
		color = tag.func_74762_e("Examplar's Timer Color");
		countMessage = tag.func_74779_i("Examplar's Timer CountMessage");
		doneMessage = tag.func_74779_i("Examplar's Timer DoneMessage");
	}
	

	@Override
	public void func_76187_b(NBTTagCompound tag) {
		tag.func_74757_a("Examplar's Timer World Loaded", worldLoaded);
		tag.func_74772_a("Examplar's Timer Time", timeTicks);
		tag.func_74757_a("Examplar's Timer Display", display);
		tag.func_74757_a("Examplar's Timer CountDown", countDown);
		tag.func_74757_a("Examplar's Timer Run", run);
		tag.func_74757_a("Examplar's Timer Pause", pause);
		tag.func_74768_a("Examplar's Timer Position", position);
		tag.func_74768_a("Examplar's Timer X Offset", offsetX);
		tag.func_74768_a("Examplar's Timer Y Offset", offsetY);
		tag.func_74768_a("Examplar's Timer Color", color);
		tag.func_74778_a("Examplar's Timer CountMessage", countMessage);
		tag.func_74778_a("Examplar's Timer DoneMessage", doneMessage);
	}
	
}
