/*
 * Shows one loan request as a cell: loan type name, deposit number, creation time and formatted
 * amount, plus three action areas whose clickability and opacity depend on the request state.
 * setVariable with id 7 stores a LoanRequestObservable and registers it as local field 0, so both
 * a new model and a change it notifies set dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes a copy of the flags, derives every value from viewModel.message and then
 * writes them to the views. While the contract download is loading, it hides the cell and shows
 * the progress bar instead.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ResultState;

public final class LoanCellBinding extends StatusProgressBinding {
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static
    {
        // Fifteen view ids of the loan layout, numbered 10 to 24.
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_header, 10);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_header_info, 11);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loanType, 12);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_date_relative, 13);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_start_date_imageview, 14);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_deposit_relative, 15);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_start_deposit_imageview, 16);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_header_arrow, 17);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_total_amount_icon, 18);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_request_status_value_textview, 19);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_request_status_title_textview, 20);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loanAmountLayout, 21);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_cell_remain_amount_icon, 22);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.loan_request_amount_title_textview, 23);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.buttonsLayout, 24);
    }
    /**
     * Bit 0x1 means the view model was set or changed and 0x2 a full refresh; executeBindings acts
     * only while one of these two is set.
     */
    public long dirtyFlags ;
    /*
     * The tagged views under the names executeBindings gives them (the parent holds them under its own
     * names): the cell and its four texts, and the terminate and manage buttons.
     */
    public final android.widget.LinearLayout cellContainer;
    public final android.widget.TextView titleMessageTextview;
    public final android.widget.TextView loanMessageTextview;
    public final android.widget.TextView supportLoanButtonTextview;
    public final android.widget.TextView supportLoanAmountTextview;
    public final android.widget.LinearLayout terminateLayout;
    public final android.widget.LinearLayout manageButtonTextview;
    public LoanCellBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, android.widget.LinearLayout container, android.widget.ProgressBar progressBar, android.widget.RelativeLayout content, android.widget.TextView title, android.widget.TextView message, android.widget.TextView subtitle, android.widget.TextView actionText, android.widget.LinearLayout IndeterminateLayout, android.widget.LinearLayout IconLayout, android.widget.LinearLayout ObjectLayout, mobile.banking.view.StatusTextView statusView) {
        super(bindingComponent, root, container, progressBar, content, title, message, subtitle, actionText, IndeterminateLayout, IconLayout, ObjectLayout, statusView);
        this.cellContainer = container;
        this.titleMessageTextview = title;
        this.loanMessageTextview = message;
        this.supportLoanButtonTextview = subtitle;
        this.supportLoanAmountTextview = actionText;
        // IconLayout becomes the terminate area and ObjectLayout the manage button, which
        // executeBindings enables for states 28 and 2 respectively.
        this.terminateLayout = IconLayout;
        this.manageButtonTextview = ObjectLayout;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 7 : {
                mobile.banking.viewmodel.LoanRequestObservable viewModel = (mobile.banking.viewmodel.LoanRequestObservable) variable;
                // updateRegistration moves the listener from any previous model to this one, so
                // only the current model's notifications reach onFieldChange as local field 0.
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                // Notifying id 7 lets anything observing this binding see that the variable
                // changed.
                notifyPropertyChanged(7);
                super.requestRebind();
                break;
            }
            default : {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((mobile.banking.viewmodel.LoanRequestObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(mobile.banking.viewmodel.LoanRequestObservable viewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the only property id handled, so a notification for one specific
            // property of the model does not mark the cell dirty.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from a single model even if the field is
        // replaced meanwhile.
        mobile.banking.viewmodel.LoanRequestObservable viewModel = this.viewModel;
        java.lang.String coreLoanTypeName = null;
        java.lang.String messageCreateTime = null;
        java.lang.String messageDepositNumber = null;
        java.lang.String amount = null;
        boolean manageEnabled = false;
        boolean messageStateEquals28 = false;
        boolean messageStateEquals2 = false;
        int cellContainerVisibility = 0;
        int progressBarVisibility = 0;
        float manageAlpha = 0.0F;
        float messageStateEquals28Alpha = 0.0F;
        float messageStateEquals2Alpha = 0.0F;

        // With a null model every string stays null and every flag false, which gives a visible
        // cell, a hidden progress bar, and all three action areas not clickable at 0.3 opacity.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean messageDownloadContractStatusLOADING = false;
            if (viewModel != null) {
                // read viewModel.message.coreLoanType.name, empty when missing
                RequestLoanResponseMessage message = viewModel.message;
                // Both the type and its name are checked, so a missing type or a missing name
                // shows an empty title.
                if (message.getCoreLoanType() != null && message.getCoreLoanType().getName() != null) {
                    coreLoanTypeName = message.getCoreLoanType().getName();
                }
                else {
                    coreLoanTypeName = "";
                }
                // read viewModel.message.depositNumber
                messageDepositNumber = viewModel.message.getDepositNumber();
                // read viewModel.message.downloadContractStatus == ResultState.LOADING
                ResultState messageDownloadContractStatus = viewModel.message.getDownloadContractStatus();
                messageDownloadContractStatusLOADING = messageDownloadContractStatus == ResultState.LOADING;
                // read AppUtils.formatNegativeWithCommas(viewModel.message.amount)
                amount = AppUtils.formatNegativeWithCommas(viewModel.message.getAmount());
                // the loan can be managed in these states unless it was created in the branch panel
                RequestLoanResponseMessage viewModelMessage = viewModel.message;
                // Example: state 25 with creator panel "BranchPanel" leaves manage disabled at 0.3
                // opacity, state 25 from any other panel enables it at full opacity, and a state
                // outside the list, such as 3, is disabled whatever the panel.
                int messageState = Integer.valueOf(viewModelMessage.getStateWithDefaultValue());
                if (messageState != 1 && messageState != 4 && messageState != 25 && messageState != 22
                        && messageState != 23 && messageState != 27 && messageState != 28) {
                    manageEnabled = false;
                }
                else {
                    manageEnabled = !viewModelMessage.getCreatorPanelType().equals("BranchPanel");
                }
                // read viewModel.message.getCreateTime()
                messageCreateTime = viewModel.message.getCreateTime();
                // States 28 and 2 each unlock one further action: 28 the terminate area and 2 the
                // manage button.
                messageStateEquals28 = Integer.valueOf(viewModel.message.getStateWithDefaultValue()).intValue() == 28;
                messageStateEquals2 = Integer.valueOf(viewModel.message.getStateWithDefaultValue()).intValue() == 2;
            }
            // These branch bits go only into the local copy of the flags, which is dropped when
            // the method returns; what is drawn comes from the booleans themselves.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageDownloadContractStatusLOADING) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(manageEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageStateEquals28) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageStateEquals2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.message.downloadContractStatus == ResultState.LOADING ? View.VISIBLE : View.GONE
            progressBarVisibility = ((messageDownloadContractStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Loading and idle are exclusive: the cell is GONE while the progress bar is VISIBLE
            // and the other way round, so exactly one of the two shows.
            cellContainerVisibility = ((messageDownloadContractStatusLOADING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Disabled actions are drawn at 0.3 opacity and enabled ones at 1.0, matching the
            // clickable flags set below.
            manageAlpha = ((manageEnabled) ? (1.0F) : (0.3F));
            messageStateEquals28Alpha = ((messageStateEquals28) ? (1.0F) : (0.3F));
            messageStateEquals2Alpha = ((messageStateEquals2) ? (1.0F) : (0.3F));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.cellContainer.setVisibility(cellContainerVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportLoanButtonTextview, messageCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanMessageTextview, messageDepositNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleMessageTextview, coreLoanTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportLoanAmountTextview, amount);
            // loadingLayout takes the manage decision, while the terminate and manage layouts take
            // states 28 and 2; the manage button is made visible on every pass whatever the state.
            this.loadingLayout.setClickable(manageEnabled);
            this.terminateLayout.setClickable(messageStateEquals28);
            this.manageButtonTextview.setClickable(messageStateEquals2);
            this.manageButtonTextview.setVisibility(android.view.View.VISIBLE);

            // setAlpha exists only from API 11, so older platforms keep the default opacity and
            // show the state through clickability alone.
            if (getBuildSdkInt() >= 11) {
                this.loadingLayout.setAlpha(manageAlpha);
                this.terminateLayout.setAlpha(messageStateEquals28Alpha);
                this.manageButtonTextview.setAlpha(messageStateEquals2Alpha);
            }
        }
    }
}
