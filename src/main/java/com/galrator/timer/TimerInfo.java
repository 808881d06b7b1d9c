/*
 * Holds the timer state shared by the server and client copies, and converts between tick counts
 * and colon-separated time text at 20 ticks per second.
 */
package com.galrator.timer;

import net.minecraft.world.WorldSavedData;

public abstract class TimerInfo extends WorldSavedData {
	
	public TimerInfo() {
		this("");
	}
	
	public TimerInfo(String name) {
		super(name);
	}
	
	boolean worldLoaded = false;
	
	public long timeTicks = 0;
	public boolean display = false;
	public boolean countDown = false;
	
	public boolean run = false;
	public boolean pause = false;
	
	public int position = 2;
	public int offsetX = -10;
	public int offsetY = -5;
	
	public int color = 16777215;
	
	public String countMessage = "";
	public String doneMessage = "";
	
	public static String ticksToStringTime(long ticks) {
		
		// Example: 73220 ticks is 3661 seconds, so 1 hour, 1 minute, 1 second, giving "01:01:01";
		// leading zero fields are dropped, so 600 ticks gives "30".
		long seconds = ticks / 20L;
		long mins = seconds / 60L;
		long hours = mins / 60L;
		long days = hours / 24L;
		
		seconds = seconds % 60L;
		mins = mins % 60L;
		hours = hours % 24L;
		
		String secondsString = seconds < 10L ? "0" + seconds : "" + seconds;
		String minsString = mins < 10L ? "0" + mins : "" + mins;
		String hoursString = hours < 10L ? "0" + hours : "" + hours;
		String daysString = "" + days;
		
		return (days > 0L ? daysString + ":" : "") + (days > 0L || hours > 0L ? hoursString + ":" : "") + (days > 0L || hours > 0L || mins > 0L ? minsString + ":" : "") + secondsString;
	}
	
	public static long stringTimeToTicks(String time) {
		long ticks = 0L;
		
		String[] stringSplit = time.split(":");
		int splitLength = stringSplit.length;
		
		if(splitLength == 0) {
			return ticks;
		}
		
		// Fields are read from the right as seconds, minutes, hours and days; "1:30" gives 30*20 +
		// 1*1200 = 1800. A bad field stops parsing and keeps the sum so far, so "x:30" returns
		// 600; fields beyond four are ignored.
		try {
			ticks = Long.valueOf(stringSplit[splitLength - 1]) * 20L;
			if(splitLength > 1) {
				ticks += Long.valueOf(stringSplit[splitLength - 2]) * 1200L;
			}
			if(splitLength > 2) {
				ticks += Long.valueOf(stringSplit[splitLength - 3]) * 72000L;
			}
			if(splitLength > 3) {
				ticks += Long.valueOf(stringSplit[splitLength - 4]) * 1728000L;
			}
		}
		catch(NumberFormatException e) {
			System.err.println("[Examplar's Timer] Caught an excpetion while parsing a string time.");
			e.printStackTrace();
		}
		
		return ticks;
	}
}
