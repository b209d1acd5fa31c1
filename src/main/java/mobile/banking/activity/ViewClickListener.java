package mobile.banking.activity;

import android.view.View;

import app.banking.model.AgentBranchItem;
import mobile.banking.entity.BaseRecord;

/**
 * The edit (kind 0) and delete (kind 1) actions of a saved-entity list's row popup
 * (SelectEntityActivityBase.getActions). The clicked view carries the row's item as its tag: edit
 * hands the view to the screen's onHeaderClick (the screens open the item's record for editing
 * there), delete hands the item's record to onEntitySelected (the screens delete it there).
 */
public final class ViewClickListener implements View.OnClickListener {

    public final SelectEntityActivityBase activity;
    public final int kind;

    public ViewClickListener(SelectEntityActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (kind == 0) {
                activity.onHeaderClick(view);
            } else {
                AgentBranchItem item = (AgentBranchItem) view.getTag();
                activity.onEntitySelected((BaseRecord) item.payload);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
