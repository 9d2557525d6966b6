/*
 * Shows a list of SMS texts read from the local SQL database. The list holds either every row of
 * table sms or only the rows whose catid matches the "id" in _croot, in the random order given by
 * the query, and it is fed to a RecyclerView ten rows at a time as the user scrolls to the end.
 * Android lifecycle callbacks are bridged to the B4A runtime: onCreate waits for the first layout,
 * then afterFirstLayout builds activityBA, runs the globals setup and raises activity_create and
 * activity_resume, which reach the static _activity_* methods. _listall holds every loaded row and
 * _item_su1 holds the prefix actually shown, and the adapter callbacks index _item_su1 by
 * position. Each row's buttons copy, send, share or toggle a saved entry in table saves, and every
 * third copy, send or share click loads an interstitial ad instead.
 */
package com.star.kordisms;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;

public class smsitems extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. WaitForLayout, afterFirstLayout and ResumeMessage compare against
	 * it, so callbacks from a replaced instance do nothing. Every static handler below reaches its
	 * views through it.
	 */
	public static smsitems mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. onCreate resets it, so
	 * each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true only until the first activity_create of the process has been raised, and is
	 * passed as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process: the first onCreate creates it and later instances reuse it, so loaded subs
	 * and hooks survive activity recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing. The next onCreate finishes that
     * instance if it still exists and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked unpaused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static boolean _allsms = false;
/**
 * Its "id" entry selects the category when _allsms is false. Within this class both are only
 * reset, in _process_globals.
 */
public static Map _croot;

	/**
	 * Re-posts itself every 5 ms while the root layout still has width 0, because views placed in
	 * %x/%y need real dimensions. Once sized, it pins the layout params to the measured size and
	 * hands off to afterFirstLayout exactly once per instance.
	 */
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
	/**
	 * Second half of creation, run only after the layout has a size. It builds the activity-level
	 * BA, resets per-instance runtime state, initializes globals, raises activity_create and then
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.star.kordisms", "com.star.kordisms.smsitems");
        
        // The shared process BA keeps only a weak reference, so a destroyed activity's BA can be
        // collected.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View id counter restarts at zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about SHELL on first creation and about CREATE with
        // all the objects it needs, and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.star.kordisms.smsitems", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals first, then _globals, which creates the wrappers
        // (_adview1, _pnlad, _lv_su1, the lists) that _activity_create initializes. Raising
        // activity_create first would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (smsitems) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again because it may have changed while activity_create ran; only
		// the current instance goes on to raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (smsitems) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11+, so menu items added
        // during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items until onCreateOptionsMenu turns them into real menu entries. The list is
	 * created lazily on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and that sub then receives the tap in onOptionsItemSelected.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely and the collected items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, returning false keeps the menu from being shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar go on the action bar if room allows; setShowAsAction
                    // is reached through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its event name in lower case plus "_click". For example, an item
			// with eventName "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if the sub exists, which avoids a lookup failure for activities
       // that do not handle focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click to the runtime from the UI thread, with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return smsitems.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Becomes current immediately, so WaitForLayout and the handlers target this instance.
        mostCurrent = this;
        // The first instance in the process creates processBA, loads the subs of this class and
        // records the display density used for dip scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.star.kordisms", "com.star.kordisms.smsitems");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An older instance left paused but not finished is closed so only one copy of this
			// activity runs.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (smsitems).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// A stale activityBA from the previous instance is dropped until afterFirstLayout sets the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; otherwise the
        // helper has been given wl and this method posts nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Raising "globals" runs _globals, which recreates every per-activity field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Only PERMISSION_GRANTED counts as granted; each permission raises its own event.
            Object[] o = new Object[] {permissions[i], (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Click counter shared by send, copy and share. The third click of any mix triggers an
 * interstitial load and resets it to 0.
 */
public static int _co = 0;
/**
 * Guard in _lv_su1_onscrolled so one reach-the-end condition appends only one page.
 */
public static boolean _islast = false;
/**
 * Number of rows meant to be visible. It starts at 10 after the query and grows by 10 per page.
 */
public static int _limit = 0;
public static boolean _isreqlimit = false;
/**
 * Every row returned by the query, each a map with id, catid and text.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
public anywheresoftware.b4a.objects.LabelWrapper _backbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public com.aghajari.rv.Amir_RecyclerView _lv_su1 = null;
/**
 * The prefix of _listall currently given to the adapter; its size is the item count.
 */
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _fav = null;
public anywheresoftware.b4a.objects.LabelWrapper _sendbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _copybtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
/**
 * Extra height of the most recently created row's text beyond the label's layout height, or 0.
 */
