/*
 * Robolectric tests of the lesson screen opened for folder Draw01, built and fully set up once per
 * test instance. Paging is driven through the back and next views and the pager itself. Pinches
 * are made from raw MotionEvents dispatched to the pager. The step label must follow the current
 * page, and a pinch must zoom the page's image without changing pages.
 */
package com.milarix.draw.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Milarix_DetailTest {
	private final Milarix_Detail detail = Robolectric.buildActivity(Milarix_Detail.class,
			new Intent().putExtra("Folder", "Draw01")).setup().get();
	private long time;

	@Test
	public void pagesThroughALesson() {
		Milarix_View pager = detail.findViewById(R.id.view_pager);
		TextView step = detail.findViewById(R.id.textView_stepsize);
		View back = detail.findViewById(R.id.prev_image);
		View next = detail.findViewById(R.id.next_image);

		// The pager must fill the screen from the top down to the top of the bar holding the back
		// button.
		assertEquals(0, pager.getTop());
		assertEquals(((View) back.getParent()).getTop(), pager.getBottom());
		for (int i = 0; i < pager.getChildCount(); i++)
			assertNotNull(((Milarix_Touch) pager.getChildAt(i)).getDrawable());
		assertEquals("Step:1/3", step.getText().toString());

		// Back on the first page and next on the last page must both leave the page where it is.
		back.performClick();
		assertEquals(0, pager.getCurrentItem());
		next.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", step.getText().toString());
		pager.setCurrentItem(2);
		assertEquals("Step:3/3", step.getText().toString());
		next.performClick();
		assertEquals(2, pager.getCurrentItem());

		// The "position" extra is zero-based: 2 opens the third step.
		Milarix_Detail atStep3 = Robolectric.buildActivity(Milarix_Detail.class,
				new Intent().putExtra("Folder", "Draw01").putExtra("position", 2)).setup().get();
		assertEquals("Step:3/3", ((TextView) atStep3.findViewById(R.id.textView_stepsize)).getText().toString());
	}

	@Test
	public void pinchZoomsTheStepImageAndKeepsThePage() {
		Milarix_View pager = detail.findViewById(R.id.view_pager);
		Milarix_Touch page = (Milarix_Touch) pager.getChildAt(0);
		float fitted = scale(page);
		pinch(pager, 150, 310, 60, 315);
		// The fingers spread from 160 to 255 pixels apart, about 1.6 times, so the zoom must pass
		// 1.2 while the pager stays on page 0.
		assertTrue(scale(page) > fitted * 1.2f);
		assertEquals(0, pager.getCurrentItem());
		// Closing from 319 to 180 apart shrinks by about 0.56, more than undoing the 1.6, so the
		// zoom clamps at 1 and the fitted scale returns.
		pinch(pager, 0, 319, 70, 250);
		assertEquals(fitted, scale(page), 1e-4f);
	}

	private static float scale(Milarix_Touch page) {
		float[] values = new float[9];
		page.getImageMatrix().getValues(values);
		return values[0];
	}

	/** Two fingers at x a and b move to x toA and toB. */
	private void pinch(View view, float a, float b, float toA, float toB) {
		// Pointer index 1 goes in the action's index bits, so these events say the second finger
		// went down or up.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(view, MotionEvent.ACTION_DOWN, a);
		touch(view, MotionEvent.ACTION_POINTER_DOWN | second, a, b);
		// Eight equal moves carry both fingers to their end points, each giving the detector a
		// separate scale step.
		for (int i = 1; i <= 8; i++)
			touch(view, MotionEvent.ACTION_MOVE, a + (toA - a) * i / 8, b + (toB - b) * i / 8);
		touch(view, MotionEvent.ACTION_POINTER_UP | second, toA, toB);
		touch(view, MotionEvent.ACTION_UP, toA);
	}

	private void touch(View view, int action, float... x) {
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[x.length];
		for (int i = 0; i < x.length; i++) {
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = x[i];
			// All fingers lie on one line at y 100, so a pinch's span is just the x distance
			// between them.
			coords[i].y = 100;
		}
		// Each event is stamped 10 later than the last, keeping the sequence in time order.
		time += 10;
		view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x.length, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
	}
}
