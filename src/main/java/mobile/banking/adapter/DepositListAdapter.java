/*
 * Binds TransactionItemModel entries to rows inflated from the layout given at construction,
 * caching child views in a TransactionViewHolder tag. Each row shows a title, an optional date and
 * time, a state icon and either a menu trigger icon or a selection check icon, depending on
 * selectionMode. The trigger and select icons get ItemMenuClickListener types 0 and 1 and carry
 * the item and its position in their tags. The selected list holds popup entries as maps that
 * PopupItemClickListener reads, and clear, addAll and remove edit the item list in place.
 */
package mobile.banking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import app.banking.model.TransactionItemModel;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public final class DepositListAdapter extends BaseAdapter {

    public final GeneralActivity activity;
    public final ArrayList extraItems;
    public final int layoutRes;
    /**
     * When true, getView swaps the trigger icon for the select icon, which shows each item's
     * isSelected flag as a checked or unchecked image.
     */
    public boolean selectionMode = false;
    /**
     * Held by reference, so clear, addAll and remove change the caller's list too; none of them
     * calls notifyDataSetChanged.
     */
    public final ArrayList items;

    /**
     * Entries are maps with view and listener keys, indexed by popup row in
     * PopupItemClickListener.
     */
    public final ArrayList selected = new ArrayList();

    public DepositListAdapter(ArrayList arrayList, GeneralActivity baseActivity, int i, ArrayList arrayList2) {
        this.extraItems = arrayList2;
        this.activity = baseActivity;
        this.items = arrayList;
        this.layoutRes = i;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        if (this.items != null) {
            return this.items.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TransactionViewHolder transactionViewHolder;
        View view2;
        // Read before the convertView check; an index past the end throws here, and this method
        // has no catch around it.
        TransactionItemModel transactionItemModel = (TransactionItemModel) this.items.get(i);
        if (view == null) {
            // Inflated with a null parent, so layout params on the layout's root are not taken
            // from the list.
            View inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(this.layoutRes, null);
            TransactionViewHolder transactionViewHolder2 = new TransactionViewHolder();
            transactionViewHolder2.description = (TextView) inflate.findViewById(R.id.textDesc);
            transactionViewHolder2.date = (TextView) inflate.findViewById(R.id.textDate);
            transactionViewHolder2.time = (TextView) inflate.findViewById(R.id.textTime);
            transactionViewHolder2.dateTimeLayout = (LinearLayout) inflate.findViewById(R.id.date_time_layout);
            AppUtils.applyFont(transactionViewHolder2.description);
            AppUtils.applyFont(transactionViewHolder2.date);
            AppUtils.applyFont(transactionViewHolder2.time);
            transactionViewHolder2.stateIcon = (ImageView) inflate.findViewById(R.id.imageState);
            transactionViewHolder2.triggerIcon = (ImageView) inflate.findViewById(R.id.imageTrigger);
            transactionViewHolder2.selectIcon = (ImageView) inflate.findViewById(R.id.imageSelect);
            View view3 = transactionViewHolder2.triggerIcon;
            if (view3 != null) {
                // Created once per inflated row; the bind step below re-tags both icons with the
                // current item and position.
                view3.setOnClickListener(new ItemMenuClickListener(this, 0));
            }
            View view4 = transactionViewHolder2.selectIcon;
            if (view4 != null) {
                view4.setOnClickListener(new ItemMenuClickListener(this, 1));
            }
            inflate.setTag(transactionViewHolder2);
            transactionViewHolder = transactionViewHolder2;
            view2 = inflate;
        } else {
            transactionViewHolder = (TransactionViewHolder) view.getTag();
            view2 = view;
        }
        if (transactionItemModel != null) {
            String str = transactionItemModel.time;
            String str2 = transactionItemModel.date;
            transactionViewHolder.description.setText(transactionItemModel.title);
            // Both date and time must be non-empty; a date with an empty time hides the whole
            // date/time block and passes 0 instead of 10 as the description's second margin
            // argument.
            if (AppHelper.isNotNullOrEmpty(str2) && AppHelper.isNotNullOrEmpty(str)) {
                // The try covers only the visibility and margin changes, so the date and time text
                // are still set if they fail.
                try {
                    transactionViewHolder.dateTimeLayout.setVisibility(View.VISIBLE);
                    AppHelper.setViewMargins(transactionViewHolder.description, null, 10, null, null);
                } catch (Exception e) {
                    e.getMessage();
                }
                transactionViewHolder.date.setText(str2);
                transactionViewHolder.time.setText(str);
            } else {
                try {
                    transactionViewHolder.dateTimeLayout.setVisibility(View.GONE);
                    AppHelper.setViewMargins(transactionViewHolder.description, null, 0, null, null);
                } catch (Exception e2) {
                    e2.getMessage();
                }
            }
            // Rewritten on each bind because rows are recycled; the tag holds an Integer position.
            transactionViewHolder.selectIcon.setTag(Integer.valueOf(i));
            int i2 = transactionItemModel.iconResId;
            // An icon value of zero or below clears the image, so a reused row does not show a
            // stale state icon.
            if (i2 > 0 && transactionViewHolder.stateIcon != null) {
                transactionViewHolder.stateIcon.setImageResource(i2);
            } else if (transactionViewHolder.stateIcon != null) {
                transactionViewHolder.stateIcon.setImageDrawable(null);
            }
            // The trigger icon is tagged with the whole item, while the select icon gets only its
            // position.
            View view5 = transactionViewHolder.triggerIcon;
            if (view5 != null) {
                view5.setTag(transactionItemModel);
            }
            // The hidden icon is INVISIBLE rather than GONE, so it keeps its space and the row
            // layout does not shift when selection mode toggles.
            if (this.selectionMode) {
                transactionViewHolder.triggerIcon.setVisibility(View.INVISIBLE);
                transactionViewHolder.selectIcon.setVisibility(View.VISIBLE);
                if (transactionItemModel.isSelected) {
                    transactionViewHolder.selectIcon.setImageResource(R.drawable.finger_colorful_checked);
                } else {
                    transactionViewHolder.selectIcon.setImageResource(R.drawable.finger_colorful_unchecked);
                }
            } else {
                transactionViewHolder.triggerIcon.setVisibility(View.VISIBLE);
                transactionViewHolder.selectIcon.setVisibility(View.INVISIBLE);
            }
        }
        // Runs even when the item is null, so a null entry leaves recycled content in place but
        // still restyles the background.
        AppUtils.setItemBackground(view2, this.items.size(), i);
        return view2;
    }

    /** Drops every row (and the selection), as ReportListActivity's refresh does before refilling. */
    public void clear() {
        this.items.clear();
        // Clearing selected as well drops the popup entries tied to the old rows' views.
        this.selected.clear();
    }

    public void addAll(java.util.Collection rows) {
        // A null collection is ignored rather than throwing; rows are appended after the existing
        // ones.
        if (rows != null)
            this.items.addAll(rows);
    }

    /** Drops the row at the given position. */
    public void remove(int position) {
        // ArrayList.remove(int) treats the argument as an index, shifts later rows down by one and
        // throws outside 0 to size-1.
        this.items.remove(position);
    }
}
