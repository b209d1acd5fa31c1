/*
 * Row holder for CheckableItemAdapter. It finds the label, checkbox and container views once and
 * routes clicks on the container and the checkbox to one handler. The handler flips the checked
 * flag of the CardLimitItem stored in the clicked view's tag, then reports that item to the
 * adapter's listener.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import app.callback.ItemClickListener;
import mobile.banking.util.AppUtils;
import app.banking.model.CardLimitItem;

public final class CheckableItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set by onBindViewHolder. onClick uses the view tag instead, which holds the same item after
     * a bind.
     */
    public CardLimitItem item;
    public final CheckableItemAdapter adapter;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView label;

    /**
     * The layout must contain itemTextView, itemCheckBox and itemLinearLayout, or the casts and
     * listener setup fail.
     */
    public CheckableItemHolder(CheckableItemAdapter checkableItemAdapter, View view) {
        super(view);
        this.adapter = checkableItemAdapter;
        
        View findViewById = view.findViewById(R.id.itemTextView);
        this.label = (TextView) findViewById;
        
        findViewById = view.findViewById(R.id.itemCheckBox);
        this.checkBox = (CheckBox) findViewById;
        
        findViewById = view.findViewById(R.id.itemLinearLayout);
        this.container = (LinearLayout) findViewById;

        AppUtils.applyFont(this.label);

        this.container.setOnClickListener(this);
        this.checkBox.setOnClickListener(this);
    }

    /**
     * A disabled item keeps its checked state, but the listener is still called with it. For
     * example, clicking an enabled unchecked row sets checked to true and then calls onResult with
     * that item.
     */
    public final void onClick(View view) {
        ItemClickListener itemClickListener;

        if (view == this.container || view == this.checkBox) {
            // The tag is set in onBindViewHolder, so a click on a row that was never bound finds a
            // null tag and fails here.
            CardLimitItem limitItem = (CardLimitItem) view.getTag();
            if (!limitItem.isDisabled()) {
                limitItem.setChecked(!limitItem.isChecked());
            }
            itemClickListener = this.adapter.listener;
            itemClickListener.onResult((CardLimitItem) view.getTag());
        }
    }
}
