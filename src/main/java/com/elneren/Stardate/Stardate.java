package com.elneren.Stardate;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Stardate {
	private Date currentDate;
	
	Stardate(){
	
	}

	/**
	 * Converts milliseconds since 1970 into "[issue]dddd.ff". One unit is 17280 s, so five units
	 * pass per day.
	 */
	public String getStarDate(long ms){
		String date = null;
		Long seconds = Math.floorDiv(ms, 1000L);
		// Multiplying before dividing keeps precision: 17280 * 3125 / 54 is exactly 1000000, so
		// 8640 s into a unit gives 500000, shown as ".50".
		Long fractionl = Math.floorMod(seconds, 17280L) * 3125 / 54; // Fractional part of the current 17280-second unit, in millionths
		Long integerl = Math.floorDiv(seconds, 17280L) + 9350;			// Integer part of the date
		// For example, an integer part of 356078 gives issue -1 and date 6078.
		Long issue = Math.floorDiv(integerl, 10000L) - 36;				// Leading digits above the four-digit date, shown in brackets
		integerl = Math.floorMod(integerl, 10000L);						// Trims issue from date
		String frac = fractionl.toString();					// Turns the fraction into a string, for substring
		// Floor division and modulo keep the remainder and the date non-negative before 1970 too.
		if (fractionl >= 0){
			frac = String.format(Locale.US, "%06d", fractionl); // Zero-pad so the first two characters are the leading decimals
		}
		
		if (issue < 0){
			// Example: [-1]6078.53
			date = "[" + issue.toString() + "]"
					+ integerl.toString()		
					+ "." + frac.substring(0,2);
		}												
		else{																					
			date = "[" + issue.toString() + "]"
					+ integerl.toString()		// As above, for positive numbers
					+ "." + frac.substring(0,2);
		}
	return date;
	}
/**
 * Same conversion, applied to the current system time.
 */
public String getStarDate(){
	String date= null;
	currentDate = Calendar.getInstance().getTime();

		Long seconds = currentDate.getTime() / 1000;
		Long fractionl = (seconds % 17280) * 3125 / 54; // Fractional part of the current 17280-second unit, in millionths
		Long integerl = (seconds / 17280) + 9350;			// Integer part of the date
		Long issue = (integerl / 10000) - 36;				// Leading digits above the four-digit date, shown in brackets
		integerl = integerl % 10000;						// Trims issue from date
		String frac = fractionl.toString();					// Turns the fraction into a string, for substring
		if (fractionl >= 0){
			frac = String.format(Locale.US, "%06d", fractionl); // Zero-pad so the first two characters are the leading decimals
		}
		
		if (issue < 0){
			// Example: [-1]6078.53
			date = "[" + issue.toString() + "]"
					+ integerl.toString()		
					+ "." + frac.substring(0,2);
		}												
		else{																					
			date = "[" + issue.toString() + "]"
					+ integerl.toString()		// As above, for positive numbers
					+ "." + frac.substring(0,2);
		}
	return date;
}

}
