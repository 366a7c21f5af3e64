/*
 * Inflates activity_list and attaches a click listener to its ListView; no adapter is set in this
 * code, so the rows come from the layout. The clicked row's zero-based index is passed on
 * unchanged as the set index.
 */
package com.mobile.secret.codes_latest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the four image sets; choosing one opens BookActivity with its index as "position".
 */
public class List extends Activity {

	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The application context only supplies the package for the explicit component,
				// while startActivity is still called on this activity.
				Intent intent = new Intent(getApplicationContext(), BookActivity.class);
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
	}
}