public static int _lastheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public com.star.kordisms.main _main = null;
public com.star.kordisms.dashboard _dashboard = null;
public com.star.kordisms.saveditemsac _saveditemsac = null;
public com.star.kordisms.pncode _pncode = null;
public com.star.kordisms.starter _starter = null;

/**
 * Delegates to the main class's initializeProcessGlobals through reflection. Any failure is
 * rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the screen, loads all matching rows into _listall, shows the first page and attaches the
 * adapter.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("smsitems",mostCurrent.activityBA);
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The ad panel is full width and 50dip tall at the bottom. For example, with a 1920 px tall
// activity at density 2, it sits at y = 1920 − 100 = 1820 and is 100 px high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID");
mostCurrent._adview1.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list starts below the title panel and stops 80dip above the bottom, which leaves the 50dip
// ad panel clear.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),mostCurrent._titlepanel.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA)-mostCurrent._titlepanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
// Paging state is reset here as well as in _globals, so each creation starts from the first page.
_limit = (int)(0);
mostCurrent._item_su1.Initialize();
mostCurrent._listall.Initialize();
_isreqlimit = false;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
 // _allsms chooses between every SMS with a fixed title and one category with the application
 // label as title. In both cases the rows come back in random order, so each creation shows a new
 // shuffle.
 if (_allsms==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence("همه‌ی پیامک ها"));
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("select * from sms ORDER BY random()")));
 }else {
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence(mostCurrent.__c.Application.getLabelName()));
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The category id is concatenated straight into the SQL from _croot's "id" entry.
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("select * from sms where catid="+BA.ObjectToString(_croot.Get((Object)("id")))+" ORDER BY random()")));
mostCurrent.__c.LogImpl("01703963","ok",0);
 };
anywheresoftware.b4a.objects.collections.Map _amap = null;
{
final int step16 = 1;
final int limit16 = (int) (_crs.getRowCount()-1);
int _row = 0;
// The loop is inclusive up to rowCount − 1. With zero rows the bound is −1 and nothing is added.
for (;_row <= limit16 ;_row = _row + step16 ) {
_crs.setPosition((int)(_row));
_amap = new anywheresoftware.b4a.objects.collections.Map();
_amap.Initialize();
_amap.Put((Object)("id"),(Object)(_crs.GetInt("id")));
_amap.Put((Object)("catid"),(Object)(_crs.GetInt("catid")));
// If reading the text fails, the row id is logged and the map is still added, without a "text"
// entry.
try {
_amap.Put((Object)("text"),(Object)(_crs.GetString("text")));}
 catch (Exception e24) {
			processBA.setLastException(e24); mostCurrent.__c.LogImpl("01703976",BA.NumberToString(_crs.GetInt("id")),0);
}
mostCurrent._listall.Add((Object)(_amap.getObject()));
 }
};
_crs.Close();
// First page size. _islast starts false so the first scroll to the end can load more.
_limit = (int)(10);
_islast = anywheresoftware.b4a.keywords.Common.False;
// With 7 rows, all 7 are shown. With 25 rows, positions 0 to 9 are shown and the rest wait in
// _listall.
if (mostCurrent._listall.getSize()<=_limit) { 
mostCurrent._item_su1.AddAll(mostCurrent._listall);
 }else if(mostCurrent._listall.getSize()>_limit) { 
{
final int step29 = 1;
final int limit29 = (int)(_limit-1);
int _pos = 0;
for (;_pos <= limit29 ;_pos = _pos + step29 ) {
mostCurrent._item_su1.Add(mostCurrent._listall.Get(_pos));
 }
};
 };
mostCurrent._lv_su1.setColor(mostCurrent.__c.Colors.White);
com.aghajari.rv.Amir_RVAdapter _adapter = new com.aghajari.rv.Amir_RVAdapter();
// The event prefix LV_Su1 routes the adapter callbacks to the _lv_su1_* methods below. LOOP_NEVER
// is passed as the loop mode.
_adapter.Initialize(processBA,"LV_Su1",_adapter.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((RecyclerView.Adapter)_adapter.getObject());
return "";
}
/**
 * The banner is paused and resumed with the activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._adview1.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._adview1.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
mostCurrent.__c.LogImpl("02686977","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent.__c.LogImpl("02555905","failed: "+_errorcode,0);
return "";
}
/**
 * When a banner arrives, it replaces whatever the ad panel held and fills the panel's full size.
 */
