// Stand-in for the B4A runtime: loads a layout (res/layout/<name>.xml, a <merge> of views) into a
// parent, runs the layout's designer script, binds the module's view fields and click events.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	private static DisplayMetrics screen;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		String file = name.toLowerCase(BA.cul);
		int id = ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int first = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, parent, true);
		Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), views);
		screen = ba.context.getResources().getDisplayMetrics();
		Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), null, views, width, height, BALayout.getDeviceScale());
		for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
			bind(ba, e.getKey(), e.getValue().vw.getObject());
	}

	private static void collect(View v, Map<String, ViewWrapperAndAnchor> views) {
		if (v.getId() != View.NO_ID) {
			ViewWrapper<View> vw = new ViewWrapper<View>();
			vw.setObject(v);
			views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(vw));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), views);
	}

	/** Sets the module's field _name to a wrapper of the view, and raises name_click on its clicks. */
	@SuppressWarnings("unchecked")
	private static void bind(BA ba, String name, View v) throws Exception {
		try {
			Field f = ba.activity.getClass().getField("_" + name);
			ViewWrapper<View> wrapper = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
			wrapper.setObject(v);
			f.set(ba.activity, wrapper);
		} catch (NoSuchFieldException e) {
			// a view that the module does not name
		}
		ViewWrapper.raiseClicks(ba, v, name);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Grows views and text with the screen by the scale rate, against the 320 x 480 dip reference. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double dips = (screen.widthPixels + screen.heightPixels) / screen.density;
		double scale = 1 + scaleRate * (dips / (320 + 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<View> vw = a.vw;
			vw.setLeft((int) (vw.getLeft() * scale));
			vw.setTop((int) (vw.getTop() * scale));
			vw.setWidth((int) (vw.getWidth() * scale));
			vw.setHeight((int) (vw.getHeight() * scale));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
			}
		}
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		return Math.hypot(screen.widthPixels / screen.xdpi, screen.heightPixels / screen.ydpi);
	}

	public static boolean isPortrait() {
		return screen.heightPixels >= screen.widthPixels;
	}
}
