/*
 * Checks Stardate.getStarDate against fixed millisecond times, where UNIT_MS is the span of one
 * stardate unit. Time zero gives [-36]9350.00, and the bracketed issue rises by one at each
 * multiple of 10000 units.
 */
package com.elneren.Stardate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StardateTest {
	private static final long UNIT_MS = 17280000L;
	private final Stardate st = new Stardate();

	@Test
	public void fixedTimesGiveKnownStardates() {
		assertEquals("[-36]9350.00", st.getStarDate(0));
		assertEquals("[-36]9350.50", st.getStarDate(8640000));
		assertEquals("[-36]9350.05", st.getStarDate(864000)); // fraction zero-padded
		assertEquals("[-1]6078.00", st.getStarDate((356078 - 9350) * UNIT_MS));
	}

	@Test
	public void issueChangesAtEachMultipleOf10000() {
		// One second before the boundary, the fraction is still .99.
		assertEquals("[-1]9999.99", st.getStarDate((360000 - 9350) * UNIT_MS - 1000));
		assertTrue(st.getStarDate((360000 - 9350) * UNIT_MS).startsWith("[0]"));
	}

	@Test
	public void timeBefore1970CountsBackFromTheEpoch() {
		assertEquals("[-36]9349.99", st.getStarDate(-1));
		assertEquals("[-37]9999.00", st.getStarDate(-9351 * UNIT_MS));
	}
}