public static String  _ad_receivead() throws Exception{
mostCurrent._pnlad.RemoveAllViews();
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
return "";
}
public static String  _backbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies the text stored in the tapped button's tag to the clipboard, unless this is the third
 * counted click.
 */
public static String  _copybtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tv = null;
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
_co = (int) (_co+1);
 // On every third click, a progress dialog is shown and an interstitial is loaded instead.
 // _iad_receivead or _iad_failedtoreceivead hides the dialog again.
 if (_co==3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید و سپس کلیک کنید"));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int)(0);
 }else {
_tv = new anywheresoftware.b4a.objects.LabelWrapper();
_tv = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The tag was set to the row's text in _lv_su1_oncreateviewholder.
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_tv.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کپی شد"),anywheresoftware.b4a.keywords.Common.False);
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
// Short shake: horizontal translation from −1dip to +1dip, 50 ms per pass, played 6 times in total
// (1 + 5 repeats) with reversing direction.
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_an.setRepeatCount((int) (5));
_an.setRepeatMode(_an.REPEAT_REVERSE);
_an.setDuration((long) (50));
_an.Start((android.view.View)(_tv.getObject()));
 };
return "";
}
/**
 * Toggles whether the row in the tapped label's tag is saved in table saves, and updates the
 * label's glyph to match.
 */
public static String  _fav_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
_lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
// The fav label's tag holds the row map set in _lv_su1_oncreateviewholder.
_lbltemp = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_mm = new anywheresoftware.b4a.objects.collections.Map();
_mm = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lbltemp.getTag())));
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("select postid from saves where postid="+BA.ObjectToString(_mm.Get((Object)("id"))))));
// An existing row with this postid means the item is saved, so it is deleted and the label gets
// code 59495. Otherwise the map is stored as JSON and the label gets 59494.
// _lv_su1_oncreateviewholder uses the same codes for the same states.
if (_crs.getRowCount()>0) { 
_lbltemp.setText(BA.ObjectToCharSequence(mostCurrent.__c.Chr((int) (59495))));
mostCurrent._main._sql.ExecNonQuery("delete from saves where postid="+BA.ObjectToString(_mm.Get((Object)("id"))));
 }else {
_lbltemp.setText(BA.ObjectToCharSequence(mostCurrent.__c.Chr((int) (59494))));
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(_mm);
// The insert is parameterized, and postdata holds the whole row map (id, catid, text) as JSON.
mostCurrent._main._sql.ExecNonQuery2("insert into saves('postid','postdata') values(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_mm.Get((Object)("id")),(Object)(_json.ToString())}));
 };
_crs.Close();
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_an.setRepeatCount((int) (5));
_an.setRepeatMode(_an.REPEAT_REVERSE);
_an.setDuration((long) (50));
_an.Start((android.view.View)(_lbltemp.getObject()));
return "";
}
/**
 * Recreates every per-activity wrapper and resets the paging and click state. It runs before
 * _activity_create through initializeGlobals.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_co = (int)(0);
_islast = false;
_limit = (int)(0);
_isreqlimit = false;
mostCurrent._listall = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._backbutton = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lv_su1 = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._item_su1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fav = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sendbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._copybtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = (int)(0);
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The progress dialog from the third click is hidden even when the interstitial fails.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent.__c.LogImpl("02752513","failed: "+_errorcode,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
/**
 * The interstitial is shown only if it reports ready; the dialog is hidden just before showing it.
 */
