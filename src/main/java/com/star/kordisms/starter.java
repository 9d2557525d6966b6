package com.star.kordisms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.objects.ServiceHelper;

/** The starter service: runs before any activity lays out, then lets the waiting activities go on. */
public class starter extends Service {
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs the process globals before any activity's layout wait goes on, so _sql exists.
		main.initializeProcessGlobals();
		ServiceHelper.StarterHelper.runWaitForLayouts();
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
