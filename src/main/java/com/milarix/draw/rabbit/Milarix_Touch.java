package com.milarix.draw.rabbit;

import android.content.Context;
import android.widget.ImageView;

/**
 * One page of the lesson screen: a step image.
 */
public class Milarix_Touch extends ImageView {

	public Milarix_Touch(Context context) {
		super(context);
	}
}
