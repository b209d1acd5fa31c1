package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

import mobile.banking.adapter.ActionItem;

/**
 * The old-shape list screens' adapter: each ListRow in the given row layout (title in text1,
 * subtitle in text2, icons in icon1/icon2); a tap on a row's action icon offers the screen's
 * actions, and the chosen one runs with the row's view, whose tag is the row.
 */
public class SimpleRowAdapter extends BaseAdapter {
    private final ArrayList items = new ArrayList();
    private final Context context;
    private final int layout;
    private final ArrayList actions;

    public SimpleRowAdapter(ArrayList items, Context context, int layout, ArrayList actions) {
        setItems(items);
        this.context = context;
        this.layout = layout;
        this.actions = actions;
    }

    public void clear() {
        items.clear();
    }

    public void setItems(ArrayList rows) {
        items.clear();
        if (rows != null)
            items.addAll(rows);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        final ListRow row = (ListRow) items.get(position);
        view.setTag(row);
        TextView title = view.findViewById(android.R.id.text1);
        TextView subtitle = view.findViewById(android.R.id.text2);
        ImageView icon = view.findViewById(android.R.id.icon1);
        ImageView actionIcon = view.findViewById(android.R.id.icon2);
        if (title != null)
            title.setText(row.getTitle());
        if (subtitle != null)
            subtitle.setText(row.getSubtitle());
        if (icon != null && row.getIcon() != 0)
            icon.setImageResource(row.getIcon());
        if (actionIcon != null) {
            if (row.getActionIcon() != 0)
                actionIcon.setImageResource(row.getActionIcon());
            actionIcon.setVisibility(actions == null || actions.isEmpty() ? View.GONE : View.VISIBLE);
            actionIcon.setOnClickListener(anchor -> showActions(anchor, view));
        }
        return view;
    }

    private void showActions(View anchor, View rowView) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < actions.size(); i++)
            menu.getMenu().add(0, i, i, ((ActionItem) actions.get(i)).title);
        menu.setOnMenuItemClickListener(item -> {
            ((ActionItem) actions.get(item.getItemId())).listener.onClick(rowView);
            return true;
        });
        menu.show();
    }
}
