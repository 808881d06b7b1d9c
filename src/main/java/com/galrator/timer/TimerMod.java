/*
 * Mod entry point that owns the shared state: configuration, network channel, and the server and
 * client timer objects. Pre-initialization builds the config, registers handlers through the
 * side-specific proxy and sets up a channel with one message type each way. Server start loads the
 * command map, registers the timer command and runs the startup command list once per world.
 */
package com.galrator.timer;

import com.galrator.timer.command.CommandTimer;
import com.galrator.timer.network.CToSMessage;
import com.galrator.timer.network.PacketHandlerClient;
import com.galrator.timer.network.PacketHandlerServer;
import com.galrator.timer.network.SToCMessage;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.config.Configuration;

@Mod(modid = TimerMod.MODID, version = TimerMod.VERSION, name = "Examplar's Timer")
public class TimerMod {
	
    public static final String MODID = "examplarstimer";
    public static final String VERSION = "1.1";
    
    @Mod.Instance
	public static TimerMod timer;
    
    @SidedProxy(clientSide = "com.galrator.timer.ClientProxy", serverSide = "com.galrator.timer.CommonProxy")
    public static CommonProxy proxy;
    
    public static Configuration config;
    
    public static TimerInfoServer serverInfo;
    /**
     * serverInfo is filled by the world-load handler; clientInfo exists from class load on.
     */
    public static TimerInfoClient clientInfo = new TimerInfoClient();
    
    public static SimpleNetworkWrapper networkWrapper;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	timer = this;
    	
    	config = new Configuration(event.getSuggestedConfigurationFile());
    	
    	proxy.registerEventHandlers();
    	proxy.registerTickHandlers();
    	
    	//Okay, now the network stuff
    	
        byte serverMessageID = 1;
        // Distinct discriminators on the same channel tell the two message types apart.
        byte clientMessageID = 2;
        
        networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        
        networkWrapper.registerMessage(PacketHandlerServer.class, CToSMessage.class, serverMessageID, Side.SERVER);
        networkWrapper.registerMessage(PacketHandlerClient.class, SToCMessage.class, clientMessageID, Side.CLIENT);
        
        config.load();
        // Creates the startup command list in the file with an empty default if it is absent, so
        // it is there to edit.
        config.get("commands", "List of commands to run on new world startup:", new String[0]);
        config.save();
    }
    
    @Mod.EventHandler
    public void onServerStart(FMLServerStartingEvent event) {
    	// serverInfo must already be set by the world-load handler, or this call throws.
    	serverInfo.loadCommandMap();
    	
    	event.registerServerCommand(new CommandTimer());
    	
    	// worldLoaded is written by func_76187_b and read back by func_76184_a, so once it is set
    	// true and stored, the startup commands do not run again for that world.
    	if(!serverInfo.worldLoaded) {
        	
        	config.load();
        	String[] commands = config.get("commands", "List of commands to run on new world startup:", new String[0]).getStringList();
        	for(String command : commands) {
        		if(command != null && !command.equals("")) {
        			event.getServer().func_71187_D().func_71556_a(event.getServer(), command);
        		}
        	}
        	config.save();
    		
    		serverInfo.worldLoaded = true;
    		serverInfo.func_76185_a();
    	}
    	
    }
}
