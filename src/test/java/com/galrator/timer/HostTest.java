package com.galrator.timer;

import host.ConsoleHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the mod through the console host on a fresh folder and types lines as a player would.
 */
public abstract class HostTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected ConsoleHost host;

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void startHost() throws Exception {
		// Captures what the host prints so type can return it.
		System.setOut(new PrintStream(printed, true));
		host = new ConsoleHost(folder.getRoot());
	}

	@After
	public void restoreConsole() {
		// Gives the real console back, so later tests print normally.
		System.setOut(console);
	}

	/** Types each line and gives what the host printed meanwhile. */
	protected String type(String... lines) {
		// Only what these lines print is returned.
		printed.reset();
		for(String line : lines) {
			host.input(line);
		}
		return printed.toString();
	}

	/** Saves and starts the game again on the same folder, with a client that knows nothing yet. */
	protected void restart() throws Exception {
		host.stop();
		// A fresh client, so all it holds after the restart must come from the login sync.
		TimerMod.clientInfo = new TimerInfoClient();
		host = new ConsoleHost(folder.getRoot());
	}

	protected File configFile() {
		return new File(folder.getRoot(), "config/examplarstimer.cfg");
	}

	protected static String state(TimerInfo info) {
		// The whole state as one string; the two messages are split by "|".
		return info.timeTicks + " " + info.display + " " + info.countDown + " " + info.run + " " + info.pause + " " + info.position + " "
				+ info.offsetX + " " + info.offsetY + " " + info.color + " " + info.countMessage + "|" + info.doneMessage;
	}
}
