/*
 * A ViewPager with only the constructor that layout inflation calls, adding no behaviour of its
 * own.
 */
package com.milarix.draw.rabbit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The lesson screen's pager, inflated from activity_detail.
 */
public class Milarix_View extends ViewPager {

	public Milarix_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
