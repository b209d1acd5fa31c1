/*
 * Fills a charge-detail screen from an OrganizationInfoObservable. setVariable stores the
 * observable and registers it as local field 0. Its change notifications and invalidateAll set
 * bits in mDirtyFlags. executeBindings later reads and clears those bits, derives the texts and
 * the container's visibility from organizationInfo, and writes them into the text views passed to
 * BalanceBaseBinding. The terminal label is looked up through the observable's own Context, so
 * that Context must be set whenever organizationInfo and a terminal type are.
 */
package mobile.banking.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.OrganizationInfoObservable;

public final class ChargeDetailBinding extends BalanceBaseBinding {

    /**
     * Gives each listed view id a fixed slot, 7 through 14. Ids must stay unique, because a
     * repeated put overwrites the earlier slot.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.amountLinearLayout, 7);
        viewIdToIndex.put(R.id.amountImageView, 8);
        viewIdToIndex.put(R.id.dateLinearLayout, 9);
        viewIdToIndex.put(R.id.dateImageView, 10);
        viewIdToIndex.put(R.id.sourcePaymentTitleTextView, 11);
        viewIdToIndex.put(R.id.operatorImageView, 12);
        viewIdToIndex.put(R.id.operatorTitleTextView, 13);
        viewIdToIndex.put(R.id.chargeTitleTextView, 14);
    }

    /**
     * Bit 0x1 means the observable was replaced or reported a change, and 0x2 means invalidateAll
     * asked for a full pass. All reads and writes of this field happen inside synchronized(this).
     */
    public long mDirtyFlags;

