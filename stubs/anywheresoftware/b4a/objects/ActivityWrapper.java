// Stand-in for the B4A runtime: the Activity object of a module, a panel over the activity's BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Shell mode (a debugger driving the app) is never on in this runtime. */
	public void reinitializeForShell(BA ba, String name) {
	}
}
