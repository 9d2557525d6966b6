// Stand-in for the Amir_RecyclerView list library, on androidx.recyclerview: a vertical list that
// raises <event>_onscrolled(dx, dy).
package com.aghajari.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
	private BA ba;
	private String eventName;

	public Amir_RecyclerView Initializer(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new RecyclerView(ba.context));
		return this;
	}

	public Amir_RecyclerView ListView() {
		getObject().setLayoutManager(new LinearLayoutManager(ba.context));
		return this;
	}

	public Amir_RecyclerView Build() {
		final String event = eventName + "_onscrolled";
		getObject().addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy) {
				ba.raiseEvent(rv, event, dx, dy);
			}
		});
		return this;
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		getObject().setAdapter(adapter);
	}

	/** The adapter set on the list, wrapped. */
	public Amir_RVAdapter getAdapter2() {
		Amir_RVAdapter adapter = new Amir_RVAdapter();
		adapter.setObject(getObject().getAdapter());
		return adapter;
	}

	/** The first or the last visible item's position; with completely, of the fully visible items. */
	public int GetVisibleItemPosition(boolean first, boolean completely) {
		LinearLayoutManager lm = (LinearLayoutManager) getObject().getLayoutManager();
		if (first)
			return completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
		return completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
	}
}
