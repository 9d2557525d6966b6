/*
 * Robolectric tests for the four actions on a text's card. Each test starts a new process through
 * ListTest.openCategory, taps views found by id on the list's cards, and checks the result in the
 * saves table through main._sql, in the intents the app started, on the clipboard, and in toasts
 * and dialogs. The saved list is reached by the header button of the categories screen, which
 * stays behind the texts screen.
 */
package com.star.kordisms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Save, copy, send and share on a text's card, on the texts screen and on the saved list. */
@RunWith(RobolectricTestRunner.class)
public class CardActionsTest {
	/**
	 * The two texts the fav label switches between: SAVED while its text is in the saves table,
	 * UNSAVED otherwise.
	 */
	private static final String SAVED = String.valueOf((char) 0xe866), UNSAVED = String.valueOf((char) 0xe867);

	private static String text(Activity a, int card) {
		return ((TextView) AppRun.card(a, card, "lbltext")).getText().toString();
	}

	/**
	 * Counts the saves rows through the same static handle the app writes through, so the test
	 * sees each press as it happens.
	 */
	private static int saves() {
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		c.setObject(main._sql.ExecQuery("select * from saves"));
		int rows = c.getRowCount();
		c.Close();
		return rows;
	}

	/** The saved list, opened from the categories screen. */
	private static saveditemsac openSaved() throws Exception {
		// The categories screen is still dashboard.mostCurrent here; follow then launches the
		// activity that the click started.
		AppRun.find(dashboard.mostCurrent, "savesbutton").performClick();
		return AppRun.follow();
	}

	private static Intent started(Activity a) {
		// Each call takes the next start off the application's queue and returns null if nothing
		// was started; intents from every screen go into that one queue.
		return shadowOf(a.getApplication()).getNextStartedActivity();
	}

	@Test
	public void favTogglesTheSavedRowOnBothLists() throws Exception {
		// Two presses on the texts screen add and then remove the row; the same is then checked on
		// the saved list.
		smsitems s = ListTest.openCategory(2);
		TextView fav = (TextView) AppRun.card(s, 0, "fav");
		assertEquals(UNSAVED, fav.getText().toString());
		fav.performClick();
		assertEquals(SAVED, fav.getText().toString());
		assertEquals(1, saves());
		fav.performClick();
		assertEquals(UNSAVED, fav.getText().toString());
		assertEquals(0, saves());

		// Leaves one saved text, so the saved list has a card 0.
		fav.performClick();
		saveditemsac saved = openSaved();
		TextView savedFav = (TextView) AppRun.card(saved, 0, "fav");
		assertEquals(SAVED, savedFav.getText().toString());
		savedFav.performClick();
		assertEquals(UNSAVED, savedFav.getText().toString());
		assertEquals(0, saves());
		savedFav.performClick();
		assertEquals(SAVED, savedFav.getText().toString());
		assertEquals(1, saves());
	}

	@Test
	public void savedListShowsTheNewestFirstOrSaysItIsEmpty() throws Exception {
		smsitems s = ListTest.openCategory(2);
		saveditemsac saved = openSaved();
		assertEquals(View.VISIBLE, AppRun.find(saved, "labelnoitem").getVisibility());
		// With nothing saved, the list gets no adapter at all, not an empty one.
		assertEquals(null, AppRun.list(saved).getAdapter());

		AppRun.card(s, 0, "fav").performClick();
		AppRun.card(s, 1, "fav").performClick();
		saved = openSaved();
		assertEquals(View.GONE, AppRun.find(saved, "labelnoitem").getVisibility());
		assertEquals(2, AppRun.list(saved).getAdapter().getItemCount());
		// Saving card 0 and then card 1 puts card 1 first, so the newest save leads.
		assertEquals(text(s, 1), text(saved, 0));
		assertEquals(text(s, 0), text(saved, 1));
	}

