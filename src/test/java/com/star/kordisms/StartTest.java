/*
 * Tests the categories screen from a new start: the three rows of the bundled data with progress
 * and retry hidden, recovery through the retry button after the categories query fails, and the
 * header sizes the layout script sets for three screen qualifiers.
 */
package com.star.kordisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start, the categories screen and its layout. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startListsTheCategories() throws Exception {
		dashboard d = AppRun.start();
		ViewGroup rows = AppRun.categoryRows(d);
		assertEquals(3, rows.getChildCount());
		assertEquals("تبریک", ((TextView) rows.getChildAt(0)).getText().toString());
		assertEquals("صبح بخیر", ((TextView) rows.getChildAt(2)).getText().toString());
		assertEquals(View.GONE, AppRun.find(d, "progressbar1").getVisibility());
		assertEquals(View.GONE, AppRun.find(d, "retrybutton").getVisibility());
	}

	@Test
	public void retryLoadsTheCategoriesAfterAFailedLoad() throws Exception {
		AppRun.start();
		// Hiding the table makes the next dashboard's query fail; the screen is launched directly,
		// since the process is already running.
		main._sql.ExecNonQuery("alter table categories rename to hidden");
		dashboard d = AppRun.launch(new android.content.Intent(RuntimeEnvironment.getApplication(), dashboard.class));
		View retry = AppRun.find(d, "retrybutton");
		assertEquals(View.VISIBLE, retry.getVisibility());
		assertEquals(View.GONE, AppRun.find(d, "progressbar1").getVisibility());
		assertEquals(0, AppRun.categoryRows(d).getChildCount());

		// After the table is restored, retry rebuilds the rows: 3, not stacked.
		main._sql.ExecNonQuery("alter table hidden rename to categories");
		retry.performClick();
		assertEquals(View.GONE, retry.getVisibility());
		assertEquals(3, AppRun.categoryRows(d).getChildCount());
	}

	/** LS_categoriesac: the title bar's height by screen, and the header views placed from it. */
	@Test
	public void designerScriptPlacesTheHeader() throws Exception {
		// The empty entry keeps the default screen; each pass sets its qualifiers, then starts a
		// new process.
		String[] screens = {"", "+land", "w600dp-h960dp-port"};
		int[] barHeights = {56, 48, 64};
		for (int i = 0; i < screens.length; i++) {
			if (screens[i].length() > 0)
				RuntimeEnvironment.setQualifiers(screens[i]);
			dashboard d = AppRun.start();
			View bar = AppRun.find(d, "titlepanel"), all = AppRun.find(d, "allsmsbtn"), saves = AppRun.find(d, "savesbutton"), title = AppRun.find(d, "titlelbl");
			int width = d.layout.getWidth();
			assertEquals(barHeights[i], bar.getHeight());
			assertEquals(width, bar.getWidth());
			assertEquals(barHeights[i], all.getWidth());
			assertEquals(barHeights[i], saves.getHeight());
			assertEquals(all.getRight(), saves.getLeft());
			assertEquals(saves.getRight(), title.getLeft());
			// The title ends at nine tenths of the width: 288 px on a 320 px screen.
			assertEquals(width * 9 / 10, title.getRight());
			assertSame(bar, title.getParent());
		}
	}
}
