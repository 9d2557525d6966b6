// Stand-in for the ad service's banner and interstitial (anywheresoftware.b4a.admobwrapper). There
// is no ad network here: every load reports <event>_failedtoreceivead later on the main thread, the
// way the service reports a failed request, and no interstitial is ever ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	private BA ba;
	private String eventName;

	static void reportNoFill(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_failedtoreceivead";
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, event, "No ad network");
			}
		});
	}

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName;
		setObject(new View(ba.context));
	}

	public void LoadAd() {
		reportNoFill(ba, eventName);
	}

	/** No request is ever in progress to pause. */
	public void Pause() {
	}

	public void Resume() {
	}

	public static class InterstitialAdWrapper {
		private String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName;
		}

		public void LoadAd(BA ba) {
			reportNoFill(ba, eventName);
		}

		public boolean getReady() {
			return false;
		}

		/** Nothing is ever loaded to show. */
		public void Show(BA ba) {
		}
	}
}
