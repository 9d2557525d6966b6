// Stand-in for the B4A runtime: the absolute layout behind activities and panels; each child sits at
// the left, top, width and height of its AbsoluteLayout.LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
		Common.Density = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}
}
