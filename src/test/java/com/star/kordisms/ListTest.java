/*
 * Robolectric tests for the texts screen. Each test starts a new process with AppRun.start, taps a
 * category row or the all-texts button, and checks the texts shown through the RecyclerView
 * adapter's count and through smsitems' _item_su1 list. The counts depend on the bundled database:
 * 13, 6 and 4 texts in the three categories, 23 in all.
 */
package com.star.kordisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The texts screen: by category, all texts, paging, the banner strip and closing. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {
	/** Starts the app and opens the category in that row of the categories screen. */
	static smsitems openCategory(int row) throws Exception {
		// Also used by CardActionsTest to open a category.
		AppRun.start();
		return tapCategory(row);
	}

	private static smsitems tapCategory(int row) throws Exception {
		// The row is a position on screen; in the bundled data row 1 holds category id 2.
		AppRun.categoryRows(dashboard.mostCurrent).getChildAt(row).performClick();
		return AppRun.follow();
	}

	private static int shown(smsitems s) {
		return AppRun.list(s).getAdapter().getItemCount();
	}

	private static void scrollToEnd(smsitems s) {
		// 100000 px reaches past the end of any list here; the idle gives paging time to run.
		AppRun.list(s).scrollBy(0, 100000);
		AppRun.idle();
	}

	@Test
	public void categoryShowsItsOwnTexts() throws Exception {
		smsitems s = openCategory(1);
		assertEquals("متن پیامک", ((TextView) AppRun.find(s, "titlelbl")).getText().toString());
		// Six texts, fewer than a page of 10, so one load shows them all.
		assertEquals(6, shown(s));
		for (int i = 0; i < shown(s); i++)
			assertEquals(2, ((Map<?, ?>) s._item_su1.Get(i)).get("catid"));
		String first = (String) ((Map<?, ?>) s._item_su1.Get(0)).get("text");
		assertEquals(first, ((TextView) AppRun.card(s, 0, "lbltext")).getText().toString());
	}

	@Test
	public void allTextsShowsEveryText() throws Exception {
		dashboard d = AppRun.start();
		AppRun.find(d, "allsmsbtn").performClick();
		smsitems s = AppRun.follow();
		assertEquals("همه‌ی پیامک ها", ((TextView) AppRun.find(s, "titlelbl")).getText().toString());
		// Pages of 10: 10 shown, then 20, then all 23 after the next scroll.
		assertEquals(10, shown(s));
		scrollToEnd(s);
		assertEquals(20, shown(s));
		scrollToEnd(s);
		HashSet<Object> texts = new HashSet<Object>(), categories = new HashSet<Object>();
		for (int i = 0; i < shown(s); i++) {
			texts.add(((Map<?, ?>) s._item_su1.Get(i)).get("text"));
			categories.add(((Map<?, ?>) s._item_su1.Get(i)).get("catid"));
		}
		assertEquals(23, texts.size());
		assertEquals(3, categories.size());
	}

	/** A category of 13: the first page, the last partial page on scrolling, then no more. */
	@Test
	public void scrollingToTheLastTextAddsTheNextPageUntilAllAreShown() throws Exception {
		smsitems s = openCategory(0);
		assertEquals(10, shown(s));
		// A scroll that doesn't reach the last card adds nothing.
		AppRun.list(s).scrollBy(0, 10);
		AppRun.idle();
		assertEquals(10, shown(s));
		scrollToEnd(s);
		assertEquals(13, shown(s));
		assertEquals("پیامک های بیشتر...", ShadowToast.getTextOfLatestToast());
		int toasts = shadowOf(s.getApplication()).getShownToasts().size();
		scrollToEnd(s);
		// Scrolling away and back once all 13 are shown adds no rows and no toast.
		AppRun.list(s).scrollBy(0, -200);
		scrollToEnd(s);
		assertEquals(13, shown(s));
		assertEquals(toasts, shadowOf(s.getApplication()).getShownToasts().size());
	}

	@Test
	public void aTextThatCannotBeReadStillGetsItsRowAndIsLogged() throws Exception {
		AppRun.start();
		// A row whose text column can't be read as a string, in category 3, which is row 2 on
		// screen.
		main._sql.ExecNonQuery("insert into sms (id, catid, text) values (99, 3, X'00FF')");
		smsitems s = tapCategory(2);
		// The bundled 4 plus the inserted row.
		assertEquals(5, shown(s));
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			logged |= item.msg.equals("99");
		assertTrue(logged);
	}

	/** The texts screen and the saved list, each opened from the categories screen. */
	private static Activity[] bothLists() throws Exception {
		smsitems s = openCategory(2);
		AppRun.find(dashboard.mostCurrent, "savesbutton").performClick();
		return new Activity[] {s, AppRun.follow()};
	}

	@Test
	public void eachListLoadsABannerIntoTheBottomStrip() throws Exception {
		for (Activity list : bothLists()) {
			View root = ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
			// The strip is the view just before the list in the root layout.
			View strip = ((ViewGroup) root).getChildAt(((ViewGroup) root).indexOfChild(AppRun.list(list)) - 1);
			// 50 px high at the bottom and full width.
			assertEquals(root.getHeight() - 50, strip.getTop());
			assertEquals(50, strip.getHeight());
			assertEquals(root.getWidth(), strip.getWidth());
		}
		int failures = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			failures += item.msg.startsWith("failed: ") ? 1 : 0;
		// One "failed: " log per list, since each banner fails to load here.
		assertEquals(2, failures);
	}

	@Test
	public void backButtonAndBackKeyCloseEachList() throws Exception {
		for (Activity list : bothLists()) {
			AppRun.find(list, "backbutton").performClick();
			assertTrue(list.isFinishing());
		}
		for (Activity list : bothLists()) {
			assertFalse(list.isFinishing());
			// A full press: key down, then key up.
			list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(list.isFinishing());
		}
	}
}
