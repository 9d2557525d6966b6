package com.star.kordisms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Runs the app the way Android runs it: launches an activity, creates the starter service that it
 * starts, lets the main looper run, and follows to the activity that it starts next.
 */
public class AppRun {
	/** A new process: B4A keeps process state in static fields, which outlive one launch in this JVM. */
	public static void newProcess() throws Exception {
		// Resets booleans to false (isFirst to true), ints to 0 and references to null, as at a
		// process start.
		for (Class<?> module : new Class<?>[] {main.class, dashboard.class, smsitems.class, saveditemsac.class, ServiceHelper.StarterHelper.class})
			for (Field f : module.getDeclaredFields())
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					f.set(null, f.getType() == boolean.class ? (Object) f.getName().equals("isFirst") : f.getType() == int.class ? (Object) 0 : null);
				}
	}

	public static void idle() {
		// Runs 100 ms of posted looper work, which covers the 5 ms layout polls.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) throws Exception {
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// The activity's start request for the starter service is only recorded, so the service is
		// created and started by hand.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		if (service != null)
			Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
		idle();
		return activity;
	}

	/** The activity that the app started last, launched. */
	public static <T extends Activity> T follow() throws Exception {
		return launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	/** Starts the app from its launcher activity and follows it to the categories screen. */
	public static dashboard start() throws Exception {
		newProcess();
		launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
		return follow();
	}

	/** The rows of the categories screen, one per category. */
	public static ViewGroup categoryRows(dashboard d) {
		// scrollview1's only child is the panel that holds the category rows.
		return (ViewGroup) ((ViewGroup) find(d, "scrollview1")).getChildAt(0);
	}

	public static View find(Activity activity, String idName) {
		return activity.findViewById(id(idName));
	}

	public static int id(String idName) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.star.kordisms");
	}

	/** The list of texts on a list screen. */
	public static RecyclerView list(Activity activity) {
		// The first child of the content view is the layout the activity set.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof RecyclerView)
				return (RecyclerView) root.getChildAt(i);
		return null;
	}

	/** The view of that name on the list's card at that position among the shown ones. */
	public static View card(Activity activity, int index, String idName) {
		// The index counts only the cards on screen, not adapter positions.
		return list(activity).getChildAt(index).findViewById(id(idName));
	}
}
