/*
 * Walks from MainActivity's start button into List and checks each row's shown name and that
 * clicking it starts BookActivity with that row index as "position".
 */
package com.mobile.secret.codes_latest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	@Test
	public void eachRowOpensBookOnItsSet() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.start).performClick();
		// Building List from the exact intent MainActivity started also covers the start-button
		// wiring.
		List list = Robolectric.buildActivity(List.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ListView listView = list.findViewById(R.id.list);
		String[] names = { "Samsung", "Qmobile", "HTC", "OPPO" };

		assertEquals(names.length, listView.getCount());
		for (int row = 0; row < names.length; row++) {
			assertEquals(names[row], listView.getItemAtPosition(row));
			// The row is passed as both position and id; getNextStartedActivity pops the started
			// intent, so each pass sees only its own row's launch.
			listView.performItemClick(listView.getChildAt(row), row, row);
			Intent book = shadowOf(list).getNextStartedActivity();
			assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
			assertEquals(row, book.getIntExtra("position", -1));
		}
	}
}
