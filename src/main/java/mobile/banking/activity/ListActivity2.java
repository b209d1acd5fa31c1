/*
 * Base for list screens. setupViews builds a SimpleRowAdapter from the subclass's buildItems rows
 * and buildActions actions, attaches it to listView with an item click listener, and then runs the
 * general setup. Subclasses must assign listView before setupViews runs.
 */
package mobile.banking.activity;

import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import unnamed.SimpleRowAdapter;

public abstract class ListActivity2 extends GeneralActivity {
	protected ListView listView;
	protected SimpleRowAdapter adapter;
	
	
	/** 1. Common Activity Events and Overridden Methods */
	@Override protected void setupViews() {
		adapter = new SimpleRowAdapter(buildItems(), this, R.layout.view_simple_row, buildActions());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		super.setupViews();
	}
	
	@Override protected boolean showsHomeButton() { return false; }
	protected void onItemSelected(int index) {}
	protected abstract ArrayList buildItems();
	protected abstract ArrayList buildActions();
}
