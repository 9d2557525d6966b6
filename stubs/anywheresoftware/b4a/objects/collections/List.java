// Stand-in for the B4A runtime: a List over java.util.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> {
	public void Initialize() {
		setObject(new ArrayList());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public void AddAll(List other) {
		getObject().addAll(other.getObject());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}
}
