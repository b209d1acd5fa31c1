/*
 * Base for list screens. initForm sets the main layout and stores the list view. setupForm then
 * builds a HeaderAdapter over the subclass's getItems result, sends item clicks to the overridable
 * handleItemClick, and only then calls the parent setupForm. setupForm dereferences listView, so
 * initForm must run first.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.adapter.Action;
import mobile.banking.adapter.HeaderAdapter;
import mobile.banking.view.listview.IItem;

public abstract class AbstractHeaderListActivity extends GeneralActivity {

    protected ListView listView;
    protected HeaderAdapter adapter;

    protected void initForm() {
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.mainListView);
    }

    protected void setupForm() {
        // getItems is read once here, so a later change to the returned items is not picked up
        // unless the adapter is rebuilt.
        adapter = new HeaderAdapter(lastActivity, getItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int i, final long l) {
                handleItemClick(adapterView, view, i, l);
            }
        });
        super.setupForm();
    }

    protected void handleItemClick(AdapterView<?> adapterView, final View view, final int i, final long l) {
    }

    protected void handleDeleteItem() {
    }

    protected abstract List<IItem> getItems();

    protected abstract ArrayList<Action> getActions();

    protected boolean hasDelete() {
        return false;
    }

    protected boolean hasOkCommand() {
        return false;
    }

    protected int getRowLayout() {
        return R.layout.view_simple_row;
    }
}
