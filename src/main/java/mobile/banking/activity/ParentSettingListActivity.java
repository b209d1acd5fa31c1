/*
 * Base for settings screens that show a single list. initForm sets the layout through
 * setupContentView, which subclasses can replace, finds the list and hides the optional extra
 * area. setupForm then fills the list with the subclass's getItems through a header adapter and
 * sends each tap to handleItemClick. The screen has no OK command, and delete is off by default.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.HeaderArrayAdapter;
import ui.list.ItemRenderer;

public abstract class ParentSettingListActivity extends GeneralActivity {
    protected FrameLayout extraLayout;
    protected ListView listView;
    protected HeaderArrayAdapter adapter;

    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    protected void setupContentView(){
        setContentView(R.layout.activity_abstract_list);
    }

    @Override
    protected void initForm() {
        setupContentView();
        listView = findViewById(R.id.mainListView);
        extraLayout = findViewById(R.id.extraLayout);
        // A replacement layout may lack the extra area, so it is only hidden when present.
        if (extraLayout!=null)
            extraLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setupForm() {
        super.setupForm();

        // The adapter takes the static lastActivity as its context, not this instance.
        adapter = new HeaderArrayAdapter(GeneralActivity.lastActivity, getItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::handleItemClick);
    }

    protected abstract ArrayList<ItemRenderer> getItems();

    protected abstract void handleItemClick(AdapterView<?> adapterView, View view, int position, long id);

    protected boolean hasDelete(){
        return false;
    }

    protected void handleDeleteItem(){

    }

}
