/*
 * Starts whichever activity the manifest names as launcher and checks its title. The list must
 * hold eleven lessons named Draw Rabbit #1 to #11. A tap must start Milarix_Detail with the
 * matching Folder, and the started lesson must open at step 1 of 3.
 */
package com.milarix.draw.rabbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does: `mvn test -Dtest=Milarix_MainTest`.
 */
@RunWith(RobolectricTestRunner.class)
public class Milarix_MainTest {

	@Test
	public void listsTheLessonsAndOpensTheOneTapped() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher class is read from the package manager, so the manifest's launcher entry is
		// what gets tested.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity main = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertEquals("Draw Rabbit", main.getActionBar().getTitle());
		ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(11, list.getCount());
		for (int i = 0; i < 11; i++)
			assertEquals("Draw Rabbit #" + (i + 1), list.getItemAtPosition(i));

		assertEquals("Draw01", tap(main, list, 0).getStringExtra("Folder"));
		Intent lesson = tap(main, list, 9);
		assertEquals("Draw10", lesson.getStringExtra("Folder"));
		Activity detail = Robolectric.buildActivity(Milarix_Detail.class, lesson).setup().get();
		assertEquals("Step:1/3", ((TextView) detail.findViewById(R.id.textView_stepsize)).getText().toString());
	}

	private static Intent tap(Activity main, ListView list, int position) {
		// The click listener runs even with a null view; position doubles as the id.
		list.performItemClick(null, position, position);
		// The shadow records started intents instead of starting them, so the intent can be
		// checked and reused to build the lesson screen.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Milarix_Detail.class.getName(), started.getComponent().getClassName());
		return started;
	}
}
