/*
 * Shows the saved items kept in the saves table of the database reached through main, newest
 * first, as rows in a recycler list, with a banner ad at the bottom and an interstitial ad.
 * onCreate builds the shared processBA and a layout, and WaitForLayout polls until that layout has
 * a size. afterFirstLayout then builds activityBA, runs _globals to create fresh wrappers, and
 * raises activity_create and activity_resume, which reach the static subs further down. Every
 * static sub acts on the instance held in mostCurrent, so that field must point at the live
 * activity while events are raised. Copy, send and share share one tap counter, so that every
 * third tap among them loads the interstitial instead of acting.
 */
package com.star.kordisms;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class saveditemsac extends Activity implements B4AActivity{
	/**
	 * The instance that every static event sub works on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set.
	 */
	public static saveditemsac mostCurrent;
    /**
     * Null until the first key press, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * The same cache for activity_keyup, filled on the first key release.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Built by the first onCreate in the process and kept by later instances, so process-wide
	 * state outlives a single activity.
	 */
	public static BA processBA;
    private static boolean processGlobalsRun;
    BALayout layout;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing, so that the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the activity
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * True only until the first activity_create is raised; it is passed to that event as the
     * first-time flag.
     */
    static boolean isFirst = true;
    
	public static Class<?> getObject() {
		return saveditemsac.class;
	}

/**
 * Looks up the initializeProcessGlobals method on this package's main class by reflection and
 * calls it; any failure is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and the static subs find this instance.
        mostCurrent = this;
		// The first creation in the process builds processBA and the device scale; a later
		// creation instead finishes an older instance still held in previousOne, unless that is
		// this one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.star.kordisms", "com.star.kordisms.saveditemsac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (saveditemsac).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume; the shared activityBA
        // reference is cleared so the previous activity's BA is not used meanwhile.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout wait is handed to the starter helper; when that call returns true, the first
        // poll is also posted here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reset in every onCreate and set once the layout has a size, so afterFirstLayout runs once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	static class WaitForLayout implements Runnable {
		public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout is not measured yet, so the check is posted again
			// every 5 ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before the activity is built on it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * An instance that is no longer mostCurrent stops here. Otherwise it builds activityBA on the
	 * measured layout, resets view ids, runs the globals and raises create and then resume, in
	 * that order.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.star.kordisms", "com.star.kordisms.saveditemsac");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.star.kordisms.saveditemsac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals run before activity_create because _globals creates the wrappers that
        // activity_create then loads and sets up.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (saveditemsac) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent no longer points at this instance, no resume is raised and the activity
		// stays marked paused.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (saveditemsac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear; it is called by
        // reflection and only on Honeycomb or later, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
       }
    }
	/**
	 * The list is created on the first add; onCreateOptionsMenu turns its items into menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists; any
            // reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the items here are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false leaves the menu hidden.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			            // Items marked for the bar are shown in the action bar when there is room,
			            // on Honeycomb or later only.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the runtime's locale, so a tap raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the id the framework gives the action bar's home
    // button, so only that tap is turned into the activity_actionbarhomeclick event.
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
    // The hook is told about the menu, but the menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus "_click", with the tapped item's title as the sender.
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
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. Otherwise, with a keypress sub, Back on API 18
        // or later is consumed at once and handled on a later message; other keys are handled now
        // and fall through to the default when not consumed.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			// A null or true result means the sub consumed the key. For example, when the sub
			// returns false for Back, the activity is finished, and false for any other key lets
			// the default handling run.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
    	
    }
	@Override 
 	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Follows the same rule as key presses: null or true consumes the release, false
			// passes it to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that getIntent returns the newest intent; the hook receives it too.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so there is nothing to pause yet; a
        // stale instance also stops here.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (saveditemsac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (saveditemsac) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed flag.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused is remembered, so that a later onCreate finishes it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised at once; ResumeMessage checks again
        	// when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // The resume is dropped unless the instance it was made for is still mostCurrent, both
            // before and after the paused flag is cleared.
            saveditemsac mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (saveditemsac) Resume **");
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The result goes to processBA; the hook gets only the request and result codes, without
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals, which recreates every view wrapper of this activity.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read by the same index.
        for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// Any grant result other than PERMISSION_GRANTED is
			// reported as denied, with one event for each permission.
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * The view fields below are recreated by _globals and bound to views by LoadLayout; while rows are
 * created they point at the newest row's views.
 */
public Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.LabelWrapper _backbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public com.aghajari.rv.Amir_RecyclerView _lv_su1 = null;
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;

public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _fav = null;
public anywheresoftware.b4a.objects.LabelWrapper _sendbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _copybtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
/**
 * Extra pixels the last created row's text needed beyond its layout height; 0 when the text fit.
 */
public static int _lastheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
/**
 * Taps counted across copy, send and share; reset to 0 by _globals and on reaching 3.
 */
public static int _co = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labelnoitem = null;
/**
 * These module fields are used only to reach members such as main's database handle and pncode's
 * send and share helpers.
 */
public com.star.kordisms.main _main = null;
public com.star.kordisms.dashboard _dashboard = null;
public com.star.kordisms.smsitems _smsitems = null;
public com.star.kordisms.pncode _pncode = null;
public com.star.kordisms.starter _starter = null;
/**
 * Builds the screen: the layout, a 50 dip ad panel at the bottom, the banner and interstitial, the
 * list under the title panel, and the saved items parsed into _item_su1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _table1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
com.aghajari.rv.Amir_RVAdapter _adapter = null;
mostCurrent._activity.LoadLayout("SavedItemsAc",mostCurrent.activityBA);
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The panel spans the full width and its top is the activity height minus 50 dip; for example, 800
// px tall at density 2 gives top 700 and height 100.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
mostCurrent._adview1.LoadAd();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list starts below the title panel and ends 80 dip above the bottom; for example, 800 - 100 -
// 160 gives a height of 540 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),mostCurrent._titlepanel.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._titlepanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(80)));
mostCurrent._item_su1.Initialize();
_table1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Rows come highest id first, so the newest saves are listed at the top.
_table1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_table1, mostCurrent._main._sql.ExecQuery("select * from saves order by id desc"));
// With no rows only the empty label is shown, and no adapter is set on the list.
if (_table1.getRowCount()==0) { 
mostCurrent._labelnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._labelnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step21 = 1;
final int limit21 = (int) (_table1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
_table1.setPosition(_i);
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
// Each row's postdata is parsed as a JSON object and its map is added to the item list; a row that
// does not parse throws out of activity_create.
_p.Initialize(_table1.GetString("postdata"));
mostCurrent._item_su1.Add((Object)(_p.NextObject().getObject()));
 }
};
mostCurrent._lv_su1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adapter = new com.aghajari.rv.Amir_RVAdapter();
// The adapter raises its events with the LV_su1 prefix, which reaches the _lv_su1_* subs below.
_adapter.Initialize(processBA,"LV_su1",_adapter.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
 };
// The cursor is closed in both the empty and the filled case.
_table1.Close();
return "";
}
/**
 * The banner is paused with the activity and resumed with it below.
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
anywheresoftware.b4a.keywords.Common.LogImpl("03997697","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03866625","failed: "+_errormessage,0);
return "";
}
/**
 * The banner is placed into the panel only once an ad arrives, sized to fill it; clearing the
 * panel first keeps repeated arrivals from stacking views.
 */
public static String  _ad_receivead() throws Exception{
mostCurrent._pnlad.RemoveAllViews();
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
return "";
}
public static String  _backbutton_click() throws Exception{
// The back label simply closes the activity.
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies the tapped row's text from the label's tag. For example, taps one and two copy, while tap
 * three shows a progress dialog and loads the interstitial without copying, and sets the counter
 * back to 0.
 */
public static String  _copybtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_co = (int) (_co+1);
if (_co==3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید و سپس کلیک کنید"));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("کپی شد"),anywheresoftware.b4a.keywords.Common.False);
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// A small shake: the label moves from -1 dip to +1 dip over 50 ms, repeated 5 times in reverse.
_ani.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0));
_ani.setRepeatCount((int) (5));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.setDuration((long) (50));
_ani.Start((android.view.View)(_lb.getObject()));
 };
