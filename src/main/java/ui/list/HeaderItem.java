/*
 * Renders a list header row through the ItemRenderer contract. It inflates view_header once and
 * reuses it through a HeaderViewHolder kept in the view's tag. One constructor makes a labelled
 * header with a 30 dp minimum height; the other makes an empty-label row with a 7 dp minimum
 * height.
 */
package ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import mob.banking.android.R;

import mobile.banking.adapter.RowType;
import mobile.banking.util.AppUtils;

public final class HeaderItem implements ItemRenderer {

    public final Context context;
    public final String label;
    public final float minHeightDp;

    public HeaderItem(String str, Activity activity) {
        this.minHeightDp = 30.0f;
        this.label = str;
        this.context = activity;
    }

    @Override
    public final View getView(View view) {
        HeaderViewHolder headerViewHolder;
        if (view == null) {
            // Inflating with a null root means the layout's own root layout params are not
            // applied. The minimum height is set only here, so a recycled view keeps the height it
            // was given when first inflated.
            RelativeLayout relativeLayout = (RelativeLayout) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.view_header, null);
            relativeLayout.setMinimumHeight(Math.round(AppUtils.dpToPx(this.minHeightDp)));
            HeaderViewHolder headerViewHolder2 = new HeaderViewHolder();
            headerViewHolder2.textView = (TextView) relativeLayout.findViewById(android.R.id.text1);
            AppUtils.applyFont(headerViewHolder2.textView);
            relativeLayout.setTag(headerViewHolder2);
            view = relativeLayout;
            headerViewHolder = headerViewHolder2;
        } else {
            // A reused view must have been created by this method, because its tag is cast to
            // HeaderViewHolder.
            headerViewHolder = (HeaderViewHolder) view.getTag();
        }
        AppUtils.applyFont(headerViewHolder.textView);
        headerViewHolder.textView.setText(this.label);
        return view;
    }

    @Override
    public final int getViewType() {
        return RowType.HEADER_ITEM.ordinal();
    }

    public HeaderItem(FragmentActivity fragmentActivity) {
        this.label = "";
        this.context = fragmentActivity;
        this.minHeightDp = 7.0f;
    }
}
