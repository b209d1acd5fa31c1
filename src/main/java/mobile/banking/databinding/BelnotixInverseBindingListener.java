/*
 * Pushes edits from one of two owner views back into the owner's view model: caseIndex 0 copies
 * the account input text into setSeriesNo, and any other index copies the amount edit text into
 * setAmount. When the view model is null, the edit is dropped.
 */
package mobile.banking.databinding;

import androidx.databinding.InverseBindingListener;

import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.BelnotixViewModel;

public final class BelnotixInverseBindingListener implements InverseBindingListener {

	public final int caseIndex;

	public final BelnotixLevel1Binding2 owner;

	public BelnotixInverseBindingListener(BelnotixLevel1Binding2 owner, int caseIndex) {
		this.caseIndex = caseIndex;
		this.owner = owner;
	}

	@Override
	public final void onChange() {
		switch (caseIndex) {
			case 0: {
				String inputText = InputRowComponent.getInputText(this.owner.accountInput);
				BelnotixViewModel viewModel = owner.viewModel;
				if (viewModel != null) {
					viewModel.setSeriesNo(inputText);
				}
				break;
			}
			// This branch covers every index but 0; for example, indices 1 and 5 both update the
			// amount.
			default: {
				String amountEdit = this.owner.amountLayout.amountEdit.getText().toString();
				BelnotixViewModel viewModel = owner.viewModel;
				if (viewModel != null) {
					viewModel.setAmount(amountEdit);
				}
				break;
			}
		}
	}
}
