// Stand-in for the B4A runtime: a view's wrapper; left, top, width and height are its layout params,
// so that they read back what was set before any layout pass.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Wraps the new view and raises eventName_click on its clicks. */
	protected void innerInitialize(BA ba, String eventName, T view) {
		setObject(view);
		raiseClicks(ba, view, eventName);
	}

	/** Raises eventName_click, with the view as sender, where the module has that sub. */
	public static void raiseClicks(final BA ba, View view, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (eventName.length() > 0 && ba.subExists(event))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	private AbsoluteLayout.LayoutParams position() {
		return (AbsoluteLayout.LayoutParams) params();
	}

	public int getLeft() {
		return position().x;
	}

	public void setLeft(int left) {
		position().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return position().y;
	}

	public void setTop(int top) {
		position().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		int width = params().width;
		return width < 0 ? getObject().getWidth() : width;
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		int height = params().height;
		return height < 0 ? getObject().getHeight() : height;
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
