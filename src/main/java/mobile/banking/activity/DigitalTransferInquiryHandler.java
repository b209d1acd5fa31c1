/*
 * Reacts to each Resource an inquiry emits. LOADING shows a wait dialog; SUCCESS and ERROR dismiss
 * it. On success, it opens the activity's confirm screen with the name read from the response, and
 * with the pod user id for the digital-to-digital case. On error, code 12164 goes to
 * handleErrorCode and anything else shows the resource message. Any exception raised inside,
 * including one for an unmatched status, is caught and dropped, so the caller always receives
 * Unit.
 */
package mobile.banking.activity;

import mob.banking.android.R;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import mobile.banking.rest.entity.DigitalAccount;
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.Resource;

/**
 * Handles inquiry results for digital transfers. kind 0 handles digital-to-deposit responses and
 * any other kind handles digital-to-digital responses. It always returns Unit.
 */
public final class DigitalTransferInquiryHandler implements Function1 {
    /**
     * Decides which response model resource.data is cast to. If the data has a different type, the
     * cast throws ClassCastException, which the catch swallows.
     */
    public final int kind;
    public final FromDigitalTransferActivity activity;

    public DigitalTransferInquiryHandler(FromDigitalTransferActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unitValue = Unit.INSTANCE;
        // Stays null unless an ERROR response carries a code; only one branch runs on each call.
        Integer errorCode = null;
        FromDigitalTransferActivity activity = this.activity;
        // This cast is outside the try, so a value that is not a Resource throws
        // ClassCastException out of invoke. A null value fails later, inside the try, and is
        // swallowed.
        Resource resource = (Resource)value;
        switch(this.kind) {
            case 0: {
                int index = FromDigitalTransferActivity.DEFAULT_STATE;
                try {
                    switch(resource.status) {
                        case LOADING: {
                            // The progress dialog is attached to BaseActivity.lastActivity, but
                            // its message text comes from this activity's resources.
                            DialogHelper.showProgressDialog(BaseActivity.lastActivity, activity.getString(R.string.waitMessage));
                            break;
                        }
                        case SUCCESS: {
                            DialogHelper.dismissDialog();
                            // Data may be null; the confirm screen then receives a null deposit
                            // name.
                            DigitalToDepositInquiryResponseModel depositResponse = (DigitalToDepositInquiryResponseModel)resource.data;
                            String depositName;
                            if(depositResponse != null) {
                                depositName = depositResponse.getDepositName();
                            } else {
                                depositName = null;
                            }

                            // The first argument is null because only the digital-to-digital path
                            // supplies a user id.
                            activity.startConfirmActivity(null, depositName);
                            break;
                        }
                        case ERROR: {
                            DialogHelper.dismissDialog();
                            DigitalToDepositInquiryResponseModel depositResponse = (DigitalToDepositInquiryResponseModel)resource.data;
                            if(depositResponse != null) {
                                errorCode = depositResponse.getErrorCode();
                            }

                            // Example: error code 12164 goes to handleErrorCode as the string
                            // "12164". Any other code, or no code at all, shows resource.message.
                            if(errorCode != null) {
                                if(errorCode.intValue() == 12164) {
                                    // Reads data again instead of reusing depositResponse; it is
                                    // non-null here because errorCode was taken from it.
                                    activity.handleErrorCode(String.valueOf(((DigitalToDepositInquiryResponseModel)resource.data).getErrorCode()));
                                    break;
                                }

                                activity.showError(resource.message);
                                break;
                            }

                            activity.showError(resource.message);
                            break;
                        }
                        default: {
                            // Reached only by a status with no case. It is caught below, so the
                            // caller still receives Unit.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                catch(Exception e) {
                    // Any failure, such as a bad data cast or a null resource, ends here, and
                    // whatever dialog state was already reached stays as it is.
                    activity.getClass();
                    e.getMessage();
                }

                return unitValue;
            }
            default: {
                int index = FromDigitalTransferActivity.DEFAULT_STATE;
                try {
                    switch(resource.status) {
                        case LOADING: {
                            DialogHelper.showProgressDialog(BaseActivity.lastActivity, activity.getString(R.string.waitMessage));
                            break;
                        }
                        case SUCCESS: {
                            DialogHelper.dismissDialog();
                            // The pod user id, last name and first name are each read separately.
                            // Each one is null when the response or its account info is missing.
                            DigitalToDigitalInquiryResponseModel ownerResponse = (DigitalToDigitalInquiryResponseModel)resource.data;
                            String podUserId;
                            String lastName = null;
                            if(ownerResponse != null) {
                                DigitalAccount account = ownerResponse.getAccountInfo();
                                podUserId = account != null ? account.getPodUserId() : null;
                            } else {
                                podUserId = null;
                            }

                            DigitalToDigitalInquiryResponseModel ownerResponse1 = (DigitalToDigitalInquiryResponseModel)resource.data;
                            if(ownerResponse1 != null) {
                                DigitalAccount account1 = ownerResponse1.getAccountInfo();
                                if(account1 != null) {
                                    lastName = account1.getLastName();
                                } else {
                                    lastName = null;
                                }
                            }

                            DigitalToDigitalInquiryResponseModel ownerResponse2 = (DigitalToDigitalInquiryResponseModel)resource.data;
                            String firstName = null;
                            if(ownerResponse2 != null) {
                                DigitalAccount account2 = ownerResponse2.getAccountInfo();
                                if(account2 != null) {
                                    firstName = account2.getFirstName();
                                } else {
                                    firstName = null;
                                }
                            }

                            // When isMeaningful rejects podUserId, no confirm screen opens and the
                            // pmessage_CodeUnknown text is shown instead.
                            if(AppUtils.isMeaningful(podUserId)) {
                                if(AppUtils.isMeaningful(firstName) && AppUtils.isMeaningful(lastName)) {
                                    // The displayed name joins the two parts with one space; for
                                    // example, "A" and "B" become "A B".
                                    activity.startConfirmActivity(podUserId, firstName + " " + lastName);
                                } else {
                                    // If either name part is missing, a null name is passed.
                                    activity.startConfirmActivity(podUserId, null);
                                }
                            } else {
                                activity.showError(activity.getString(R.string.pmessage_CodeUnknown));
                            }

                            break;
                        }
                        case ERROR: {
                            DialogHelper.dismissDialog();
                            DigitalToDigitalInquiryResponseModel ownerResponse3 = (DigitalToDigitalInquiryResponseModel)resource.data;
                            if(ownerResponse3 != null) {
                                errorCode = ownerResponse3.getErrorCode();
                            }

                            // Same 12164 rule as the deposit branch, written here as a single
                            // condition.
                            if(errorCode != null && errorCode.intValue() == 12164) {
                                activity.handleErrorCode(String.valueOf(((DigitalToDigitalInquiryResponseModel)resource.data).getErrorCode()));
                            } else {
                                activity.showError(resource.message);
                            }

                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                catch(Exception e) {
                    // As in the first branch, the failure is dropped and Unit is still returned.
                    activity.getClass();
                    e.getMessage();
                }

                return unitValue;
            }
        }
    }
}
