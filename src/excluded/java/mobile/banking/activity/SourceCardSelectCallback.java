/*
 * Handles the user's choice in a source-card dialog. It marks the captured list item as selected
 * and writes it back into the activity's list at its position. It then redraws that row, asks the
 * view model to select the card for the activity's service type, and closes the dialog. invoke
 * does the same steps whatever caseId holds, and returns null to meet the Function1 contract.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import app.banking.model.AgentBranchItem;

public final class SourceCardSelectCallback implements Function1 {
    public final int caseId;
    public final EntitySourceZaltanoCardSelectActivity activity;
    public final AgentBranchItem item;
    public final int position;
    public final SourceCardResponseDomainModel model;

    public SourceCardSelectCallback(EntitySourceZaltanoCardSelectActivity activity, AgentBranchItem item, int position, SourceCardResponseDomainModel model, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.item = item;
        this.position = position;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument has to be a DialogInterface; any other type throws ClassCastException
        // before anything changes.
        DialogInterface dialog = (DialogInterface) obj;
        switch (this.caseId) {
            case 0:
                item.selected = true;
                // position has to be a valid index into itemList, or set throws before the adapter
                // or view model is touched.
                activity.itemList.set(position, item);
                activity.adapter.notifyItemChanged(position);
                // The card is selected only after the row redraw is queued, and the dialog closes
                // last.
                activity.viewModel.selectCard(model, activity.getServiceType());
                dialog.dismiss();
                return null;
            default:
                item.selected = true;
                activity.itemList.set(position, item);
                activity.adapter.notifyItemChanged(position);
                activity.viewModel.selectCard(model, activity.getServiceType());
                dialog.dismiss();
                return null;
        }
    }
}
