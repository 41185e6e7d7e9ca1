/*
 * Drives the StardateCalculator activity under Robolectric. launch builds it through setup and
 * idles the main looper so posted work runs, and click presses a view by id and idles again.
 * Assertions read the stardate from TextView01. The activity reads the time at a moment the test
 * cannot pin down, so assertShownBetween accepts Stardate's result for any second in a window
 * instead of one exact string. The page tests depend on order: Button01 flips to the date page,
 * Button03 converts the picked date and Button02 returns to page one.
 */
package com.elneren.Stardate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Display;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StardateCalculatorTest {
	private StardateCalculator activity;

	private void launch() {
		activity = Robolectric.buildActivity(StardateCalculator.class).setup().get();
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private TextView text() {
		return activity.findViewById(R.id.TextView01);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The shown stardate is Stardate's result for some second from {@code from} to {@code to}. */
	private void assertShownBetween(long from, long to) {
		Set<String> expected = new HashSet<String>();
		// The loop steps by one second and clamps the last step to to, so from 0 and to 2500 it
		// checks 0, 1000, 2000 and 2500, and the window's end is always included.
		for (long ms = from; ms < to + 1000; ms += 1000) {
			expected.add(new Stardate().getStarDate(Math.min(ms, to)));
		}
		String shown = text().getText().toString();
		assertTrue(shown + " not in " + expected, expected.contains(shown));
	}

	/** Now, with the date set to the given one. */
	private static long onDate(int year, int month, int day) {
		// Calendar.getInstance carries the current time of day and set changes only the date, so
		// two calls made around a conversion bracket the moment it used.
		Calendar c = Calendar.getInstance();
		c.set(year, month, day);
		return c.getTimeInMillis();
	}

	@Test
	public void startShowsTodaysStardateOnPageOne() throws InterruptedException {
		long before = System.currentTimeMillis();
		launch();
		assertShownBetween(before, System.currentTimeMillis());
		assertEquals(0, ((ViewFlipper) activity.findViewById(R.id.flipper)).getDisplayedChild());
		// Back on page one after a conversion, the clock brings the live stardate again.
		click(R.id.Button01);
		((DatePicker) activity.findViewById(R.id.DatePicker01)).updateDate(2063, Calendar.APRIL, 5);
		click(R.id.Button03);
		click(R.id.Button02);
		// Sleeps over a second and then idles the looper, so any pending update on page one has
		// run before the check.
		waitForClock();
		assertShownBetween(before, System.currentTimeMillis());
	}

	private void waitForClock() throws InterruptedException {
		Thread.sleep(1500);
		idle();
	}

	@Test
	public void buttonsTurnThePages() {
		launch();
		ViewFlipper flipper = activity.findViewById(R.id.flipper);
		click(R.id.Button01);
		assertEquals(1, flipper.getDisplayedChild());
		click(R.id.Button02);
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void convertShowsThePickedDatesStardateAtTheTimeOfDay() throws InterruptedException {
		launch();
		DatePicker picker = activity.findViewById(R.id.DatePicker01);
		Calendar today = Calendar.getInstance();
		assertEquals(today.get(Calendar.YEAR), picker.getYear());
		assertEquals(today.get(Calendar.MONTH), picker.getMonth());
		assertEquals(today.get(Calendar.DATE), picker.getDayOfMonth());
		click(R.id.Button01);
		int[][] dates = {{2063, Calendar.APRIL, 5}, {1969, Calendar.JULY, 20}};
		for (int[] date : dates) {
			picker.updateDate(date[0], date[1], date[2]);
			// The bounds are taken before and after Button03 is pressed, because the conversion
			// uses the time of day at the click.
			long before = onDate(date[0], date[1], date[2]);
			click(R.id.Button03);
			assertShownBetween(before, onDate(date[0], date[1], date[2]));
		}
		String converted = text().getText().toString();
		// The text read here is the 1969 result, the last date converted in the loop.
		waitForClock(); // the clock leaves the converted stardate alone
		assertEquals(converted, text().getText().toString());
	}

	@Test
	public void onCreateTakesBackgroundAndTextSizeFromRotationAndWidth() {
		// Each pair sits one dp on either side of the width where the text size steps from 40 to
		// 48, and orientation alone picks the background colour.
		assertScreen("w319dp-h470dp-port", 0xFFB3D9FF, 40);
		assertScreen("w320dp-h470dp-port", 0xFFB3D9FF, 48);
		assertScreen("w479dp-h320dp-land", 0xFFFFE0B3, 40);
		assertScreen("w480dp-h320dp-land", 0xFFFFE0B3, 48);
	}

	private void assertScreen(String qualifiers, int colour, float textSize) {
		// The qualifiers must be set before launch, so the activity is created with that screen.
		RuntimeEnvironment.setQualifiers(qualifiers);
		launch();
		Display display = activity.getWindowManager().getDefaultDisplay();
		Bitmap background = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iView)).getDrawable()).getBitmap();
		// The background bitmap must match the display size exactly.
		assertEquals(display.getWidth(), background.getWidth());
		assertEquals(display.getHeight(), background.getHeight());
		assertEquals(qualifiers, colour, background.getPixel(0, 0));
		assertEquals(qualifiers, textSize, text().getTextSize(), 0.01);
	}
}
