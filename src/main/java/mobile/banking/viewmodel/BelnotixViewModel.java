package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import livedata.ResultLiveData;

/**
 * Base class for Belnotix cheque screens. The getters return empty values and the setters do nothing,
 * so a subclass overrides only the fields it uses.
 */
public abstract class BelnotixViewModel extends TransactionBaseViewModel {

    /**
     * isBusy starts as false.
     */
    public boolean isBusy;

    public final ResultLiveData eventChannel;

    /** The busy state the screens post from their result handlers (LansaNexResultHandler). */
    public final androidx.lifecycle.MutableLiveData<Boolean> stateLiveData = new androidx.lifecycle.MutableLiveData<>();

    // Constructor
    public BelnotixViewModel(@NonNull Application application) {
        super(application);
        isBusy = false;
        eventChannel = new ResultLiveData();
    }


    /* Getters & Setters ---------------------------------------------------------------------- */
    // Getter & Setter: Amount
    /** The value typed or picked in the form's value row: the description (the picked reason's title fills it). */
    public void onValueChanged(String value) {
        setDescription(value);
    }

    /** The code of the item picked from a list: the reason's code, as the reason dialog hands it on. */
    public void setSelectedCode(String code) {
        setReason(code);
    }

    /** The title of the item picked from a list: the reason's name. */
    public void setSelectedTitle(String title) {
        setReasonName(title);
    }

    public String getAmountText() {
        return "";
    }

    public void setAmount(String amount) {
    }

    // Getter & Setter: Bank Code
    public String getBankCode() {
        return "";
    }

    public void setBankCode(String bankCode) {
    }

    // Getter: Bank Logo
    public int getBankLogo() {
        return 0;
    }

    public void setBankLogo(int bankLogo) {
    }

    // Getter & Setter: Bank Name
    public String getBankName() {
        return "";
    }

    public void setBankName(String bankName) {
    }

    // Setter: Cheque Type
    public void setChequeType(String chequeType) {
    }

    // Getter & Setter: Description
    public String getDescription() {
        return "";
    }

    public void setDescription(String description) {
    }

    // Getter & Setter: Due Date
    public String getDueDate() {
        return "";
    }

    public void setDueDate(String dueDate) {
    }

    // Getter & Setter: Issue Date
    public String getIssueDate() {
        return "";
    }

    public void setIssueDate(String issueDate) {
    }

    // Getter & Setter: Guarantee Status
    public String getGuaranteeStatus() {
        return "";
    }

    public void setGuaranteeStatus(String guaranteeStatus) {
    }

    // Setter: Reason
    public void setReason(String reason) {
    }

    // Getter & Setter: Reason Name
    public String getReasonName() {
        return "";
    }

    public void setReasonName(String reasonName) {
    }

    // Getter: Subject Name
    public String getSubjectName() {
        return "";
    }

    // Getter: Extra Info
    public String getExtraInfo() {
        return "";
    }

    // Getter & Setter: Belnotix ID
    public String getBelnotixId() {
        return "";
    }

    public void setBelnotixId(String belnotixId) {
    }

    // Getter & Setter: Serial No
    public String getSerialNo() {
        return "";
    }

    public void setSerialNo(String serialNo) {
    }

    // Getter & Setter: Series No
    public String getSeriesNo() {
        return "";
    }

    public void setSeriesNo(String seriesNo) {
    }

    // Getter & Setter: Sheba Number
    public String getShebaNumber() {
        return "";
    }

    public void setShebaNumber(String shebaNumber) {
    }


    /* Main Methods --------------------------------------------------------------------------- */
    public boolean isSubmitAllowed() {
        return true;
    }


    public boolean canSubmit() {
        return isSubmitAllowed();
    }

    @Override
    public boolean isSessionCheckRequired() {
        // Only the cheque-accept view model asks for the session-expiry check in
        // getValidationError.
        return this instanceof BelnotixChequeAcceptViewModel;
    }

    /**
     * The field counts as set only when it is not blank and not the placeholder label returned by
     * subclass getters.
     */
    public boolean hasBankName() {
        return !AppHelper.isBlank(getBankName()) &&
                !getBankName().equals(getString(R.string.cheque_NameOfBank));
    }

    /* The texts the cheque bindings show (BelnotixLevel1Binding2, ActivityBelnotixChequeStatusBinding,
     * BelnotixChequeAcceptBinding): empty here, as the other getters; a subclass overrides those it fills. */
    public String getAccountChequeText() {
        return "";
    }

    public String getChequeNumber() {
        return "";
    }

    public String getIxlaDorText() {
        return "";
    }

    public String getReceiverAccount() {
        return "";
    }

    public String getContinueText() {
        return "";
    }

    public String getChequePrepareText() {
        return "";
    }

    public String getBranchCode() {
        return "";
    }

    public String getReferenceText() {
        return "";
    }

    public String getTypeText() {
        return "";
    }

    public String getHeaderText() {
        return "";
    }

    public String getMediaText() {
        return "";
    }

    public String getIssuerText() {
        return "";
    }
}
