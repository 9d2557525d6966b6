// Stand-in for the Amir_RecyclerView list library: an adapter whose item count, view types and rows
// come from the module's <event>_getitemcount, _getitemviewtype, _oncreateviewholder and
// _onbindviewholder subs; each row is a Panel.
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
	public static final int LOOP_NEVER = 0;

	/**
	 * This stub ignores loopMode, so the row count is always what _getitemcount returns; in the
	 * library, loop modes other than LOOP_NEVER repeat the items.
	 */
	public void Initialize(BA ba, String eventName, int loopMode) {
		setObject(new Adapter(ba, eventName.toLowerCase(BA.cul)));
	}

	public void NotifyDataSetChanged() {
		getObject().notifyDataSetChanged();
	}

	private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final BA ba;
		private final String eventName;

		Adapter(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		private Object raise(String event, Object... params) {
			return ba.raiseEvent2(null, true, eventName + event, false, params);
		}

		private static PanelWrapper wrap(View row) {
			PanelWrapper panel = new PanelWrapper();
			panel.setObject((ViewGroup) row);
			return panel;
		}

		@Override
		public int getItemCount() {
			return (Integer) raise("_getitemcount");
		}

		@Override
		public int getItemViewType(int position) {
			return (Integer) raise("_getitemviewtype", position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			BALayout row = new BALayout(parent.getContext());
			int width = parent.getLayoutParams().width > 0 ? parent.getLayoutParams().width : parent.getWidth();
			row.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			raise("_oncreateviewholder", wrap(row), viewType);
			return new RecyclerView.ViewHolder(row) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			raise("_onbindviewholder", wrap(holder.itemView), position);
		}
	}
}
