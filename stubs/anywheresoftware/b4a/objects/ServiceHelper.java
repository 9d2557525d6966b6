// Stand-in for the B4A runtime: starting the starter service before an activity lays out.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		/**
		 * True when the starter service already runs. Otherwise starts it and keeps the activity's
		 * layout runnable until the service has been created, then returns false.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
			if (started)
				return true;
			waiting.add(waitForLayout);
			try {
				activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
			return false;
		}

		/** Called by the starter service once created: the waiting activities go on. */
		public static void runWaitForLayouts() {
			started = true;
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
