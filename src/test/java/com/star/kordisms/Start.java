package com.star.kordisms;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on this host (not a test, so not in the default run): Robolectric launches main
 * as Android would, follows it to the categories screen and prints what that screen shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		dashboard d = AppRun.start();
		// Prints instead of asserting, so it passes whatever the data holds.
		System.out.println("Title: " + ((TextView) AppRun.find(d, "titlelbl")).getText());
		ViewGroup rows = AppRun.categoryRows(d);
		for (int i = 0; i < rows.getChildCount(); i++)
			System.out.println("Category: " + ((TextView) rows.getChildAt(i)).getText());
	}
}
