/*
 * Builds the launcher screen in code. It loads Model, copies each item's Name into a string array
 * shown by a plain ListView, and on a tap starts Milarix_Detail with that item's FolderName as the
 * "Folder" extra.
 */
package com.milarix.draw.rabbit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the lessons of Model and opens the one tapped in Milarix_Detail.
 */
public class Milarix_Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Model.LoadModel();
		String[] names = new String[Model.Items.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = Model.Items.get(i).Name;

		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Ids run from 1 in the list's order.
				Intent i = new Intent(Milarix_Main.this, Milarix_Detail.class);
				// The tenth row, position 9, opens id 10, whose folder the launch test expects to
				// be Draw10.
				i.putExtra("Folder", Model.GetbyId(position + 1).FolderName);
				startActivity(i);
			}
		});
		setContentView(list);
	}
}
