/*
 * Runs each /timer subcommand through the console host and checks the server state, the chat
 * replies and what the HUD draws. The hud helper joins the drawn lines, each holding the quoted
 * text, its x, its y and its color, so tests can match parts of them.
 */
package com.galrator.timer.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrator.timer.HostTest;
import com.galrator.timer.TimerMod;

import java.util.Collections;

import org.junit.Test;

public class CommandTimerTest extends HostTest {

	private String hud() {
		return String.join(", ", host.render());
	}

	@Test
	public void displayTurnsTheHudOnAndOff() {
		assertEquals("[Chat] Timer display on\n", type("/timer display on").replace("\r", ""));
		// An empty counter message still leaves a space before the time, and zero ticks show as
		// 00.
		assertTrue(hud().startsWith("\" 00\""));
		type("/timer display off");
		assertEquals("", hud());
	}

	@Test
	public void countDirectionSetsWhichWayTicksGo() {
		type("/timer set 10", "/timer countDirection down", "/timer start");
		host.tick(20);
		// Ten seconds is 200 ticks. Counting down for 20 ticks gives 180, and counting up again
		// brings it back to 200.
		assertEquals(180, TimerMod.serverInfo.timeTicks);
		type("/timer countDirection up");
		host.tick(20);
		assertEquals(200, TimerMod.serverInfo.timeTicks);
	}

	@Test
	public void startStopAndPauseControlTicking() {
		type("/timer start");
		host.tick(10);
		type("/timer pause");
		host.tick(10);
		// Pause holds the count at 10 while the ten ticks pass.
		assertEquals(10, TimerMod.serverInfo.timeTicks);
		type("/timer start");
		host.tick(10);
		type("/timer stop");
		host.tick(10);
		// Stop also halts the count without resetting it, and the client ends at the same count as
		// the server.
		assertEquals(20, TimerMod.serverInfo.timeTicks);
		assertEquals(20, TimerMod.clientInfo.timeTicks);
	}

	@Test
	public void setReadsATime() {
		assertTrue(type("/timer set 1:30").contains("[Chat] Timer set to 1:30"));
		assertEquals(1800, TimerMod.serverInfo.timeTicks);
	}

	@Test
	public void addTakesTimeOffButNeverBelowZero() {
		type("/timer set 1", "/timer add 0:30");
		// 1 second is 20 ticks, and adding 30 seconds (600 ticks) makes 620. Taking off 1200 would
		// go negative, so the count stops at 0.
		assertEquals(620, TimerMod.serverInfo.timeTicks);
		type("/timer add -1:00");
		assertEquals(0, TimerMod.serverInfo.timeTicks);
	}

	@Test
	public void messagesShowBeforeTheTimeAndAtTheEndOfACountDown() {
		type("/timer display on", "/timer message counter Time left:", "/timer message finished All done", "/timer set 1", "/timer countDirection down");
		// The counter message comes before the time, joined to it by a space.
		assertTrue(hud().startsWith("\"Time left: 01\""));
		type("/timer start");
		host.tick(20);
		// The one second runs out after 20 ticks of counting down, and the finished message takes
		// the place of the time.
		assertTrue(hud().startsWith("\"All done\""));
	}

	@Test
	public void positionPlacesTheHudInItsCellMovedByOffsetsAndKeptOnScreen() {
		// The screen is 427 x 240 in GUI units; " 00" is 18 wide and 9 high.
		type("/timer display on", "/timer position screen middle middle", "/timer position xoffset 0", "/timer position yoffset 0");
		assertTrue(hud().contains(" at x=204 y=116 "));
		type("/timer position xoffset ~10", "/timer position yoffset ~-6");
		// The tilde adds to the current offset. x rises by 10 to 214, while y goes from 116 to
		// 122, so a negative y offset moves the text down.
		assertTrue(hud().contains(" at x=214 y=122 "));
		type("/timer position xoffset 1000", "/timer position yoffset 1000");
		// Huge offsets are kept on screen: x stops at 427 - 18 = 409 on the right, and y stops at
		// 0 at the top.
		assertTrue(hud().contains(" at x=409 y=0 "));
	}

	@Test
	public void everyScreenPairPicksItsGridCellAndABadPairChangesNothing() {
		String[] rows = {"top", "middle", "bottom"};
		String[] columns = {"left", "middle", "right"};
		for(int row = 0; row < 3; row++) {
			for(int column = 0; column < 3; column++) {
				type("/timer position screen " + rows[row] + " " + columns[column]);
				// The cell is column + 3 × row, from 0 at top left to 8 at bottom right.
				assertEquals(column + 3 * row, TimerMod.serverInfo.position);
			}
		}
		assertTrue(type("/timer position screen left top").contains("Not a screen position: left top"));
		// The swapped words are rejected, and the last cell set (bottom right) stays in place.
		assertEquals(8, TimerMod.serverInfo.position);
	}

	@Test
	public void colorSetsTheHudColor() {
		type("/timer display on", "/timer color 255");
		assertTrue(hud().endsWith(" color=255"));
	}

	@Test
	public void colorIsClampedAndMustBeDecimal() {
		type("/timer color 99999999");
		// Too large a value is cut to 0xFFFFFF, and a negative one to 0.
		assertEquals(0xFFFFFF, TimerMod.serverInfo.color);
		type("/timer color -5");
		assertEquals(0, TimerMod.serverInfo.color);
		assertTrue(type("/timer color 0xFF").contains("[Chat] Not a decimal color: 0xFF"));
		// A hex value is refused and leaves the color as it was.
		assertEquals(0, TimerMod.serverInfo.color);
	}

	@Test
	public void missingOrBadArgumentsAnswerWithTheirEnglishText() {
		// These replies come from the English language file the host loads, so the checks also
		// cover its texts.
		assertTrue(type("/timer").contains("[Chat] /timer <display|"));
		assertTrue(type("/timer countDirection sideways").contains("[Chat] /timer countDirection <up|down>"));
		assertTrue(type("/timer position yoffset").contains("[Chat] /timer position yoffset <[~]offset>"));
		assertTrue(type("/timer command add 1:00").contains("[Chat] /timer command add <time> <command>"));
	}

	@Test
	public void tabCompletesTheFixedWords() {
		// Completion offers each fixed word that starts with the typed prefix, so "co" gives three
		// words.
		assertEquals("[Tab] [countDirection, command, color]", type("tab /timer co").trim());
		assertEquals("[Tab] [counter, finished]", type("tab /timer message ").trim());
		// Matching ignores case, so "REM" finds both words.
		assertEquals("[Tab] [remove, removeAll]", type("tab /timer command REM").trim());
		assertEquals("[Tab] [left, middle, right]", type("tab /timer position screen top ").trim());
		// set takes a time, not a fixed word, so nothing is offered and the answer is null.
		assertEquals("[Tab] null", type("tab /timer set ").trim());
	}
}
