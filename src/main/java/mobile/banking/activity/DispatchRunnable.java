/*
 * A single Runnable that carries a type code and three untyped slots (target, data, value), and in
 * run() switches on the type to do one of several jobs. Types 0 to 6, 9 and 10 update screens: an
 * account field on a loan form, a card's pin2 validation type in a card list, saving a bitmap to
 * the gallery, or the OTP views of card list fragments and activities. Any other type, including 7
 * and 8, takes the default branch, which hands a RestCall's response or error to its listeners and
 * then runs an optional completion Runnable. Each branch casts the slots to the types it expects,
 * so a caller must pair the type with matching objects. The screen branches catch exceptions and
 * drop them, which leaves the screen as it was.
 */
package mobile.banking.activity;

import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;

import mob.banking.android.R;

import mobile.banking.databinding.DelegatingCallback;
import event.EventData;
import event.RestReplyListener;
import event.SecondaryListener;
import mobile.banking.adapter.CardOtpAdapter;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.fragment.CardListFragment;
import mobile.banking.fragment.DeferredViewUpdate;
import mobile.banking.fragment.ZaltanoCardListFragment;
import mobile.banking.rest.service.RestCall;
import mobile.banking.rest.service.RestService;
import mobile.banking.util.AppHelper;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import response.ResponseWrapper;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch of run(); it is fixed at construction.
     */
    public final int type;
    /**
     * The object a branch acts on (an activity or fragment), or, in the default branch, an
     * optional Runnable to run last.
     */
    public final Object target;
    /**
     * First payload: a card number, loan number, card object, file name or RestCall, depending on
     * the type.
     */
    public final Object data;
    /**
     * Second payload: a name, AuthType, OTP text, Bitmap or ResponseWrapper, depending on the
     * type.
     */
    public final Object value;

    /**
     * Builds a type 2 task that writes the bitmap to the gallery under the given file name and
     * then finishes the activity.
     */
    public DispatchRunnable(SaveImageActivity target, Bitmap value, String data) {
        this.type = 2;
        this.target = target;
        this.value = value;
        this.data = data;
    }

    /**
     * Builds a type 7 task; no case handles 7, so run() takes the default branch and delivers the
     * wrapped response for the call. target may be null when no completion step is needed.
     */
    public DispatchRunnable(RestCall data, ResponseWrapper value, Runnable target) {
        this.type = 7;
        this.data = data;
        this.value = value;
        this.target = target;
    }

    /**
     * Runs the job chosen by type. The screen branches touch views, so they are expected to run on
     * the UI thread.
     */
    public final void run() {
        switch(this.type) {
            case 0:
                // data is the loan number the lookup was made for and value is the card name it
                // returned. The name is shown only if the form still builds that same number;
                // otherwise the field is cleared, so a late reply for an earlier number can't fill
                // in the wrong name. Progress is reset in both branches.
                AddLoanActivity addLoanActivity = (AddLoanActivity)this.target;
                try {
                    if (addLoanActivity.buildLoanNumber().equals((String) data)) {
                        addLoanActivity.resetCardNameProgress();
                        String cardVisibleName = (String) value;
                        // A blank name leaves the field as it was.
                        if (!AppHelper.isBlank(cardVisibleName)) {
                            addLoanActivity.accountIdField.setText(cardVisibleName);
                        }
                    }
                    else {
                        addLoanActivity.resetCardNameProgress();
                        addLoanActivity.accountIdField.setText("");
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 1:
                CardOTPListActivity activity = (CardOTPListActivity)this.target;
                try {
                    // indexOf relies on MbsCard equality. For a card not in the list it returns
                    // -1, get throws, and the catch leaves the list unchanged.
                    int id = activity.cards.indexOf((MbsCard)data);
                    activity.cards.get(id).pin2ValidationType = (AuthType)value;
                    CardOtpAdapter adapter = activity.adapter;
                    // The adapter gets the same list back and is told to redraw every row.
                    adapter.items = activity.cards;
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 2:
                SaveImageActivity saveImage = (SaveImageActivity)this.target;
                try {
                    // The gallery title is the file name with every ".png" removed, e.g.
                    // "receipt.png" becomes "receipt"; the description is a fixed string.
                    MediaStore.Images.Media.insertImage(saveImage.getContentResolver(), (Bitmap)value, ((String) data).replace(".png",""), ("تراکنش"));
                    // The toast goes to BaseActivity.lastActivity rather than saveImage, since
                    // saveImage is finished just below.
                    DialogUtil.showMessage(BaseActivity.lastActivity,Toast.LENGTH_LONG,MobileApplication.instance.getString(R.string.saveInGalleryDone));
                } catch (Exception e) {
                    DialogUtil.showMessage(BaseActivity.lastActivity,Toast.LENGTH_SHORT,saveImage.getString(R.string.save_in_gallery_error), MessageType.Fail);
                    e.getMessage();
                }finally {
                    // In finally, so the screen closes whether the save worked or failed.
                    saveImage.finish();
                }
                break;
            case 3: {
                // value is the card's AuthType and data is its number as digits only.
                AuthType type = (AuthType) value;
                String cardNo = (String) data;
                CardListFragment cardListFragment = (CardListFragment) target;
                try {
                    // The selected card's number has every non-digit removed before comparing,
                    // e.g. "6037 9912 3456 7890" becomes "6037991234567890". A reply for a card
                    // that is no longer selected changes nothing.
                    if (cardNo.equals(cardListFragment.cardAdapter.selectedCard.cardNumber.replaceAll("[^\\d]",""))) {
                        cardListFragment.refreshOnUiThread();
                        // Switching on a null type throws, and the catch below drops it.
                        switch (type) {
                            // Static PIN: the OTP controls are disabled, hidden and dimmed to half
                            // alpha, and the OTP text is set to a fixed placeholder.
                            case Static:
                                cardListFragment.staticPinRadio.setChecked(true);
                                // negativeButton can be null, so it is checked before use.
                                if (cardListFragment.negativeButton != null) {
                                    cardListFragment.negativeButton.setEnabled(false);
                                    cardListFragment.negativeButton.setAlpha(.5f);
                                }
                                cardListFragment.receiveOtpView.setEnabled(false);
                                cardListFragment.receiveOtpView.setVisibility(View.INVISIBLE);
                                cardListFragment.receiveOtpView.setAlpha(.5f);
                                cardListFragment.otpText.setAlpha(.5f);
                                cardListFragment.otpText.setText("غیرفعال");
                                break;
                            // Both OTP types share one path that differs only in which radio
                            // button is checked.
                            case Otp:
                            case StaticAndOtp:
                                if (type == AuthType.Otp) {
                                    cardListFragment.otpPinRadio.setChecked(true);
                                } else {
                                    cardListFragment.staticOtpRadio.setChecked(true);
                                }
                                if (cardListFragment.negativeButton != null) {
                                    cardListFragment.negativeButton.setEnabled(true);
                                    cardListFragment.negativeButton.setAlpha(1f);
                                }
                                cardListFragment.receiveOtpView.setEnabled(true);
                                cardListFragment.receiveOtpView.setVisibility(View.VISIBLE);
                                cardListFragment.receiveOtpView.setAlpha(1f);
                                cardListFragment.otpText.setAlpha(1f);
                                cardListFragment.otpText.setText("- - - - -");
                                // When the flag is on, an OTP is asked for at once for this card.
                                if (BankingUtils.isFlagEnabled()) {
                                    cardListFragment.onOtpButtonClicked(cardNo);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 4: {
                // value is the OTP text to show for card data.
                String cardNo = (String) data;
                CardListFragment cardListFragment3 = (CardListFragment) target;
                try {
                    View pinPassword;
                    // The text is set only when the card is still selected, but the centering
                    // below is applied either way.
                    if (cardListFragment3.cardAdapter.selectedCard.cardNumber.replaceAll("[^\\d]","").equals(cardNo)) {
                        cardListFragment3.refreshOnUiThread();
                        cardListFragment3.otpText.setText((String) value);
                    }
                    cardListFragment3.otpText.setGravity(Gravity.CENTER);
                    cardListFragment3.otpText.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                    cardListFragment3.otpText.invalidate();
                    // When the flag is on and the button exists, the button is hidden and the
                    // card's add-widget visibility is recomputed.
                    if (BankingUtils.isFlagEnabled() && (pinPassword = cardListFragment3.negativeButton) != null) {
                        pinPassword.setVisibility(View.GONE);
                        cardListFragment3.updateAddWidgetVisibility(cardNo);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 5: {
                String cardNo = (String) data;
                // Same as case 4 for ZaltanoCardListFragment, except that the adapter's selected
                // number is compared as given, with no digits-only cleanup.
                ZaltanoCardListFragment cardList = (ZaltanoCardListFragment) target;
                try {
                    View pinPassword;
                    if (cardList.adapter.getSelectedCardNumber().equals(cardNo)) {
                        cardList.notifyOtpDialogShown();
                        cardList.otpTextView.setText((String) value);
                    }
                    cardList.otpTextView.setGravity(Gravity.CENTER);
                    cardList.otpTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                    cardList.otpTextView.invalidate();
                    if (BankingUtils.isFlagEnabled() && (pinPassword = cardList.negativeButton) != null) {
                        pinPassword.setVisibility(View.GONE);
                        cardList.updateAddWidgetVisibility(cardNo);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 6: {
                AuthType type = (AuthType) value;
                String cardNo = (String) data;
                // Same as case 3 for ZaltanoCardListFragment; here too the selected number is
                // compared without stripping non-digits.
                ZaltanoCardListFragment zaltanoCardList = (ZaltanoCardListFragment) target;
                try {
                    if (cardNo.equals(zaltanoCardList.adapter.getSelectedCardNumber())) {
                        zaltanoCardList.notifyOtpDialogShown();
                        switch (type) {
                            case Static:
                                zaltanoCardList.pinStaticRadio.setChecked(true);
                                if (zaltanoCardList.negativeButton != null) {
                                    zaltanoCardList.negativeButton.setEnabled(false);
                                    zaltanoCardList.negativeButton.setAlpha(.5f);
                                }
                                zaltanoCardList.receiveOtpView.setEnabled(false);
                                zaltanoCardList.receiveOtpView.setVisibility(View.INVISIBLE);
                                zaltanoCardList.receiveOtpView.setAlpha(.5f);
                                zaltanoCardList.otpTextView.setAlpha(.5f);
                                zaltanoCardList.otpTextView.setText("غیرفعال");
                                break;
                            case Otp:
                            case StaticAndOtp:
                                if (type == AuthType.Otp) {
                                    zaltanoCardList.pinOtpRadio.setChecked(true);
                                } else {
                                    zaltanoCardList.pinStaticOtpRadio.setChecked(true);
                                }
                                if (zaltanoCardList.negativeButton != null) {
                                    zaltanoCardList.negativeButton.setEnabled(true);
                                    zaltanoCardList.negativeButton.setAlpha(1f);
                                }
                                zaltanoCardList.receiveOtpView.setEnabled(true);
                                zaltanoCardList.receiveOtpView.setVisibility(View.VISIBLE);
                                zaltanoCardList.receiveOtpView.setAlpha(1f);
                                zaltanoCardList.otpTextView.setAlpha(1f);
                                zaltanoCardList.otpTextView.setText("- - - - -");
                                if (BankingUtils.isFlagEnabled()) {
                                    // With the flag on, the OTP dialog is requested for this card
                                    // right away.
                                    zaltanoCardList.requestOtpDialog(cardNo);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 9: {
                // The card OTP dialog of ZaltanoCardListActivity, as case 6 does for the fragment.
                AuthType type = (AuthType) value;
                String cardNo = (String) data;
                ZaltanoCardListActivity cardListActivity = (ZaltanoCardListActivity) target;
                try {
                    // run() is called directly, so its work is done on this thread before the
                    // views below change. Unlike case 6, there is no selected-card check: the
                    // reply is always applied.
                    new ActivationRunnable(cardListActivity, 0).run();
                    switch (type) {
                        case Static:
                            cardListActivity.pinStaticRadio.setChecked(true);
                            if (cardListActivity.negativeButton != null) {
                                cardListActivity.negativeButton.setEnabled(false);
                                cardListActivity.negativeButton.setAlpha(.5f);
                            }
                            cardListActivity.receiveOtpView.setEnabled(false);
                            cardListActivity.receiveOtpView.setVisibility(View.INVISIBLE);
                            cardListActivity.receiveOtpView.setAlpha(.5f);
                            cardListActivity.otpTextView.setAlpha(.5f);
                            cardListActivity.otpTextView.setText("غیرفعال");
                            break;
                        case Otp:
                        case StaticAndOtp:
                            if (type == AuthType.Otp) {
                                cardListActivity.pinOtpRadio.setChecked(true);
                            } else {
                                cardListActivity.pinStaticOtpRadio.setChecked(true);
                            }
                            if (cardListActivity.negativeButton != null) {
                                cardListActivity.negativeButton.setEnabled(true);
                                cardListActivity.negativeButton.setAlpha(1f);
                            }
                            cardListActivity.receiveOtpView.setEnabled(true);
                            cardListActivity.receiveOtpView.setVisibility(View.VISIBLE);
                            cardListActivity.receiveOtpView.setAlpha(1f);
                            cardListActivity.otpTextView.setAlpha(1f);
                            cardListActivity.otpTextView.setText("- - - - -");
                            if (BankingUtils.isFlagEnabled()) {
                                cardListActivity.requestOtpDialog(cardNo);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 10: {
                // The card OTP dialog of CardListNewActivity, as case 9 does for
                // ZaltanoCardListActivity.
                AuthType type = (AuthType) value;
                String cardNo = (String) data;
                CardListNewActivity cardListActivity = (CardListNewActivity) target;
                try {
                    // Run directly, like the ActivationRunnable in case 9, before the views
                    // change. This screen's button is otpButton, and it is null-checked the same
                    // way.
                    new DeferredViewUpdate(4, false, cardListActivity).run();
                    switch (type) {
                        case Static:
                            cardListActivity.staticRadio.setChecked(true);
                            if (cardListActivity.otpButton != null) {
                                cardListActivity.otpButton.setEnabled(false);
                                cardListActivity.otpButton.setAlpha(.5f);
                            }
                            cardListActivity.receiveOtpView.setEnabled(false);
                            cardListActivity.receiveOtpView.setVisibility(View.INVISIBLE);
                            cardListActivity.receiveOtpView.setAlpha(.5f);
                            cardListActivity.otpTextView.setAlpha(.5f);
                            cardListActivity.otpTextView.setText("غیرفعال");
                            break;
                        case Otp:
                        case StaticAndOtp:
                            if (type == AuthType.Otp) {
                                cardListActivity.otpRadio.setChecked(true);
                            } else {
                                cardListActivity.staticOtpRadio.setChecked(true);
                            }
                            if (cardListActivity.otpButton != null) {
                                cardListActivity.otpButton.setEnabled(true);
                                cardListActivity.otpButton.setAlpha(1f);
                            }
                            cardListActivity.receiveOtpView.setEnabled(true);
                            cardListActivity.receiveOtpView.setVisibility(View.VISIBLE);
                            cardListActivity.receiveOtpView.setAlpha(1f);
                            cardListActivity.otpTextView.setAlpha(1f);
                            cardListActivity.otpTextView.setText("- - - - -");
                            if (BankingUtils.isFlagEnabled()) {
                                cardListActivity.requestCardOtp(cardNo);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default:
                // Entering and leaving the call's lock with an empty body waits for any thread
                // that holds it. That thread's writes then become visible here before the call's
                // fields are read.
                synchronized(((RestCall) data).lock) {
                }
                ResponseWrapper mValue = (ResponseWrapper)value;
                // A non-null error takes the error path; a null one means result holds the reply.
                EventData evData = (EventData) mValue.error;
                if (evData == null) {
                    RestCall call = (RestCall)data;
                    Object response = mValue.result;
                    // responseType 0 sends the result as a String to the call's RestService
                    // listener. Any other value sends it as a byte array to the call's
                    // DelegatingCallback.
                    switch (call.responseType) {
                        case 0: {
                            String response2 = (String)response;
                            RestReplyListener service;
                            // The listener is read under the call's lock and invoked outside it,
                            // so the callback runs without holding the lock.
                            synchronized(call.lock) {
                                service = (RestService)call.listener;
                            }
                            // A call with no listener drops the String result.
                            if (service != null) {
                                service.onResult(response2);
                            }
                            break;
                        }
                        default: {
                            // In this branch the callback is read without taking the lock, and it
                            // is assumed to be set.
                            byte[] response2 = (byte[])response;
                            ((DelegatingCallback) call.callback).onResult(response2);
                            break;
                        }
                    }
                } else {
                    // The error listener is read under the lock and called outside it, the same
                    // way as the success listener. A null listener drops the error.
                    RestCall call = (RestCall)data;
                    SecondaryListener sData;
                    synchronized(call.lock) {
                        sData = call.errorListener;
                    }
                    if (sData != null) {
                        sData.onError(evData);
                    }
                }
                // An intermediate response only marks the call and leaves it open for more
                // replies. Any other response finishes it, after the listener has been called.
                if (((ResponseWrapper)value).intermediate) {
                    ((RestCall)data).mark("intermediate-response");
                } else {
                    ((RestCall)data).finish("done");
                }
                // The optional completion step runs last, after the call has been marked or
                // finished.
                Runnable runnable = (Runnable)target;
                if (runnable != null) {
                    runnable.run();
                }
                break;
        }
    }

    /**
     * General constructor: the caller picks the type and must pass a target, data and value of the
     * types that branch casts to.
     */
    public DispatchRunnable(Object target, Serializable data, Object value, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.value = value;
    }
}
