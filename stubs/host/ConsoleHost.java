// Console host: a stand-in for the game (Minecraft 1.7.10 with Forge) in single player, an
// integrated server and one client in one process, so the mod can be started and used here.
// Not part of the jar.
package host;

import com.galrator.timer.TimerMod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class ConsoleHost {

	public final IntegratedServer server;
	public final Minecraft minecraft;
	public final EntityPlayerMP player = new EntityPlayerMP();

	/** Starts the game on a folder (default run/), runs each line of standard input, then saves. */
	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			host.input(line);
		}
		host.stop();
	}

	/** Loads the mod, the overworld of the folder's world and the player, as the game does. */
	public ConsoleHost(File folder) throws Exception {
		FMLCommonHandler.reset();
		server = new IntegratedServer(new WorldServer(new File(folder, "saves/world"), 0));
		minecraft = new Minecraft(854, 480, server);
		Object mod = TimerMod.class.newInstance();
		for(Field field : TimerMod.class.getFields()) {
			if(field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, mod);
			}
			if(field.isAnnotationPresent(SidedProxy.class)) {
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		String modid = TimerMod.class.getAnnotation(Mod.class).modid();
		try(Reader lang = new InputStreamReader(ConsoleHost.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang"), StandardCharsets.UTF_8)) {
			ChatComponentTranslation.LANGUAGE.load(lang);
		}
		fire(mod, new FMLPreInitializationEvent(new File(folder, "config/" + modid + ".cfg")));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.overworld));
		fire(mod, new FMLServerStartingEvent(server));
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		minecraft.field_71441_e = new World();
	}

	/** Calls the mod's @Mod.EventHandler methods that take the event. */
	private static void fire(Object mod, Object event) throws Exception {
		for(Method method : mod.getClass().getMethods()) {
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(mod, event);
			}
		}
	}

	/** "/..." is typed in chat, "tab <partial line>" asks for completions, "tick N" runs N ticks and draws the HUD. */
	public void input(String line) {
		if(line.startsWith("/")) {
			server.func_71187_D().func_71556_a(player, line);
		} else if(line.startsWith("tab ")) {
			System.out.println("[Tab] " + server.func_71187_D().func_71558_b(player, line.substring(4)));
		} else if(line.matches("tick \\d+")) {
			tick(Integer.parseInt(line.substring(5)));
			List<String> drawn = render();
			System.out.println("[HUD] " + (drawn.isEmpty() ? "nothing drawn" : String.join(", ", drawn)));
		} else if(!line.trim().isEmpty()) {
			System.out.println("Type /<command>, tab <partial line> or tick <N>");
		}
	}

	/** Each tick is a server tick, then a client tick, each with a start and an end phase. */
	public void tick(int ticks) {
		for(int i = 0; i < ticks; i++) {
			// Server and client ticks alternate on one thread here; in the game the integrated
			// server ticks on its own thread.
			for(TickEvent.Phase phase : TickEvent.Phase.values()) {
				FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(phase));
			}
			for(TickEvent.Phase phase : TickEvent.Phase.values()) {
				FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
			}
		}
	}

	/** Draws the HUD once and gives what was drawn. */
	public List<String> render() {
		minecraft.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		return minecraft.field_71466_p.drawn;
	}

	/** Saves the world's data marked dirty, as the game does when it closes. */
	public void stop() {
		// Only per-world data is saved here; the game also saves chunks, players and level data.
		server.overworld.perWorldStorage.func_75744_a();
	}
}
