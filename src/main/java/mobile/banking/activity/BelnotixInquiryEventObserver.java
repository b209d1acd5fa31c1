/*
 * Observer for BelnotixChequeBaseActivity2 whose id picks the reaction in onChanged. Ids 0 and 1
 * re-enable the inquiry, and 1 also shows the error text. Id 2 fills the first header row from a
 * receivers inquiry. Any other id treats the value as a Shahab inquiry and fills both header rows.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixShahabInquiryModel;
import mobile.banking.view.InputRowComponent;

public final class BelnotixInquiryEventObserver implements Observer {
    public final BelnotixChequeBaseActivity2 activity;
    /**
     * The observed value's runtime type must match the cast in this id's branch, or onChanged
     * throws ClassCastException.
     */
    public final int id;

    public BelnotixInquiryEventObserver(BelnotixChequeBaseActivity2 belnotixChequeBaseActivity2, int i) {
        this.id = i;
        this.activity = belnotixChequeBaseActivity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        BelnotixChequeBaseActivity2 belnotixChequeBaseActivity2 = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                belnotixChequeBaseActivity2.enableInquiry();
                return;
            case 1:
                String str2 = (String) obj;
                belnotixChequeBaseActivity2.getClass();
                try {
                    belnotixChequeBaseActivity2.enableInquiry();
                    belnotixChequeBaseActivity2.showError(str2);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 2:
                BelnotixReceiversInquiryResponseModel belnotixReceiversInquiryResponseModel = (BelnotixReceiversInquiryResponseModel) obj;
                // Only the first receiver is read; an empty list throws here outside any try, so
                // the exception reaches the LiveData dispatch.
                InputRowComponent.setInputText(belnotixChequeBaseActivity2.binding.parentHeaderBinding.firstRow, belnotixReceiversInquiryResponseModel.getReceiversList().get(0).getReceiverName());
                return;
            default:
                BelnotixShahabInquiryModel belnotixShahabInquiryModel = (BelnotixShahabInquiryModel) obj;
                // Viewed as its BelnotixChequeParentActivity supertype, whose binding holds the
                // search input and the header rows.
                BelnotixChequeParentActivity belnotixChequeParentActivity = belnotixChequeBaseActivity2;
                belnotixChequeParentActivity.getClass();
                try {
                    // The reply is applied only if its national number equals the current search
                    // text. Example: if the user edits the field after asking, the numbers differ
                    // and the header rows stay untouched. A null national number throws and is
                    // swallowed below.
                    if (belnotixShahabInquiryModel != null && belnotixShahabInquiryModel.getNationalNumber().equals(belnotixChequeParentActivity.binding.searchInput.getText().toString())) {
                        InputRowComponent.setInputText(belnotixChequeParentActivity.binding.parentHeaderBinding.firstRow, belnotixShahabInquiryModel.getShahabName());
                        InputRowComponent.setInputText(belnotixChequeParentActivity.binding.parentHeaderBinding.secondRow, belnotixShahabInquiryModel.getShahab());
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.getMessage();
                    return;
                }
        }
    }
}
