/*
 * Row holder for a drag-sortable list that looks up its title, subtitle, detail, status text,
 * progress bar, separator, two icons and a custom view once, applying the app font to the text
 * views. Clicks on the row go to onClick, which passes the row's tag to the owning
 * DragPopupAdapter's owner as a BranchSelectListener value change. The trailing icon and status
 * text get PopupTriggerListener types 0 and 1, which build and show the adapter's popup menu or
 * report a value update.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import mob.banking.android.R;

import app.banking.model.BranchSelectListener;

import mobile.banking.util.AppUtils;
import mobile.banking.view.StatusTextView;

public class DragRowViewHolder extends DragItemAdapter.ViewHolder implements View.OnClickListener  {
    public View customView;
    public TextView detail;
    public ImageView leadingIcon;
    public ProgressBar progress;
    public StatusTextView stateText;
    public TextView subtitle;
    public TextView title;
    public ImageView trailingIcon;
    public DragPopupAdapter owner;
    public TextView dotLine;

    public DragRowViewHolder(DragPopupAdapter dragPopupAdapter, View view) {
        // The handle id and drag flag come from the adapter for this view, so the adapter decides
        // which child starts a drag and whether dragging is allowed at all.
        super(view, dragPopupAdapter.getHandleId(view), dragPopupAdapter.isDragEnabled(view));
        this.owner = dragPopupAdapter;
        // Any lookup or cast failure is swallowed, and the fields after the failing step stay
        // null, so code using this holder has to tolerate null views.
        try {
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            this.title = textView;
            AppUtils.applyFont(textView);
            TextView textView2 = (TextView) view.findViewById(android.R.id.text2);
            this.subtitle = textView2;
            AppUtils.applyFont(textView2);
            TextView textView3 = (TextView) view.findViewById(R.id.text3);
            this.detail = textView3;
            AppUtils.applyFont(textView3);
            StatusTextView statusTextView = (StatusTextView) view.findViewById(R.id.state_text_view);
            this.stateText = statusTextView;
            AppUtils.applyFont(statusTextView);
            this.progress = (ProgressBar) view.findViewById(R.id.row_progress_Bar);
            this.dotLine = (TextView) view.findViewById(R.id.dotLine);
            this.leadingIcon = (ImageView) view.findViewById(android.R.id.icon1);
            this.trailingIcon = (ImageView) view.findViewById(android.R.id.icon2);
            this.customView = view.findViewById(android.R.id.custom);
            view.setOnClickListener(this);
            if (this.trailingIcon != null) {
                this.trailingIcon.setOnClickListener(new PopupTriggerListener(this, 0));
            }
            if (this.stateText != null) {
                this.stateText.setOnClickListener(new PopupTriggerListener(this, 1));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onClick(View view) {
        DragPopupAdapter dashboardItemAdapter = this.owner;
        try {
            // Only clicks on the row itself count, and only when both the adapter's owner and the
            // row tag are set; an owner that is not a BranchSelectListener fails the cast, which
            // is swallowed.
            if (view.equals(this.itemView) && dashboardItemAdapter.owner != null && view.getTag() != null) {
                ((BranchSelectListener) dashboardItemAdapter.owner).onValueChanged(view.getTag());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
