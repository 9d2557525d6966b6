// Stand-in for the B4A runtime: a Panel, a BALayout that holds views at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new BALayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public ViewWrapper<View> GetView(int index) {
		ViewWrapper<View> vw = new ViewWrapper<View>();
		vw.setObject(getObject().getChildAt(index));
		return vw;
	}

	public void LoadLayout(String layoutName, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutName, ba, getObject(), getWidth(), getHeight());
	}
}
