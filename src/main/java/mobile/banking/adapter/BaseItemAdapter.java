/*
 * Builds a DetailViewHolder for one list row view. BaseItemAdapter.createHolder looks each child
 * view up by id and keeps some of them in the holder's fields. It also sets the app font on the
 * row's text views and hides both icon views, so every row starts without icons. The method is
 * static and reads only the view passed in, so any adapter can call it while creating a row and
 * keep the returned holder with that row.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public abstract class BaseItemAdapter extends BaseAdapter {

    /**
     * The passed view must contain view_imageview1 and view_imageview2, because both icon fields
     * are dereferenced below; findViewById returns null for a missing id, so the setVisibility
     * call would then throw.
     */
    public static DetailViewHolder createHolder(View v) {
        DetailViewHolder holder = new DetailViewHolder();
        ImageView view_top_right_imageview = v.findViewById(R.id.view_top_right_imageview);
        holder.thumbnail = v.findViewById(R.id.view_top_left_imageview);
        holder.detailView = v.findViewById(R.id.view_top_right_textview);
        holder.labelView = v.findViewById(R.id.view_top_left_textview);
        holder.amountView = v.findViewById(R.id.view_title1_textview);
        holder.dateView = v.findViewById(R.id.view_title2_textview);
        holder.statusView = v.findViewById(R.id.view_value1_textview);
        holder.actionView = v.findViewById(R.id.view_value2_textview);
        holder.separator = v.findViewById(R.id.satna_relative_layout);
        holder.panelTwo = v.findViewById(R.id.satna_cancel_relative_layout);
        holder.panelOne = v.findViewById(R.id.satna_ok_relative_layout);
        holder.titleView = v.findViewById(R.id.satna_cancel_textview);
        holder.valueView = v.findViewById(R.id.satna_ok_textview);
        View seperator = v.findViewById(R.id.seperator);
        View topView = v.findViewById(R.id.topView);
        View secondRow = v.findViewById(R.id.secondRow);
        View firstRow = v.findViewById(R.id.firstRow);
        ImageView satna_cancel_imageview = v.findViewById(R.id.satna_cancel_imageview);
        holder.iconPrimary = v.findViewById(R.id.view_imageview1);
        holder.iconSecondary = v.findViewById(R.id.view_imageview2);
        holder.badge = v.findViewById(R.id.imageViewCopy);
        holder.rowLayout = v.findViewById(R.id.layoutValue);
        // Only these eight text fields get the font; the thumbnail, badge, rowLayout, separator
        // and the two panels are looked up without further setup.
        AppUtils.applyFont(holder.labelView);
        AppUtils.applyFont(holder.detailView);
        AppUtils.applyFont(holder.amountView);
        AppUtils.applyFont(holder.dateView);
        AppUtils.applyFont(holder.statusView);
        AppUtils.applyFont(holder.actionView);
        AppUtils.applyFont(holder.titleView);
        AppUtils.applyFont(holder.valueView);

        // Both icons stay GONE until the code that binds the row sets them visible again.
        holder.iconPrimary.setVisibility(View.GONE);
        holder.iconSecondary.setVisibility(View.GONE);
        return holder;
    }
}
