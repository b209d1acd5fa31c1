package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.adapter.HeaderArrayAdapter;

/**
 * Base of the menu list screens (SettingListActivity): the subclass sets its layout in initLayout,
 * gives its rows (menu items and headers) in buildMenuItems and handles a tapped row in
 * onItemClick; the list is the layout's mainListView, filled through a HeaderArrayAdapter as
 * SettingsMenuFragment fills the same menu.
 */
public abstract class BaseListActivity extends BaseActivity {

    public ListView listView;
    public ArrayAdapter adapter;

    public abstract void initLayout();

    public abstract ArrayList buildMenuItems();

    public abstract void onItemClick(AdapterView<?> parent, View view, int position);

    @Override
    public boolean hasOkCommand() {
        return false;
    }

    @Override
    public void initForm() {
        initLayout();
        listView = findViewById(R.id.mainListView);
    }

    @Override
    public void setupForm() {
        adapter = new HeaderArrayAdapter(this, buildMenuItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position));
        super.setupForm();
    }
}