	/** Each card of the saved list looks up its saved state in the database and closes that cursor. */
	@Test
	public void savedListClosesEachCardsCursor() throws Exception {
		smsitems s = ListTest.openCategory(2);
		AppRun.card(s, 0, "fav").performClick();
		AppRun.card(s, 1, "fav").performClick();
		List<Cursor> opened = new ArrayList<>();
		// Replaces the static handle with one that records each ExecQuery2 cursor; it is opened on
		// the file main copied into the files directory, so it reads the saves just made.
		main._sql = new anywheresoftware.b4a.sql.SQL() {
			@Override
			public Cursor ExecQuery2(String query, String[] args) {
				Cursor c = super.ExecQuery2(query, args);
				opened.add(c);
				return c;
			}
		};
		main._sql.Initialize(s.getFilesDir().getPath(), "sms.db", false);
		openSaved();
		// Two saved texts give two cards and so two lookups.
		assertEquals(2, opened.size());
		for (Cursor c : opened)
			assertTrue(c.isClosed());
	}

	@Test
	public void copyPutsTheTextOnTheClipboardOnBothLists() throws Exception {
		smsitems s = ListTest.openCategory(2);
		ClipboardManager clipboard = (ClipboardManager) s.getSystemService(Context.CLIPBOARD_SERVICE);
		AppRun.card(s, 1, "copybtn").performClick();
		// The toast text is compared as the app writes it.
		assertEquals(text(s, 1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());

		AppRun.card(s, 0, "fav").performClick();
		saveditemsac saved = openSaved();
		AppRun.card(saved, 0, "copybtn").performClick();
		assertEquals(text(s, 0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void sendOpensTheSmsComposerWithTheText() throws Exception {
		smsitems s = ListTest.openCategory(2);
		AppRun.card(s, 0, "sendbtn").performClick();
		Intent sms = started(s);
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(text(s, 0), sms.getStringExtra("sms_body"));

		AppRun.card(s, 0, "fav").performClick();
		saveditemsac saved = openSaved();
		AppRun.card(saved, 0, "sendbtn").performClick();
		// The press came on the saved list, but started(s) still finds the intent because starts
		// are queued per application.
		assertEquals(text(s, 0), started(s).getStringExtra("sms_body"));
	}

	@Test
	public void shareOpensAChooserWithTheText() throws Exception {
		smsitems s = ListTest.openCategory(2);
		AppRun.card(s, 1, "sharebtn").performClick();
		Intent chooser = started(s);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(text(s, 1), send.getStringExtra(Intent.EXTRA_TEXT));

		AppRun.card(s, 1, "fav").performClick();
		saveditemsac saved = openSaved();
		AppRun.card(saved, 0, "sharebtn").performClick();
		send = started(s).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(text(s, 1), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Without an SMS app the composer can't start, and the text is shared instead. */
	@Test
	public void sendFallsBackToShareWhenTheComposerCannotStart() throws Exception {
		smsitems s = ListTest.openCategory(2);
		// With checkActivities on, a start fails when nothing resolves the intent; only the
		// chooser is registered, so the composer start fails and the chooser appears.
		shadowOf(s.getApplication()).checkActivities(true);
		ResolveInfo chooser = new ResolveInfo();
		chooser.activityInfo = new ActivityInfo();
		chooser.activityInfo.packageName = "android";
		chooser.activityInfo.name = "Chooser";
		shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
		AppRun.card(s, 0, "sendbtn").performClick();
		Intent started = started(s);
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		assertEquals(text(s, 0), ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Copy, send and share count together: the third press waits for an interstitial instead. */
	@Test
	public void everyThirdPressShowsTheWaitDialogUntilTheAdFails() throws Exception {
		// Press 1 copies; press 2 shares and starts the chooser.
		smsitems s = ListTest.openCategory(2);
		AppRun.card(s, 0, "copybtn").performClick();
		AppRun.card(s, 0, "sharebtn").performClick();
		assertTrue(started(s) != null);
		AppRun.card(s, 0, "sendbtn").performClick();
		// Press 3 starts nothing and opens the wait dialog instead.
		assertEquals(null, started(s));
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// The 100 ms idle lets the ad load fail, which closes the dialog.
		AppRun.idle();
		assertFalse(wait.isShowing());
		// Press 4 starts again, so the wait happens on the third press only.
		AppRun.card(s, 0, "sendbtn").performClick();
		assertTrue(started(s) != null);
	}
}
