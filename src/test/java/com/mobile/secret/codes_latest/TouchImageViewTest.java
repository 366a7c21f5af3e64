/*
 * Drives real touch events through the first set's ViewPager and reads the page's image matrix. It
 * checks that a pinch zooms, that zoom stops at the starting scale, and that dragging a zoomed
 * page pans it instead of turning the page. send builds multi-pointer events, and pinch scripts a
 * full two-finger gesture from it.
 */
package com.mobile.secret.codes_latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

	/**
	 * Set by firstPage; send and pinch read its size, so firstPage must run first.
	 */
	ViewPager pager;

	float[] values(TouchImageView page) {
		// Copies the 3x3 matrix as nine values, indexed by Matrix constants such as MSCALE_X and
		// MTRANS_X.
		float[] values = new float[9];
		page.getImageMatrix().getValues(values);
		return values;
	}

	TouchImageView firstPage() {
		pager = BookActivityTest.open(0).findViewById(R.id.viewpager);
		return (TouchImageView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
	}

	void send(int action, float... xs) {
		int count = xs.length;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			// All pointers share the pager's vertical middle, so every gesture here is horizontal.
			coords[i].y = pager.getHeight() / 2f;
		}
		long now = SystemClock.uptimeMillis();
		// Dispatching to the pager rather than the page lets its intercept logic run, so a drag
		// the page fails to claim would turn the page.
		pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** A pinch whose two fingers start and end the given distance apart around the middle of the page. */
	void pinch(float from, float to) {
		float middle = pager.getWidth() / 2f;
		send(MotionEvent.ACTION_DOWN, middle - from / 2);
		// Shifting 1 into the pointer-index bits makes this a POINTER_DOWN for the second pointer.
		send(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, middle - from / 2, middle + from / 2);
		for (int step = 1; step <= 4; step++) {
			// The span moves in four even steps; e.g. pinch(200, 300) gives spans of 225, 250, 275
			// and 300.
			float span = from + (to - from) * step / 4;
			send(MotionEvent.ACTION_MOVE, middle - span / 2, middle + span / 2);
		}
		send(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, middle - to / 2, middle + to / 2);
		send(MotionEvent.ACTION_UP, middle - to / 2);
	}

	@Test
	public void pinchZoomsPageAndDragThenMovesIt() {
		TouchImageView page = firstPage();
		float startScale = values(page)[Matrix.MSCALE_X];

		pinch(200, 300);
		float[] zoomed = values(page);
		send(MotionEvent.ACTION_DOWN, 200);
		send(MotionEvent.ACTION_MOVE, 150);
		send(MotionEvent.ACTION_MOVE, 100);
		send(MotionEvent.ACTION_UP, 100);

		assertTrue(zoomed[Matrix.MSCALE_X] > startScale * 1.1f);
		// Dragging from x 200 to 100 moves the finger 100 pixels left, so the translation must
		// drop by about 100, within 0.5 for float rounding.
		assertEquals(zoomed[Matrix.MTRANS_X] - 100, values(page)[Matrix.MTRANS_X], 0.5f);
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void pinchInStopsAtStartingSize() {
		TouchImageView page = firstPage();
		float[] start = values(page);

		pinch(300, 200);

		// Pinching from 300 to 200 would shrink the image, but its scale must stay at the starting
		// value within 0.001.
		assertEquals(start[Matrix.MSCALE_X], values(page)[Matrix.MSCALE_X], 0.001f);
	}
}
