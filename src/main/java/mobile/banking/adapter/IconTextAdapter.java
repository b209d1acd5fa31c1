/*
 * Adapter for an icon-and-text list built from ActionItem entries, inflating layoutRes
 * (view_action2 unless changed) and caching the two child views in an IconTextHolder tag. Each
 * bind shows the item's icon when its resource id is positive and hides it otherwise, sets the
 * title in textColor, clears any icon color filter and re-enables the row, so a recycled row keeps
 * none of these from its previous item.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.graphics.ColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public final class IconTextAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Public and non-final so callers can switch the layout before rows are inflated; recycled
     * rows keep the layout they were built with.
     */
    public int layoutRes = R.layout.view_action2;
    public final ArrayList items;
    /**
     * A color resource id, resolved through the context on every bind.
     */
    public int textColor = R.color.firstTextColor;

    public IconTextAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        if (this.items != null) {
            return this.items.get(i);
        }
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        IconTextHolder iconTextHolder;
        View view2;
        if (view == null) {
            View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(this.layoutRes, null);
            IconTextHolder iconTextHolder2 = new IconTextHolder();
            iconTextHolder2.text = (TextView) inflate.findViewById(android.R.id.text1);
            iconTextHolder2.icon = (ImageView) inflate.findViewById(android.R.id.icon1);
            AppUtils.applyFont(iconTextHolder2.text);
            inflate.setTag(iconTextHolder2);
            iconTextHolder = iconTextHolder2;
            view2 = inflate;
        } else {
            iconTextHolder = (IconTextHolder) view.getTag();
            view2 = view;
        }
        // The cast assumes every element is an ActionItem; there is no catch here, so a wrong type
        // throws.
        ActionItem actionItem = (ActionItem) this.items.get(i);
        int i2 = actionItem.icon;
        if (i2 > 0) {
            iconTextHolder.icon.setImageResource(i2);
            iconTextHolder.icon.setVisibility(View.VISIBLE);
        } else {
            iconTextHolder.icon.setVisibility(View.GONE);
        }
        iconTextHolder.text.setText(actionItem.title);
        iconTextHolder.text.setTextColor(this.context.getColor(this.textColor));
        iconTextHolder.text.setTextColor(this.context.getColor(this.textColor));
        iconTextHolder.icon.setColorFilter((ColorFilter) null);
        view2.setEnabled(true);
        return view2;
    }
}
