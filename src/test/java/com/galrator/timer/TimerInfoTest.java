/*
 * Checks conversion between time strings and ticks at 20 ticks a second, with fields read from the
 * right as seconds, minutes, hours and days. For example, 1:01:01:01 is 86400 + 3600 + 60 + 1
 * seconds, or 1801220 ticks.
 */
package com.galrator.timer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimerInfoTest {

	@Test
	public void stringTimesAreReadFromTheRightAndWrittenWithoutLeadingZeroUnits() {
		assertEquals(1800, TimerInfo.stringTimeToTicks("1:30"));
		assertEquals(1801220, TimerInfo.stringTimeToTicks("1:01:01:01"));
		assertEquals("1:01:01:01", TimerInfo.ticksToStringTime(1801220));
		assertEquals("01:00", TimerInfo.ticksToStringTime(1200));
		assertEquals("05", TimerInfo.ticksToStringTime(100));
		// A bad field keeps what was read before it.
		assertEquals(600, TimerInfo.stringTimeToTicks("x:30"));
	}
}
