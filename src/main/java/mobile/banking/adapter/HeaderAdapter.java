package mobile.banking.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import mobile.banking.view.listview.IItem;

/**
 * Adapter of IItem rows in which header rows cannot be selected (HeaderArrayAdapter's work over a
 * typed list, for ListWithHeaderActivity and AbstractHeaderListActivity).
 */
public class HeaderAdapter extends ArrayAdapter<IItem> {

    public HeaderAdapter(Context context, List<IItem> items) {
        super(context, 0, items);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return getItem(position).getView(view);
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != RowType.HEADER_ITEM.ordinal() && super.isEnabled(position);
    }
}