return "";
}
/**
 * Toggles the row's save by its id. An existing row is deleted and the label gets the unsaved
 * character; otherwise the map is stored as JSON and the label gets the saved character, the same
 * pair OnCreateViewHolder uses. The item list is not changed here.
 */
public static String  _fav_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _table1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jgen = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_l.getTag()));
_table1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_table1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_table1, mostCurrent._main._sql.ExecQuery2("select postid from saves where postid=?",new String[]{BA.ObjectToString(_m.Get((Object)("id")))}));
if (_table1.getRowCount()>0) { 
_l.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe867))));
mostCurrent._main._sql.ExecNonQuery2("delete from saves where postid=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_m.Get((Object)("id"))}));
 }else {
_l.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe866))));
_jgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jgen.Initialize(_m);
mostCurrent._main._sql.ExecNonQuery2("insert into saves('postid','postdata') values(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_m.Get((Object)("id")),_jgen.ToString()}));
 };
_table1.Close();
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0));
_ani.setRepeatCount((int) (5));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.setDuration((long) (50));
_ani.Start((android.view.View)(_l.getObject()));
return "";
}
/**
 * Creates fresh wrappers and resets the counter and extra height; it runs on every creation,
 * before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_co = 0;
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
_lastheight = 0;
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelnoitem = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _iad_failedtoreceivead(String _errormessage) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04063233","failed: "+_errormessage,0);
// Hides the progress dialog that the third tap showed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
public static String  _iad_receivead() throws Exception{
// The interstitial is shown, and the dialog hidden, only when the ad reports it is ready.
if (mostCurrent._iad.getReady()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._iad.Show(mostCurrent.activityBA);
 };
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
// Equal to the number of parsed saved items.
return mostCurrent._item_su1.getSize();
}
public static int  _lv_su1_getitemviewtype(int _index) throws Exception{
// each row gets its own view type so that its layout is built for that index
return _index;
}
/**
 * The holder's first child is the row panel, and that panel's second child is the label whose tag
 * holds the extra text height.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) _pnl.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) _lb.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
// the label's tag holds the extra text height measured in OnCreateViewHolder
_holder.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)+(int)(BA.ObjectToNumber(_lb.getTag()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each bound row slides in from one screen width to the left over 400 ms.
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (400));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Loads the lyre layout into the holder and fills it from the map at this index. The text goes
 * into the text label and the tags of the send, copy and share labels, and the whole map goes into
 * the fav tag, so the click subs read their row through the sender's tag.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
JavaObject _o = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _table1 = null;
int _tempheight = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) _m.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._item_su1.Get(_index)));
_holder.LoadLayout("lyre",mostCurrent.activityBA);
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_m.Get((Object)("text"))));
_o = new JavaObject();
_o = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._lbltext.getObject());
// Called through JavaObject to make the row's text selectable.
_o.RunMethod("setTextIsSelectable",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
mostCurrent._sendbtn.setTag(mostCurrent._lbltext.getText());
mostCurrent._copybtn.setTag(mostCurrent._lbltext.getText());
mostCurrent._sharebtn.setTag(mostCurrent._lbltext.getText());
mostCurrent._fav.setTag(_m.getObject());
_table1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The fav character shows whether this item's id still has a row in saves.
_table1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_table1, mostCurrent._main._sql.ExecQuery2("select postid from saves where postid=?",new String[]{BA.ObjectToString(_m.Get((Object)("id")))}));
if (_table1.getRowCount()>0) { 
mostCurrent._fav.setText(BA.ObjectToCharSequence((anywheresoftware.b4a.keywords.Common.Chr((int) (0xe866)))));
 }else {
mostCurrent._fav.setText(BA.ObjectToCharSequence((anywheresoftware.b4a.keywords.Common.Chr((int) (0xe867)))));
 };
_table1.Close();
_su = new anywheresoftware.b4a.objects.StringUtils();
// tempheight is the label height from the layout. Only text taller than this grows the row, and content
// below it is shifted by the difference.
_tempheight = mostCurrent._lbltext.getHeight();
// For example, with a layout height of 60 and text measuring 100, the label becomes 100, the panel
// grows by 40, and _lastheight is 40.
if (_su.MeasureMultilineTextHeight((TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_tempheight) { 
mostCurrent._lbltext.setHeight(_su.MeasureMultilineTextHeight((TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_tempheight));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_tempheight);
// The divider moves to 4 dip below the text.
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The three buttons sit 2%x above the panel's new bottom, each placed using the send button's
// height.
mostCurrent._sendbtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
mostCurrent._copybtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// Hands the extra height to OnBindViewHolder through the label's tag.
mostCurrent._lbltext.setTag(_lastheight);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sends the row's text through pncode's sms helper with an empty first argument; the third tap
 * loads the interstitial instead, as in the copy sub.
 */
public static String  _sendbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_co = (int) (_co+1);
if (_co==3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید و سپس کلیک کنید"));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
try {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncode._sms(mostCurrent.activityBA,"",BA.ObjectToString(_lb.getTag()));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0));
_ani.setRepeatCount((int) (5));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.setDuration((long) (50));
_ani.Start((android.view.View)(_lb.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("03801114","Catch",0);
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncode._sharetext(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0));
_ani.setRepeatCount((int) (5));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.setDuration((long) (50));
_ani.Start((android.view.View)(_lb.getObject()));
 };
 };
return "";
}
/**
 * Shares the row's text through pncode, with the same third-tap ad rule and shake as copy.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_co = (int) (_co+1);
if (_co==3) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا صبر کنید و سپس کلیک کنید"));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncode._sharetext(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeTranslate(mostCurrent.activityBA,"",-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (0));
_ani.setRepeatCount((int) (5));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.setDuration((long) (50));
_ani.Start((android.view.View)(_lb.getObject()));
 };
return "";
}
}
