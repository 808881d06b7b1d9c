/*
 * Checks the list of timed commands: how it is kept in and read back from the config file, and
 * that an entry runs on the tick the timer reaches its time. Also checks that counting down halts
 * at zero, that the client is resynced every 200 ticks, and when the client keeps counting.
 */
package com.galrator.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

import org.junit.Test;

public class TimedCommandsTest extends HostTest {

	private List<String> configLines() throws Exception {
		return Files.readAllLines(configFile().toPath(), StandardCharsets.UTF_8);
	}

	@Test
	public void commandListIsKeptInTheConfigFile() throws Exception {
		type("/timer command add 1:30 timer color 255", "/timer command add 1:30 timer display on");
		// Each entry gets its own line: four spaces of indent, the zero-padded time, a dash and
		// the command.
		assertTrue(configLines().contains("    01:30-timer color 255"));
		type("/timer command remove 1:30 timer color 255");
		// Both commands were added at 1:30, which is 1800 ticks, so they share one key, and
		// removing one leaves the other.
		assertEquals(Arrays.asList("timer display on"), TimerMod.serverInfo.commandMap.get(1800L));
		assertFalse(configLines().contains("    01:30-timer color 255"));
		type("/timer command removeAll");
		assertFalse(configLines().contains("    01:30-timer display on"));

		// A hand edit: only the first dash ends the time, and an entry without one runs at 0.
		List<String> lines = configLines();
		// Each insert goes right below the header, so the second one ends up above the first.
		lines.add(lines.indexOf("List of commands to run") + 1, "    0:05-timer message counter a-b");
		lines.add(lines.indexOf("List of commands to run") + 1, "    timer start");
		Files.write(configFile().toPath(), lines, StandardCharsets.UTF_8);
		type("/timer command load");
		// 0:05 is 100 ticks, and the dash inside the command stays part of it.
		assertEquals(Arrays.asList("timer message counter a-b"), TimerMod.serverInfo.commandMap.get(100L));
		assertEquals(Arrays.asList("timer start"), TimerMod.serverInfo.commandMap.get(0L));
		assertTrue(type("/timer command display 0:05").contains("[Chat] 05 timer message counter a-b"));
	}

	@Test
	public void listedCommandRunsWhenTheTimerReachesItsTime() {
		type("/timer command add 0:01 timer color 255", "/timer start");
		// 0:01 is 20 ticks, so after 19 the command has not run yet.
		host.tick(19);
		assertEquals(0xFFFFFF, TimerMod.serverInfo.color);
		// The 20th tick runs the command. Its reply is the first printed line, ahead of the HUD
		// line that this tick also prints.
		assertEquals("[Server] Timer color set to 255", type("tick 1").split("\n")[0].trim());
		assertEquals(255, TimerMod.serverInfo.color);
	}

	@Test
	public void countingDownStopsAtZeroAndTheClientIsResyncedEvery200Ticks() {
		type("/timer set 1", "/timer countDirection down", "/timer start");
		// One second is 20 ticks, and the five extra ticks must not take the count below zero.
		host.tick(25);
		assertEquals(0, TimerMod.serverInfo.timeTicks);
		assertFalse(TimerMod.serverInfo.run);

		type("/timer countDirection up", "/timer start");
		host.tick(199);
		// The client count is spoiled on purpose, so only a resync can bring it back in line.
		TimerMod.clientInfo.timeTicks = 0;
		host.tick(1);
		// The server sent 200, then the client counted its own tick.
		assertEquals(201, TimerMod.clientInfo.timeTicks);
	}

	@Test
	public void clientCountsUnlessAPausingScreenIsOpenInSinglePlayer() {
		type("/timer start");
		host.minecraft.field_71462_r = new GuiScreen();
		// The open screen pauses a single-player game, so the client count stays at zero.
		host.tick(10);
		assertEquals(0, TimerMod.clientInfo.timeTicks);
		// Opening to LAN keeps the game running, so the client counts all ten ticks.
		host.server.openToLan = true;
		host.tick(10);
		assertEquals(10, TimerMod.clientInfo.timeTicks);
	}
}
