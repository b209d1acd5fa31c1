/*
 * Dialog button callback for the source-card selection screen; kind picks the action and obj must
 * be a DialogInterface. Kind 0 asks the view model to retry with the activity's selected item. Any
 * other kind applies SelectionConsumer(3) to every entry of itemList, redraws the adapter and
 * clears the view model's selected and pending card. Both branches dismiss the dialog and return
 * null.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;

public final class SourceCardDialogAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final EntitySourceZaltanoCardSelectActivity activity;
    public SourceCardDialogAction(EntitySourceZaltanoCardSelectActivity activity, int index) {
        this.kind = index;
        this.activity = activity;
    }
	
    @Override
    public final Object invoke(Object obj) {
		int targetState = this.kind;
		EntitySourceZaltanoCardSelectActivity activity = this.activity;
		switch (targetState) {
			case 0:
				DialogInterface dialog = (DialogInterface) obj;
				activity.viewModel.onRetry(activity.getSelectedItem());
				dialog.dismiss();
				return null;
			default:
				DialogInterface dialog2 = (DialogInterface) obj;
				int index = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
				activity.itemList.forEach(new SelectionConsumer(3));
				activity.adapter.notifyDataSetChanged();
				// drop the pending selection
				ChooseSourceCardViewModel model = activity.viewModel;
				model.selectedCard = null;
				model.selectedCardState.update(null);
				model.pendingSelection = null;
				dialog2.dismiss();
				return null;
		}
    }
}