    public ChargeDetailBinding(DataBindingComponent bindingComponent, View root, TextView amountText,
            TextView dateText, TextView titleText, TextView statusText, RelativeLayout rootLayout,
            TextView valueText, LinearLayout layout) {
        super(bindingComponent, root, amountText, dateText, titleText, statusText, rootLayout, valueText, layout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) { 
               return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but nothing is lost: 0x2 is inside the 0x3 mask
            // executeBindings tests, so every view is rewritten anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        // Only variable id 7 is accepted, and any other id returns false. The value is cast to
        // OrganizationInfoObservable, so another type throws ClassCastException. Null is allowed
        // and later clears the texts and hides the container.
        if (7 == variableId) {
            OrganizationInfoObservable viewModel = (OrganizationInfoObservable) variable;
            // Registering as local field 0 routes the observable's callbacks into onFieldChange
            // case 0 and replaces any listener on a previously set observable.
            updateRegistration(0, viewModel);
            mObservable = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, 
            Object object, 
            int fieldId
    ) {
        boolean rebindNeeded = false;
        // Local field 0, set up by setVariable, is the only one registered. Any other id reports
        // no rebind.
        switch (localFieldId) {

            case 0 :
                rebindNeeded = onChangeViewModel(
                        OrganizationInfoObservable.class.cast(object),
                        fieldId);
            break;
        }
        return rebindNeeded;
    }

    private boolean onChangeViewModel(
            OrganizationInfoObservable object, 
            int fieldId
    ) {
        switch (fieldId) {

            // Only field id 0 marks the binding dirty. A notification for any other single
            // property id is ignored, so it does not refresh the views.
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the bits under the lock means a change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrganizationInfoObservable viewModel = mObservable;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;

        // Defaults are a visible container and null texts. A dirty pass with a null observable or
        // null organizationInfo keeps the null texts but switches the container to GONE.
        int hasDataViewVISIBLEViewGONE = View.VISIBLE;
        String amountTextViewAmountformatNegativeWithCommasviewModelOrganizationInfoAmount = null;
        String statusTextViewBillOrganizationName = null;
        String dateTextViewViewModelOrganizationInfoPinCharge = null;
        String titleTextViewViewModelOrganizationInfoTransactionDate = null;
        String valueTextViewTerminal = null;

        if (viewModelDirtyFlags != 0L) {
            boolean tValue = false;
            if (viewModel != null && viewModel.organizationInfo != null) {
                Context viewModelContext = viewModel.context;
                // organizationInfo is dereferenced here only after the enclosing check has found it
                // non-null, so the check below never runs with a null value.
                valueTextViewTerminal = viewModel.organizationInfo.getTerminalType();
                boolean hasTerminalType = AppHelper.isNotNullOrEmpty(valueTextViewTerminal);
                tValue = true;
                if (hasTerminalType) {
                    // known terminal types get their display text, any other is shown as it is
                    String viewModelOrganizationInfoTerminalTypeToUpperCase = valueTextViewTerminal.toUpperCase();
                    switch (viewModelOrganizationInfoTerminalTypeToUpperCase) {
                        case "PAYPALTV":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_paypaltv);
                            break;
                        case "MOBILE":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobile);
                            break;
                        case "PAYPAL":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_paypal);
                            break;
                        case "INTERNETBANK":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_internetbank);
                            break;
                        case "MOBILEBANK":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobilebank);
                            break;
                        case "MOBILEGPRS":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobilegprs);
                            break;
                        case "PAYPALSMS":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_paypalsms);
                            break;
                        case "MOBILESMS":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobilesms);
                            break;
                        case "MOBILEWAP":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobilewap);
                            break;
                        case "INFOKIOSK":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_infokiosk);
                            break;
                        case "VRU":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_vru);
                            break;
                        case "USSD":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_ussd);
                            break;
                        case "PAYPALUSSD":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_paypalussd);
                            break;
                        case "KIOSK_CARD_PRESENT":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_cardpresent);
                            break;
                        case "MOBILEBANKGPRS":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobilebankgprs);
                            break;
                        case "MOBILEBANKSMS":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_mobilebanksms);
                            break;
                        case "INTERNET":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_internet);
                            break;
                        case "EPAYPAYPAL":
                            valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_epaypaypal);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A terminal type that AppHelper.isNotNullOrEmpty rejects shows the
                    // unknown-terminal label instead.
                    valueTextViewTerminal = viewModelContext.getString(R.string.charge_terminal_unknown);
                }

                OrganizationInfoResponseModel viewModelOrganizationInfo = viewModel.organizationInfo;
                // Visibility example: type "1" with pinCharge "5000" keeps tValue true and the
                // layout visible. Type "2", a type AppUtils.isMeaningful rejects, or a null
                // pinCharge sets tValue false, and rootLayout is hidden below.
                if (viewModelOrganizationInfo == null
                        || !AppUtils.isMeaningful(viewModelOrganizationInfo.getTransactionType())
                        || !viewModelOrganizationInfo.getTransactionType().equals("1")
                        || viewModelOrganizationInfo.getPinCharge() == null) {
                    tValue = false;
                }
                statusTextViewBillOrganizationName = viewModel.organizationInfo.getBillOrganizationName();
                titleTextViewViewModelOrganizationInfoTransactionDate = viewModel.organizationInfo.getTransactionDate();
                // The pairing is crossed on purpose of the code as written: dateText receives the
                // pin charge and titleText the transaction date, as the setText calls below
                // confirm.
                dateTextViewViewModelOrganizationInfoPinCharge = viewModel.organizationInfo.getPinCharge();
                amountTextViewAmountformatNegativeWithCommasviewModelOrganizationInfoAmount =
                        AppUtils.formatNegativeWithCommas(viewModel.organizationInfo.getAmount());
            }
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= tValue ? 0x8L : 0x4L;
            }
            if (!tValue) {
                hasDataViewVISIBLEViewGONE = View.GONE;
            }
        }

        // Views are written only when bit 0x1 or 0x2 was set. In that case all five texts and
        // rootLayout's visibility are written, even when the values are null.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amountTextViewAmountformatNegativeWithCommasviewModelOrganizationInfoAmount);
            TextViewBindingAdapter.setText(this.dateText, dateTextViewViewModelOrganizationInfoPinCharge);
            TextViewBindingAdapter.setText(this.titleText, titleTextViewViewModelOrganizationInfoTransactionDate);
            TextViewBindingAdapter.setText(this.statusText, statusTextViewBillOrganizationName);
            this.rootLayout.setVisibility(hasDataViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.valueText, valueTextViewTerminal);
        }
    }
}
