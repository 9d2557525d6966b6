// Stand-in for the B4A runtime: the keywords that modules call (anywheresoftware.b4a.keywords.Common).
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

@SuppressWarnings("deprecation")
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final ApplicationInfo Application = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int White = 0xFFFFFFFF;
	}

	public static class ApplicationInfo {
		/** The application's label from the manifest. */
		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/** The activity in front for this module, or the application when there is none. */
	private static Context activityContext(BA ba) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (activityBA != null && activityBA.activity != null)
			return activityBA.activity;
		return ba.activity != null ? ba.activity : BA.applicationContext;
	}

	/** Starts an Intent, or the activity module given by its class. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = activityContext(ba);
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof android.app.Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(activityContext(ba));
		progressDialog.setMessage(text);
		progressDialog.setIndeterminate(true);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	/**
	 * The id and color are ignored in this stub, so a colored log line comes out as a plain logcat
	 * info line tagged B4A, unlike B4A, which shows the color in its IDE log.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}
}
