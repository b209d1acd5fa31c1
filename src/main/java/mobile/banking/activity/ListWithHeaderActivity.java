/*
 * Shows a single list screen. initForm sets activity_main and finds the list; setupForm then runs
 * the base header setup, fills the list through a HeaderAdapter built from the subclass's
 * getItems, and passes each row click to handleItemClick.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import mob.banking.android.R;

import mobile.banking.adapter.HeaderAdapter;
import mobile.banking.view.listview.IItem;

abstract class ListWithHeaderActivity extends GeneralActivity {


    private ListView listView;
    protected HeaderAdapter adapter;

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.mainListView);
    }

    @Override
    protected void setupForm() {
        super.setupForm();

        // lastActivity was set to this screen in onCreate just before setupForm ran.
        adapter = new HeaderAdapter(lastActivity, getItems());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int position, long l) {
                handleItemClick(adapterView, view, position, l);
            }
        });
    }

    abstract List<IItem> getItems();

    abstract void handleItemClick(AdapterView<?> adapterView, View view, int position, long l);
}
