package com.milarix.draw.rabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Milarix_DetailTest {

	@Test
	public void pagesThroughALesson() {
		Intent intent = new Intent().putExtra("Folder", "Draw01");
		Milarix_Detail detail = Robolectric.buildActivity(Milarix_Detail.class, intent).setup().get();
		Milarix_View pager = (Milarix_View) detail.findViewById(R.id.view_pager);
		TextView step = (TextView) detail.findViewById(R.id.textView_stepsize);
		View back = detail.findViewById(R.id.prev_image);
		View next = detail.findViewById(R.id.next_image);

		assertEquals(0, pager.getTop());
		assertEquals(((View) back.getParent()).getTop(), pager.getBottom());
		for (int i = 0; i < pager.getChildCount(); i++)
			assertNotNull(((Milarix_Touch) pager.getChildAt(i)).getDrawable());
		assertEquals("Step:1/3", step.getText().toString());

		back.performClick();
		assertEquals(0, pager.getCurrentItem());
		next.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", step.getText().toString());
		pager.setCurrentItem(2);
		assertEquals("Step:3/3", step.getText().toString());
		next.performClick();
		assertEquals(2, pager.getCurrentItem());
	}
}
