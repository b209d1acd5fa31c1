/*
 * Renders one menu row from data inherited from RequestData: title and subtitle text, up to two
 * icons and a background. getView inflates layoutRes once and caches the children in a
 * ListItemViewHolder stored as the view's tag. On each bind it sets visibility explicitly in every
 * branch, because a recycled row may still show the previous item's state. Children missing from
 * the layout are left alone.
 */
package ui.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.f;

import java.util.ArrayList;

import mob.banking.android.R;

import app.bank.model.RequestData;
import mobile.banking.adapter.RowType;
import mobile.banking.util.AppUtils;

public final class MenuListItem extends RequestData implements ItemRenderer {

    public final Context activity;
    public final ArrayList tags;
    public final int layoutRes;
    public final ArrayList entries;

    /**
     * getView inflates the layout resource i3; i, i2 and str go to the RequestData constructor.
     */
    public MenuListItem(int i, String str, int i2, Activity activity, int i3) {
        super(null, i, i2, str);
        this.tags = new ArrayList();
        this.activity = activity;
        this.layoutRes = i3;
        this.entries = new ArrayList();
    }

    @Override
    public final View getView(View convertView) {
        ListItemViewHolder holder;
        String subtitle = this.subtitle;
        if (convertView == null) {
            convertView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(this.layoutRes, null);
            holder = new ListItemViewHolder();
            holder.titleView = (TextView) convertView.findViewById(android.R.id.text1);
            AppUtils.applyFont(holder.titleView);
            holder.subtitleView = (TextView) convertView.findViewById(android.R.id.text2);
            AppUtils.applyFont(holder.subtitleView);
            holder.text3View = (TextView) convertView.findViewById(R.id.text3);
            AppUtils.applyFont(holder.text3View);
            holder.countView = (TextView) convertView.findViewById(R.id.count);
            AppUtils.applyFont(holder.countView);
            holder.dotLineView = (TextView) convertView.findViewById(R.id.dotLine);
            holder.icon1View = (ImageView) convertView.findViewById(android.R.id.icon1);
            holder.icon2View = (ImageView) convertView.findViewById(android.R.id.icon2);
            holder.customView = convertView.findViewById(android.R.id.custom);
            ImageView imageView = holder.icon2View;
            if (imageView != null) {
                // The listener is attached once, at inflation, and stays with the view when it is
                // recycled.
                imageView.setOnClickListener(new f(this, 12));
            }
            convertView.setTag(holder);
        } else {
            holder = (ListItemViewHolder) convertView.getTag();
        }
        TextView textView = holder.titleView;
        // The count view is handled inside this check, so it is hidden only when the layout also
        // has a title view.
        if (textView != null) {
            String titleText = this.title;
            if (titleText != null) {
                // Html.fromHtml renders markup in the title as styled text rather than showing the
                // tags.
                textView.setText(Html.fromHtml(titleText));
                holder.titleView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            // The count view may be missing from the layout, so it is hidden only when present.
            if (holder.countView != null) {
                holder.countView.setVisibility(View.GONE);
            }
        }
        // Records whether the layout has a dot line, because three branches below may toggle it.
        boolean z2 = holder.dotLineView != null;
        TextView textView2 = holder.subtitleView;
        if (textView2 != null) {
            if (subtitle != null) {
                // long subtitles are shown in the third text view instead
                if (holder.text3View != null && subtitle.length() >= 22) {
                    // Example: a 21-character subtitle stays in subtitleView with the dot line
                    // shown. A 22-character one moves to text3View and hides both subtitleView and
                    // the dot line. Without a text3View, even long subtitles stay in subtitleView.
                    holder.text3View.setVisibility(View.VISIBLE);
                    holder.text3View.setText(subtitle);
                    holder.subtitleView.setVisibility(View.GONE);
                    if (z2) {
                        holder.dotLineView.setVisibility(View.GONE);
                    }
                } else {
                    holder.subtitleView.setVisibility(View.VISIBLE);
                    holder.subtitleView.setText(subtitle);
                    if (z2) {
                        holder.dotLineView.setVisibility(View.VISIBLE);
                    }
                    TextView textView3 = holder.text3View;
                    if (textView3 != null) {
                        textView3.setVisibility(View.GONE);
                    }
                }
            } else {
                textView2.setVisibility(View.GONE);
                if (z2) {
                    holder.dotLineView.setVisibility(View.GONE);
                }
            }
        }
        ImageView imageView2 = holder.icon1View;
        if (imageView2 != null) {
            // amount is used as a drawable resource id for the first icon; 0 or a negative value
            // hides the icon.
            int i = this.amount;
            if (i > 0) {
                imageView2.setImageResource(i);
                holder.icon1View.setVisibility(View.VISIBLE);
            } else {
                imageView2.setVisibility(View.GONE);
            }
        }
        ImageView imageView3 = holder.icon2View;
        if (imageView3 != null) {
            int i2 = this.status;
            if (i2 > 0) {
                imageView3.setImageResource(i2);
                holder.icon2View.setVisibility(View.VISIBLE);
                // The tag is refreshed on each bind, so it names the item currently shown in this
                // recycled row.
                holder.icon2View.setTag(this);
            } else {
                imageView3.setVisibility(View.GONE);
            }
        }
        View view = holder.customView;
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        // A positive index is a drawable resource for the row background; otherwise
        // listbox_item_menu is used. Either way, every bind replaces the background a recycled row
        // had.
        int i3 = this.index;
        if (i3 > 0) {
            convertView.setBackgroundResource(i3);
        } else {
            convertView.setBackgroundResource(R.drawable.listbox_item_menu);
        }
        return convertView;
    }

    @Override
    public final int getViewType() {
        return RowType.LIST_ITEM.ordinal();
    }

    /**
     * Same as the first constructor, but it also stores i4 in index, which chooses the row
     * background in getView.
     */
    public MenuListItem(int i, String str, int i2, Activity activity, int i3, int i4) {
        super(null, i, i2, str);
        this.tags = new ArrayList();
        this.activity = activity;
        this.layoutRes = i3;
        this.index = i4;
        this.entries = new ArrayList();
    }
}