public static String  _iad_receivead() throws Exception{
 if (mostCurrent._iad.getReady()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._iad.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * Only the shown prefix counts, so the list grows as _lv_su1_onscrolled appends.
 */
public static int  _lv_su1_getitemcount() throws Exception{
return mostCurrent._item_su1.getSize();
}
/**
 * Returning the position gives each row its own view type. The viewType passed to
 * _lv_su1_oncreateviewholder therefore equals that row's position.
 */
public static int  _lv_su1_getitemviewtype(int _position) throws Exception{
return _position;
}
/**
 * Sets the row height from the extra text height recorded at creation and slides the row in.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
int _extraheight = 0;
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
// Reads the label at index 1 inside the panel's first child and takes its tag as a number;
// creation stores _lastheight in _lbltext's tag.
_panel1 = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject())));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (1)).getObject())));
_extraheight = (int)(BA.ObjectToNumber(_lb.getTag()));
// Height = 45%x + extra + 2%x. For example, on a 1080 px wide list with 120 px of extra text
// height: 486 + 120 + 21.6 = 627.6, cast to 627.
_panel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)+_extraheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
// The row slides from one full width to the left into place over 400 ms, on every bind.
_an.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_an.setDuration((long) (400));
_an.Start((android.view.View)(_panel.getObject()));
return "";
}
/**
 * Loads the row layout, fills the text and tags, and grows the text area when the text needs more
 * height than the layout gives it.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mm = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
_mm = new anywheresoftware.b4a.objects.collections.Map();
// The viewType doubles as the row position, because _lv_su1_getitemviewtype returns the position.
_mm = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._item_su1.Get(_viewtype))));
// After LoadLayout, the fields _lbltext, _fav, the three buttons, _panelcontent and _line2 are
// used as this row's views.
_panel.LoadLayout("lyre",mostCurrent.activityBA);
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_mm.Get((Object)("text"))));
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(mostCurrent._lbltext.getObject())));
// setTextIsSelectable is called through reflection so the user can select parts of the text.
_jo.RunMethod("setTextIsSelectable",new Object[]{(Object)(mostCurrent.__c.True)});
// Send, copy and share each carry the row text in their tag, and fav carries the whole map; the
// click handlers read these through Sender.
mostCurrent._sendbtn.setTag((Object)(mostCurrent._lbltext.getText()));
mostCurrent._copybtn.setTag((Object)(mostCurrent._lbltext.getText()));
mostCurrent._sharebtn.setTag((Object)(mostCurrent._lbltext.getText()));
mostCurrent._fav.setTag((Object)(_mm.getObject()));
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("select postid from saves where postid="+BA.ObjectToString(_mm.Get((Object)("id"))))));
// The fav glyph shows whether this id already has a row in saves.
if (_crs.getRowCount()>0==mostCurrent.__c.True) { 
mostCurrent._fav.setText(BA.ObjectToCharSequence(mostCurrent.__c.Chr((int) (59494))));
 }else {
mostCurrent._fav.setText(BA.ObjectToCharSequence(mostCurrent.__c.Chr((int) (59495))));
 };
_crs.Close();
_su = new anywheresoftware.b4a.objects.StringUtils();
int _tempheight = (int) (mostCurrent._lbltext.getHeight());
 // The text is measured at the label's width. Only when it is taller than the label does the
 // layout grow. For example, a 300 px label needing 420 px grows by 120: panelcontent gains 120,
 // and _lastheight = 120.
 if (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_tempheight) { 
mostCurrent._lbltext.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_tempheight));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_tempheight);
// line2 moves to 4dip below the label's new bottom.
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// All three buttons are placed at panelcontent's bottom minus 2%x minus the send button's height,
// so they line up along the bottom edge.
mostCurrent._sendbtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
mostCurrent._copybtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// The extra height travels to _lv_su1_onbindviewholder through the label's tag.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
/**
 * Appends the next page when the list is scrolled to its last shown item.
 */
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
 // Acts only when the visible position returned by GetVisibleItemPosition(False, True) equals the
 // last index of _item_su1.
 if (mostCurrent._lv_su1.GetVisibleItemPosition(mostCurrent.__c.False,mostCurrent.__c.True)==mostCurrent._item_su1.getSize()-1==mostCurrent.__c.True){
 if (_islast==mostCurrent.__c.False) { 
_isreqlimit = mostCurrent.__c.True;
_islast = mostCurrent.__c.True;
// Pages cover positions limit−10 to limit−1, capped at the end of _listall. For example, with 25
// rows the first append adds 10–19 (limit 20) and the next adds 20–24 (limit 30).
_limit = (int)(_limit+10);
 // Once every row is shown, this branch is skipped and _islast stays true, so later scrolls to the
 // end do nothing.
 if (mostCurrent._item_su1.getSize()!=mostCurrent._listall.getSize()) { 
mostCurrent.__c.ToastMessageShow(BA.ObjectToCharSequence("پیامک های بیشتر..."),mostCurrent.__c.False);
 if (mostCurrent._listall.getSize()<=_limit) { 
{
final int step9 = 1;
final int limit9 = (int)(mostCurrent._listall.getSize()-1);
int _pos = _limit-10;
for (;_pos <= limit9 ;_pos = _pos + step9 ) {
mostCurrent._item_su1.Add(mostCurrent._listall.Get(_pos));
 }
};
 }else if(mostCurrent._listall.getSize()>_limit) { 
{
final int step13 = 1;
final int limit13 = (int)(_limit-1);
int _pos = _limit-10;
for (;_pos <= limit13 ;_pos = _pos + step13 ) {
mostCurrent._item_su1.Add(mostCurrent._listall.Get(_pos));
 }
};
 };
// The adapter is told the data changed, and _islast is cleared so the next end-reach can load
// another page.
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
_islast = mostCurrent.__c.False;
 } }};
return "";
}
/**
 * Resets the category map and the all-SMS flag, which decide the query in _activity_create.
 */
public static String  _process_globals() throws Exception{
_croot = new anywheresoftware.b4a.objects.collections.Map();
_allsms = false;
return "";
}
/**
 * Sends the tagged text through pncode._sms unless this is the third counted click.
 */
public static String  _sendbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
_co = (int) (_co+1);
 if (_co==3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید و سپس کلیک کنید"));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int)(0);
 }else {
try {
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// If sending throws, the exception is recorded and the same text is shared through
// pncode._sharetext instead, with the same shake.
mostCurrent._pncode._sms(mostCurrent.activityBA,"",BA.ObjectToString(_txt.getTag()));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_an.setRepeatCount((int) (5));
_an.setRepeatMode(_an.REPEAT_REVERSE);
_an.setDuration((long) (50));
_an.Start((android.view.View)(_txt.getObject()));
} 
       catch (Exception e118) {
			processBA.setLastException(e118); mostCurrent.__c.LogImpl("02490394","Catch",0);
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._pncode._sharetext(mostCurrent.activityBA,BA.ObjectToString(_txt.getTag()));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_an.setRepeatCount((int) (5));
_an.setRepeatMode(_an.REPEAT_REVERSE);
_an.setDuration((long) (50));
_an.Start((android.view.View)(_txt.getObject()));
}
 };
return "";
}
/**
 * Shares the tagged text through pncode._sharetext, subject to the same every-third-click
 * interstitial as send and copy.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
_co = (int) (_co+1);
 if (_co==3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید و سپس کلیک کنید"));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int)(0);
 }else {
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._pncode._sharetext(mostCurrent.activityBA,BA.ObjectToString(_txt.getTag()));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_an.setRepeatCount((int) (5));
_an.setRepeatMode(_an.REPEAT_REVERSE);
_an.setDuration((long) (50));
_an.Start((android.view.View)(_txt.getObject()));
 };
return "";
}

@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	 // A hook returning true consumes the key. Otherwise the key goes to activity_keypress when
	 // that sub exists.
	 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		 return true;
	 if (onKeySubExist == null)
		 onKeySubExist = processBA.subExists("activity_keypress");
	 if (onKeySubExist) {
		 // On API 18 and above, Back is handled in a posted runnable instead of inside the key
		 // callback, and the key is always reported as consumed.
		 if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			 HandleKeyDelayed hk = new HandleKeyDelayed();
			 hk.kc = keyCode;
			 BA.handler.post(hk);
			 return true;
		 }
		 else {
			 if (new HandleKeyDelayed().runDirectly(keyCode))
			    return true;
		 }
	 }
	 return super.onKeyDown(keyCode, event);
 }

/**
 * Raises activity_keypress either directly or later from the handler, for the key code stored in
 * kc.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}

    public boolean runDirectly(int keyCode) {
        // A null or true result consumes the key. A false result for Back finishes the activity;
        // any other key falls through to the default handling.
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
	    if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
        return false;
    }
	
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		    return true;
		// Whether activity_keyup exists is looked up once and cached in onKeyUpSubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Stores the new intent, so later getIntent calls see it rather than the one that started the
	// activity.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before afterFirstLayout has built _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (smsitems) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (smsitems) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so a later onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference is cleared so no new instance tries to finish one that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // When activityBA is null, afterFirstLayout raises resume itself; otherwise resume is
        // posted through ResumeMessage.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that runs only if the same instance is still current, so a quick pause or
     * replacement cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (smsitems) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the result first so pending callbacks complete, then the hook sees the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Null means not looked up yet. onKeyDown caches whether activity_keypress exists here, so the
	 * check runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
}
