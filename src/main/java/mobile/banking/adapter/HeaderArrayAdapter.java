/*
 * Lists ItemRenderer entries, letting each one build its own row view and report its view type;
 * header rows are not selectable.
 */
package mobile.banking.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import mobile.banking.activity.BaseActivity;
import ui.list.ItemRenderer;

public final class HeaderArrayAdapter extends ArrayAdapter {

    public HeaderArrayAdapter(Activity context, ArrayList ts) {
        super(context, 0, ts);

        LayoutInflater.from(context);
    }

    @Override
    public final void addAll(Object[] items) {
        // Items must be ItemRenderer objects; an array of any other type throws
        // ClassCastException.
        super.addAll((ItemRenderer[]) items);
    }

    @Override
    public final int getItemViewType(int i) {
        return ((ItemRenderer) getItem(i)).getViewType();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ItemRenderer itemRenderer = (ItemRenderer) getItem(i);
        android.app.Activity baseActivity = BaseActivity.lastActivity;
        return itemRenderer.getView(view);
    }

    @Override
    public final int getViewTypeCount() {
        // getItemViewType must return an ordinal below this count, so 0 or 1.
        return RowType.values().length;
    }

    @Override
    public final boolean isEnabled(int i) {
        // Header rows return false, so taps on them are ignored; other rows keep the default.
        return (getItemViewType(i) == RowType.HEADER_ITEM.ordinal()) ? false : super.isEnabled(i);
    }
}
