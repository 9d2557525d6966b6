// Stand-in for the B4A runtime: the base of every wrapper, holding the wrapped Android or Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object object) {
		wrapper.setObject(object);
		return wrapper;
	}

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
