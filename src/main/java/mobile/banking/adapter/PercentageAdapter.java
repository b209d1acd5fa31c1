/*
 * Fills a legend list of PercentItem entries, each with a colour swatch, a label and, as an
 * option, its percentage. Rows are inflated from a caller-given layout and cached with a
 * ListItemHolder in the view tag. The selected entry's marker is filled with its colour.
 * buildLabel gives the same label-plus-percent text for the selected entry alone, to show outside
 * the list.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.util.AppUtils;
import app.banking.model.PercentItem;

public final class PercentageAdapter extends BaseAdapter {
    public final BaseActivity activity;
    public final int layoutId;
    /**
     * Compared with each PercentItem.index, not with the list position. The value -1 means nothing
     * is selected.
     */
    public int selectedIndex;
    public boolean showPercent;
    public ArrayList items = new ArrayList();
    /**
     * Pattern gives at least two integer digits and exactly two decimals: 5.5 becomes "05.50" and
     * 123.456 becomes "123.46".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#00.00");

    public PercentageAdapter(ArrayList arrayList, BaseActivity baseActivity, int rowLayoutResId) {
        this.activity = baseActivity;
        this.items = arrayList;
        this.layoutId = rowLayoutResId;
        this.selectedIndex = -1;
        this.showPercent = false;
    }

    /**
     * Returns "" when nothing is selected. For an entry with label A and percent 12.5, it returns
     * "A   % 12.50". At 0.1 or below, the percent is replaced by the less-than string.
     */
    public final String buildLabel() {
        int index = this.selectedIndex;
        if (index > -1) {
            ArrayList arrayList = this.items;
            // selectedIndex is used as a list position here, so it must be below items.size(), or
            // get throws.
            if (((PercentItem) arrayList.get(index)).percent > 0.1d) {
                String label = ((PercentItem) arrayList.get(this.selectedIndex)).label;
                double percent = ((PercentItem) arrayList.get(this.selectedIndex)).percent;
                DecimalFormat decimalFormat = this.decimalFormat;
                return label + "   % " + decimalFormat.format(percent);
            }
            return ((PercentItem) arrayList.get(this.selectedIndex)).label + "   " + this.activity.getString(R.string.graph_less_than_00_01);
        }
        return "";

    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.get(position);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The item is read before any view work, so a position outside items throws before a row is
     * inflated.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder viewHolder;
        PercentItem percentItem = (PercentItem) this.items.get(position);
        BaseActivity baseActivity = this.activity;
        if (convertView == null) {
            // The layout's root must be a RelativeLayout for the cast, and it must have text1,
            // icon2 and text2 children.
            convertView = (RelativeLayout) ((LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutId, null);
            viewHolder = new ListItemHolder();

            TextView mainTextView = convertView.findViewById(android.R.id.text1);
            viewHolder.titleText = mainTextView;
            AppUtils.applyFont(mainTextView);

            View iconView = convertView.findViewById(android.R.id.icon2);
            viewHolder.iconView = iconView;

            TextView subTextView = convertView.findViewById(android.R.id.text2);
            viewHolder.valueText = subTextView;
            AppUtils.applyFont(subTextView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ListItemHolder) convertView.getTag();
        }
        if (percentItem != null) {
            int i2 = percentItem.color;
            String str = percentItem.label;
            // The text2 view is always painted with the item colour. The icon2 marker is reset to
            // transparent first, so a recycled row loses an earlier selection.
            viewHolder.valueText.setBackgroundColor(i2);
            viewHolder.iconView.setBackgroundColor(Color.TRANSPARENT);

            // Example: with selectedIndex 2, only the row whose item has index 2 gets its marker
            // filled with that item's colour.
            if (this.selectedIndex == percentItem.index) {
                viewHolder.iconView.setBackgroundColor(i2);
            }

            // Without showPercent the title is the bare label, and the 0.1 threshold is not used.
            if (this.showPercent) {
                if (percentItem.percent > 0.1d) {
                    // The percent is appended to a builder seeded from the label, using the shared
                    // DecimalFormat, so 7.25 is written as "07.25".
                    StringBuilder sb = androidx.camera.core.impl.utils.a_2.u(str, "  %");
                    DecimalFormat decimalFormat = this.decimalFormat;

                    double percent = percentItem.percent;
                    sb.append(decimalFormat.format(percent));
                    String finalLabel = sb.toString();

                    viewHolder.titleText.setText(finalLabel);
                } else {
                    StringBuilder sb2 = androidx.camera.core.impl.utils.a_2.u(str, "  ");
                    String fullText = sb2.append(baseActivity.getString(R.string.graph_less_than_00_01)).toString();
                    viewHolder.titleText.setText(fullText);
                }
            } else {
                viewHolder.titleText.setText(str);
            }
        }
        return convertView;
    }
}
