/*
 * Drives the mod's whole life through the console host: loading, the config file, startup
 * commands, saving the timer with the world and sending it to the client on login. Each test types
 * commands, runs ticks or restarts on the same folder, then compares server and client state,
 * often through the one-line state string of HostTest.
 */
package com.galrator.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrator.timer.network.CToSMessage;

import host.ConsoleHost;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ModLifecycleTest extends HostTest {

	@Test
	public void loadingWritesTheConfigAndRegistersHandlersAndChannel() throws Exception {
		// The header is in the file straight after loading, before any command has run.
		assertTrue(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8).contains("List of commands to run on new world startup:"));
		type("/timer display on", "/timer start");
		host.tick(20);
		assertEquals(20, TimerMod.serverInfo.timeTicks);
		assertEquals(20, TimerMod.clientInfo.timeTicks);
		// Both counts reach 20 only if the tick handlers and the channel work, and the one drawn
		// line shows the overlay handler is in place too.
		assertEquals(1, host.render().size());
	}

	@Test
	public void startupCommandsRunOnceOnANewWorld() throws Exception {
		Files.write(configFile().toPath(), Arrays.asList("[commands]", "List of commands to run on new world startup:", "    timer set 0:10"), StandardCharsets.UTF_8);
		// Nothing of the first start was saved, so the world is still new.
		host = new ConsoleHost(folder.getRoot());
		// 0:10 is ten seconds at 20 ticks each, so 200.
		assertEquals(200, TimerMod.serverInfo.timeTicks);
		type("/timer set 5");
		restart();
		// The restart saves first, so the world is no longer new: the startup command does not run
		// again and the set value of 100 survives.
		assertEquals(100, TimerMod.serverInfo.timeTicks);
	}

	@Test
	public void timerIsSavedWithTheWorld() throws Exception {
		type("/timer display on", "/timer countDirection down", "/timer set 1:00", "/timer start", "/timer pause", "/timer position screen bottom left",
				"/timer position xoffset 3", "/timer position yoffset 4", "/timer color 255", "/timer message counter Left:", "/timer message finished Done now");
		String saved = state(TimerMod.serverInfo);
		restart();
		// Bottom left is cell 6 (column 0 plus 3 times row 2), and the four booleans are display,
		// count down, run and pause.
		assertEquals("1200 true true true true 6 3 4 255 Left:|Done now", saved);
		assertEquals(saved, state(TimerMod.serverInfo));
	}

	@Test
	public void loginSendsAllInfoToTheClient() throws Exception {
		type("/timer display on", "/timer set 1:01:01:01", "/timer start", "/timer position screen middle right", "/timer position xoffset 7",
				"/timer position yoffset -2", "/timer color 4660", "/timer message counter Go", "/timer message finished End");
		restart();
		// Middle right is cell 5. The client got a fresh, empty info on restart, so every field
		// here came over on login.
		assertEquals("1801220 true false true false 5 7 -2 4660 Go|End", state(TimerMod.clientInfo));
	}

	@Test
	public void serverHandlerReadsAndDropsAPayload() {
		String before = state(TimerMod.serverInfo) + state(TimerMod.clientInfo);
		// An arbitrary int and long as payload; the test passes only if neither side's state
		// changes.
		TimerMod.networkWrapper.sendToServer(new CToSMessage(Unpooled.buffer().writeInt(1).writeLong(99)));
		assertEquals(before, state(TimerMod.serverInfo) + state(TimerMod.clientInfo));
	}
}
