// Stand-in for the B4A runtime: JSON text to a Map and back, over org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	/** The JSON object in the text, as a Map of its members. */
	public Map NextObject() throws JSONException {
		JSONObject json = new JSONObject(text);
		java.util.Map<String, Object> members = new LinkedHashMap<String, Object>();
		for (Iterator<String> keys = json.keys(); keys.hasNext();) {
			String key = keys.next();
			// Nested values stay org.json types here; B4A gives Maps and Lists.
			members.put(key, json.isNull(key) ? null : json.get(key));
		}
		Map map = new Map();
		map.setObject(members);
		return map;
	}

	public static class JSONGenerator {
		private JSONObject json;

		public void Initialize(Map map) {
			json = new JSONObject(map.getObject());
		}

		public String ToString() {
			return json.toString();
		}
	}
}
