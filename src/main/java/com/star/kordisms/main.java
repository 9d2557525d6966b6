/*
 * Opens the app's SQLite database and passes control to the categories screen, finishing itself.
 * Its lifecycle code is the same as in the other activities: WaitForLayout waits for a measured
 * BALayout, then afterFirstLayout raises globals and activity_create. initializeProcessGlobals
 * here is the entry point for the whole process: the first call runs the _process_globals of each
 * listed module and later calls do nothing, so the starter service and every activity can call it
 * in any order. The static _sql it creates is the database handle that the other screens and the
 * tests use.
 */
package com.star.kordisms;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Launcher: opens the database (copied from the assets on the first run) and hands over to the
 * categories screen.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the module calls run, so a call made while they are running skips them instead of
     * running them again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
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
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.star.kordisms", "com.star.kordisms.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
    }
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.star.kordisms", "com.star.kordisms.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        processBA.setActivityPaused(true);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created unopened by _process_globals and opened by the first activity_create; being static, it
 * stays open for the process.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public com.star.kordisms.dashboard _dashboard = null;
public com.star.kordisms.smsitems _smsitems = null;
public com.star.kordisms.saveditemsac _saveditemsac = null;
public com.star.kordisms.pncode _pncode = null;
public com.star.kordisms.starter _starter = null;

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        // The calls run in list order; an exception from one skips the rest and comes out
		        // wrapped in RuntimeException.
		        main._process_globals();
dashboard._process_globals();
smsitems._process_globals();
saveditemsac._process_globals();
pncode._process_globals();
starter._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * The database is opened only when firsttime is true; a later create of this activity in the same
 * process finds _sql already open.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 // The database ships in the assets and is copied out once, since SQLite opens only real files.
 if (_firsttime) { 
 // Copies only if the file is missing, so rows written later, such as saves, survive the next
 // start.
 if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sms.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sms.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sms.db");
 };
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sms.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// Finishing after the start keeps the splash out of the back stack, so back from the categories
// screen does not return to it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._dashboard.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Only the wrapper exists here; activity_create opens it on the file.
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
