/*
 * Observes Resource results for the promissory-note flow of the cheque settings list, with type
 * selecting which result is handled. Type 0 handles the digital certificate inquiry and type 1 the
 * draft lookup. Any other type handles a final step that opens registration as an Issue document
 * when a stored inquiry exists. Each branch shows a wait dialog on LOADING and, on ERROR,
 * dismisses it and shows the server message or a generic server error. On SUCCESS each branch
 * reads the document type and the stored inquiry from promissoryViewModel. Exceptions are caught
 * per branch, leaving the dialog as it was when the throw happened.
 */
package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mob.banking.android.R;
import mobile.banking.enums.DocumentType;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.ResultState;
import mobile.banking.util.Resource;

public final class ChequeSettingObserver implements Observer {
    public final ChequeSettingListActivity activity;
    public final int type;

    public ChequeSettingObserver(ChequeSettingListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int type = this.type;
        ChequeSettingListActivity activity = this.activity;
        // The emitted value must be a Resource, and its status drives the switch below.
        Resource response = (Resource) t;
        switch (type) {
            case 0: {
                int i = ChequeSettingListActivity.NONE_ID;
                try {
                    ResultState status = response.status;
                    Object data = response.data;
                    switch (status) {
                        // LOADING only opens the wait dialog; the matching dismiss comes with a
                        // later SUCCESS or ERROR emission.
                        case LOADING:
                            DialogHelper.showProgressDialog(activity, activity.getString(R.string.waitMessage));
                            break;
                        case SUCCESS:
                            Integer newType = (Integer) activity.promissoryViewModel.documentType.getValue();
                            // docType only steers the valid-inquiry branch: Issue requests an
                            // inquiry, and any other code opens registration directly.
                            int docType = newType != null ? newType : DocumentType.Undefined.getCode();
                            if (data != null) {
                                // A null valid flag counts as invalid, so it leads to the
                                // expired-certificate alert.
                                boolean inquiryValid = ((DigitalCertificateInquiryForPromissoryResponseModel) data).getValid() != null &&
                                        ((DigitalCertificateInquiryForPromissoryResponseModel) data).getValid();

                                if (inquiryValid) {
                                    if (docType == DocumentType.Issue.getCode()) {
                                        // The progress dialog is not dismissed here, so it stays
                                        // up while the view model requests the inquiry by its id.
                                        activity.promissoryViewModel.requestInquiry(((DigitalCertificateInquiryForPromissoryResponseModel) data).getInquiryId());
                                    } else {
                                        DialogHelper.dismissDialog();
                                        // The null third argument means no draft is passed along.
                                        activity.openRegisterPromissory(docType, ((DigitalCertificateInquiryForPromissoryResponseModel) data), null);
                                    }
                                } else {
                                    DialogHelper.dismissDialog();
                                    activity.showAlertDialog(
                                            activity.getString(R.string.digital_certificate_expired_title),
                                            activity.getString(R.string.digital_certificate_expired_message));
                                }
                            } else {
                                // A success with no body is reported as a server error.
                                DialogHelper.dismissDialog();
                                activity.showError(activity.getString(R.string.server_error));
                            }
                            break;
                        case ERROR:
                            DialogHelper.dismissDialog();
                            String errMsg = response.message;
                            // Messages that AppUtils.isMeaningful rejects are replaced by the
                            // generic server error text.
                            if (!AppUtils.isMeaningful(errMsg)) {
                                errMsg = activity.getString(R.string.server_error);
                            }
                            activity.showError(errMsg);
                            break;
                        default:
                            break;
                    }
                } catch (Exception exc) {
                    exc.getMessage();
                }
                break;
            }
            // Type 1 treats data as a PromissoryDraftResponseApiEntity and pairs it with the
            // earlier inquiry result.
            case 1: {
                int i = ChequeSettingListActivity.NONE_ID;
                try {
                    ResultState status = response.status;
                    Object data = response.data;
                    switch (status) {
                        case LOADING:
                            DialogHelper.showProgressDialog(activity, activity.getString(R.string.waitMessage));
                            break;
                        case SUCCESS:
                            // The dialog is dismissed first, so every outcome of this success,
                            // including the early return, leaves no progress dialog.
                            DialogHelper.dismissDialog();
                            // Both the draft response and the inquiry kept in inquiryState are
                            // needed, since registration and the existing-draft dialog take that
                            // inquiry. The return leaves onChanged entirely.
                            if (data == null || activity.promissoryViewModel.inquiryState.getValue() == null ||
                                    ((Resource) activity.promissoryViewModel.inquiryState.getValue()).data == null) {
                                activity.showError(activity.getString(R.string.server_error));
                                return;
                            }
                            DigitalCertificateInquiryForPromissoryResponseModel dcInquiryResponse =
                                    (DigitalCertificateInquiryForPromissoryResponseModel) ((Resource) activity.promissoryViewModel.inquiryState.getValue()).data;
                            Integer newType = (Integer) activity.promissoryViewModel.documentType.getValue();
                            int docType = newType != null ? newType : DocumentType.Undefined.getCode();
                            // Non-null draft information sends the user to the existing-draft
                            // dialog; null opens registration directly with no draft argument.
                            if (((PromissoryDraftResponseApiEntity) data).getInformation() != null) {
                                activity.showExistingDraftDialog(dcInquiryResponse, (PromissoryDraftResponseApiEntity) data);
                            } else {
                                activity.openRegisterPromissory(docType, dcInquiryResponse, null);
                            }
                            break;
                        case ERROR:
                            DialogHelper.dismissDialog();
                            String errMsg = response.message;
                            if (!AppUtils.isMeaningful(errMsg)) {
                                errMsg = activity.getString(R.string.server_error);
                            }
                            activity.showError(errMsg);
                            break;
                        default:
                            break;
                    }
                } catch (Exception exc) {
                    exc.getMessage();
                }
                break;
            }
            default:
                // Any type other than 0 and 1 ignores this result's data and uses only its status.
                int i = ChequeSettingListActivity.NONE_ID;
                try {
                    ResultState status = response.status;
                    switch (status) {
                        case LOADING:
                            DialogHelper.showProgressDialog(activity, activity.getString(R.string.waitMessage));
                            break;
                        case SUCCESS:
                            DialogHelper.dismissDialog();
                            // Uses the inquiry stored in inquiryState rather than this result's
                            // data, and always registers with the Issue code rather than the
                            // stored documentType.
                            if (activity.promissoryViewModel.inquiryState.getValue() != null &&
                                    ((Resource) activity.promissoryViewModel.inquiryState.getValue()).data != null) {
                                DigitalCertificateInquiryForPromissoryResponseModel responseApi =
                                        (DigitalCertificateInquiryForPromissoryResponseModel) ((Resource) activity.promissoryViewModel.inquiryState.getValue()).data;
                                int toCode = DocumentType.Issue.getCode();
                                activity.openRegisterPromissory(toCode, responseApi, null);
                            } else {
                                activity.showError(activity.getString(R.string.server_error));
                            }
                            break;
                        case ERROR:
                            DialogHelper.dismissDialog();
                            String msg = response.message;
                            if (!AppUtils.isMeaningful(msg)) {
                                msg = activity.getString(R.string.server_error);
                            }
                            activity.showError(msg);
                            break;
                        default:
                            break;
                    }
                } catch (Exception exception) {
                    exception.getMessage();
                }
                break;
        }
    }
}
