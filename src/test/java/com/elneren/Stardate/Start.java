package com.elneren.Stardate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher would, with Robolectric as the host, and prints its stardate. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		StardateCalculator activity = Robolectric.buildActivity(StardateCalculator.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Stardate " + ((TextView) activity.findViewById(R.id.TextView01)).getText());
	}
}
