/*
 * Shows one row per category from the database and opens the texts screen for a row, for all
 * texts, or the saved list. onCreate installs a BALayout and posts WaitForLayout, which polls
 * until the layout has a width; afterFirstLayout then creates the activity's BA, runs the process
 * globals, then this screen's globals, and raises activity_create, which loads the categoriesac
 * layout and fills the scroll view through main._sql. The static fields (mostCurrent, processBA,
 * afterFirstLayout, isFirst) carry state across instances of this activity. The click handlers set
 * fields on smsitems before starting it, so the new screen finds the chosen category or the
 * all-texts flag when it is created.
 */
package com.star.kordisms;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/** The categories screen: one row per category, and the header's all-texts and saved buttons. */
public class dashboard extends Activity {
	/**
	 * The instance being created or in the foreground: onCreate and onResume set it, and onPause
	 * of the current instance clears it; the static handlers reach the views only through it.
	 */
	public static dashboard mostCurrent;
	/**
	 * Set once the layout has a size; WaitForLayout stops on it, and each onCreate resets it for
	 * the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create, and passed to that event as its
	 * first-time argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Runtime object for the whole process, built by the first onCreate and kept by later
	 * instances; events are raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

	/**
	 * Re-posts itself every 5 ms until the layout is measured, then copies the measured height and
	 * width into the layout params before creating the views.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the layout hasn't been measured yet, so views created now would
			// get a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current between the post and this run; only the current
        // one initializes.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.star.kordisms", "com.star.kordisms.dashboard");
        // Held weakly, so the process object does not keep this activity reachable after it goes.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Process globals come before this screen's globals, and both before activity_create,
        // because _loadcategories reads main._sql and the view wrappers that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (dashboard) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed while the event ran; only the instance still current is
		// marked as running.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return dashboard.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads this class's handlers and
        // sets the device scale that DipToCurrent uses.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.star.kordisms", "com.star.kordisms.dashboard");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // Paused and detached from any earlier activityBA until afterFirstLayout builds this
        // instance's own.
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns false, the wait is left to the starter service, whose
        // onCreate calls runWaitForLayouts.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onPause() {
		super.onPause();
        // A pause of an instance that never got past create, or that is no longer current, leaves
        // the shared state alone.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is still null if the first layout hasn't happened; afterFirstLayout unpauses
        // in that case.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Wrappers for the categoriesac layout's views of the same names; _globals creates them empty and
 * LoadLayout attaches them to the views.
 */
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _allsmsbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _savesbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.ViewWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _retrybutton = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public com.star.kordisms.main _main = null;
public com.star.kordisms.smsitems _smsitems = null;
public com.star.kordisms.saveditemsac _saveditemsac = null;
public com.star.kordisms.pncode _pncode = null;
public com.star.kordisms.starter _starter = null;

/**
 * Runs main.initializeProcessGlobals by reflection; any exception is rethrown unchecked, so a
 * failed setup stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
       }
/**
 * Runs for every new instance, not only the first time, so the rows are rebuilt from the table
 * each time this screen is created.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("categoriesac",mostCurrent.activityBA);
_loadcategories();
return "";
}
public static String  _allsmsbtn_click() throws Exception{
// Sets the all-texts flag before the start, so smsitems sees it when it is created.
mostCurrent._smsitems._allsms = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._smsitems.getObject()));
return "";
}
public static String  _category_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the row that was clicked; each row is created with the event prefix "category", so
// this one handler serves every row.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The row's tag is its category's Map; smsitems reads the category's id from it.
mostCurrent._smsitems._croot = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lbl.getTag())));
// Cleared here because a tap on the all-texts button may have left it true.
mostCurrent._smsitems._allsms = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._smsitems.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._allsmsbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._savesbutton = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ViewWrapper();
mostCurrent._retrybutton = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Shows the progress bar, hides retry and removes every row before querying, so a retry rebuilds
 * the list instead of adding rows below the old ones.
 */
public static String  _loadcategories() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _row = 0;
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._retrybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// A failed query leaves the retry button in the progress bar's place.
try {
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _sql is static in main, so reaching it through the _main field works while that field is null.
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("select id, name from categories order by id")));
{
final int step7 = 1;
// Rows run 0 to rowCount-1; with no rows the loop is skipped and the panel stays empty.
final int limit7 = (int) (_crs.getRowCount()-1);
for (_row = 0;_row <= limit7 ;_row = _row + step7 ) {
_crs.setPosition(_row);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("id"),(Object)(_crs.GetInt("id")));
_m.Put((Object)("name"),(Object)(_crs.GetString("name")));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The "category" prefix routes each row's click to _category_click.
_lbl.Initialize(mostCurrent.activityBA,"category");
_lbl.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
// The tag holds the plain java.util.Map behind the wrapper; _category_click wraps it again.
_lbl.setTag((Object)(_m.getObject()));
// Rows are 56 dip high and placed every 60 dip, leaving a 4 dip gap, and span the full width; row
// 2 starts at 2 × 60 = 120 dip.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_row*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }
};
_crs.Close();
// The progress bar is hidden only after every row is added.
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
} 
       catch (Exception e20) {
			// The error is logged, and the retry button replaces the progress bar so the user can
			// run _loadcategories again.
			processBA.setLastException(e20); anywheresoftware.b4a.keywords.Common.LogImpl("0196628",e20.toString(),0);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._retrybutton.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _retrybutton_click() throws Exception{
// Safe to repeat, since _loadcategories clears the panel first; the retry test expects 3 rows
// again, not 6.
_loadcategories();
return "";
}
public static String  _savesbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._saveditemsac.getObject()));
return "";
}
}
