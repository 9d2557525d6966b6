// Stand-in for the B4A runtime: the dialogs that the runtime shows for an activity.
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;

	/** Closes the open dialog when its activity pauses, so that no window outlives it. */
	public static void dismiss(boolean onPause) {
		isDismissing = true;
		Common.ProgressDialogHide();
	}
}
