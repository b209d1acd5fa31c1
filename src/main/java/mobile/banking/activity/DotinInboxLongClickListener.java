/*
 * Long-press handler for the inbox list that shows the delete button, marks the pressed item
 * selected and puts the adapter into selection mode before refreshing the list.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

import mobile.banking.adapter.NotificationListAdapter;

public final class DotinInboxLongClickListener implements AdapterView.OnItemLongClickListener {
    public final DotinInboxListActivity activity;

    public DotinInboxLongClickListener(DotinInboxListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        DotinInboxListActivity activity = this.activity;
        try {
            activity.deleteButton.setVisibility(View.VISIBLE);
            activity.adapter.getItem(i).setSelected(true);
            NotificationListAdapter adapter = activity.adapter;
            adapter.selectionMode = true;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
        // Returning true consumes the long press, so no ordinary click follows; true is returned
        // even after an exception was discarded.
        return true;
    }
}
