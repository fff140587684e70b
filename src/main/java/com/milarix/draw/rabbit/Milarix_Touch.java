/*
 * Zooms one step image under a two-finger pinch: each scale step from the detector multiplies a
 * running zoom factor and applies the change to a Matrix about the pinch focus. The first step
 * copies the fitted matrix and switches to MATRIX scaling. When the zoom clamps back to 1, the
 * view returns to FIT_CENTER, so the next pinch starts afresh.
 */
package com.milarix.draw.rabbit;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One page of the lesson screen: a step image that a pinch zooms, from its fitted size up to MAX_ZOOM
 * times that.
 */
public class Milarix_Touch extends ImageView {
	private static final float MAX_ZOOM = 4f;
	private final Matrix matrix = new Matrix();
	private float zoom = 1f;
	private final ScaleGestureDetector detector;

	public Milarix_Touch(Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				if (zoom == 1f) {
					// Zooming starts from the fitted image.
					matrix.set(getImageMatrix());
					setScaleType(ScaleType.MATRIX);
				}
				// Example: zoom 3.5 and a scale factor of 1.5 give 5.25, clamped to 4, so the
				// matrix grows by only 4/3.5.
				float target = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), MAX_ZOOM));
				matrix.postScale(target / zoom, target / zoom, detector.getFocusX(), detector.getFocusY());
				zoom = target;
				setImageMatrix(matrix);
				if (zoom == 1f)
					setScaleType(ScaleType.FIT_CENTER);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While two fingers pinch, the pager must not take the gesture as a swipe.
		if (event.getPointerCount() > 1)
			getParent().requestDisallowInterceptTouchEvent(true);
		return detector.onTouchEvent(event);
	}
}
