/*
 * Sends a handful of one-off background requests to the banking server and stores what comes back.
 * Each public method builds a request entity and an anonymous IResultCallback, then hands both to
 * a request object with GeneralActivity.lastActivity as context. Replies go to PreferenceUtil,
 * NotificationUtil or SessionState rather than back to the caller. openBillOrganizations later
 * reads the bill-organization text that getHTMLWithKeyValue("bill_organization") stored. Every
 * method catches and logs its own exceptions, so callers never see a failure.
 */
package mobile.banking.rest;

import android.content.Intent;
import android.os.Build;
import android.os.Parcel;

import com.google.gson.Gson;

import mob.banking.android.R;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.WebViewWithLocalActivity;
import mobile.banking.enums.AuthenticationResult;
import mobile.banking.rest.entity.ActivationOneStepRequestEntity;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.entity.GetValueRequestEntity;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.entity.LoginDeviceLog;
import mobile.banking.rest.entity.PasswordResponseEntity;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.rest.service.notification.NotificationActivateDeviceService;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.Log;
import mobile.banking.util.NotificationUtil;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class CallService {

    private static final String TAG = CallService.class.getSimpleName();

    /**
     * Reports how the current login went. Login type is "2" when the session was opened by
     * fingerprint and "1" otherwise. The reply is only logged. A null loginStatus throws inside
     * the try, is logged, and nothing is sent.
     */
    public static void sendUserSetting(String mobileNumber, AuthenticationResult loginStatus) {
        // Turns a null number into an empty string so the log entity always gets a non-null mobile
        // number.
        if (mobileNumber == null)
            mobileNumber = "";
        try {
            LoginDeviceLog loginDeviceLog = AppHelper.reportLoginDevice();

            if (SessionState.isLoggedInByFingerprint)
                loginDeviceLog.setLoginType("2");
            else
                loginDeviceLog.setLoginType("1");
            loginDeviceLog.setMobileNumber(mobileNumber);
            // An UNKNOWN result is sent as an empty string; any other result is sent as the
            // decimal text of its value, so a value of 1 goes out as "1".
            loginDeviceLog.setIsAuthenticated(loginStatus.getValue() != AuthenticationResult.UNKNOWN.getValue() ?
                    String.valueOf(loginStatus.getValue()) : "");

            // IResultCallback needs the Parcelable-style describeContents and writeToParcel; here
            // they return 0 and write nothing, as in the other callbacks below.
            @SuppressWarnings({"ParcelCreator", "unused"})
            IResultCallback iResultCallback = new IResultCallback() {
                @Override
                public void onSuccess(Object object) {
                    Log.e(TAG, "onSuccess");
                }

                @Override
                public void onFailed(Object object) {
                    Log.e(TAG, "fail");
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };
            // Kind 18 (the default arm) is the login-device log, as RestRequests.sendLoginLog sends it.
            BankingRestRequest userSettingService = new BankingRestRequest(18);
            // The trailing true matches the isBackground parameter of BaseService.send, which
            // there turns off the progress dialog and the failure toast.
            userSettingService.send(loginDeviceLog.getMessagePayloadAsJSON(), iResultCallback, GeneralActivity.lastActivity, true);
        } catch (Exception e) {
            Log.e(TAG, "sendUserSetting()", e);
        }
    }

    /**
     * Registers the device's push id once. The preference flag is 0 until a reply succeeds and -1
     * afterwards, so later calls return early. Temporary customers never send. A failed or
     * unparsable reply leaves the flag at 0, so the next call tries again.
     */
    public static void sendPushId() {
        try {
            final int pushIdIsChangedAndUpdate = PreferenceUtil.getIntValue("pushIdIsChangedAndUpdate", 0);
            if (SessionState.isTempCustomer())
                return;

            // Any non-zero flag means the access key is already stored.
            if (pushIdIsChangedAndUpdate != 0)
                return;

            final ActivationOneStepRequestEntity activationOneStepRequestEntity = new ActivationOneStepRequestEntity();
            UserInfo userInfo = new UserInfo();

            // A newly constructed UserInfo is turned into JSON by Gson and sent as the
            // authentication parameter, so it carries only what its constructor fills in.
            String json = new Gson().toJson(userInfo);
            activationOneStepRequestEntity.setAuthenticationParam(json);
            activationOneStepRequestEntity.setAuthenticationType(1);
            activationOneStepRequestEntity.setDeviceId(AppUtils.getDeviceId());
            activationOneStepRequestEntity.setDeviceName(AppUtils.getDeviceName());
            activationOneStepRequestEntity.setAppIdentifier("<APP_IDENTIFIER>");
            // Reads the push id saved under "pushId"; this method does not check it for null or
            // empty.
            activationOneStepRequestEntity.setPushId(PreferenceUtil.getStringValue("pushId"));
            activationOneStepRequestEntity.setOperationSystem(0);
            activationOneStepRequestEntity.setOsVersion(Build.VERSION.RELEASE);
            activationOneStepRequestEntity.setAppVersion(DialogHelper.getAppVersion());

            @SuppressWarnings({"ParcelCreator", "unused"})
            IResultCallback iResultCallback = new IResultCallback() {

                @Override
                public void onSuccess(Object object) {

                    // The reply is parsed from object.toString() outside the inner try. Malformed
                    // JSON therefore escapes onSuccess, and the flag stays 0.
                    PasswordResponseEntity passwordResponseEntity = new Gson().fromJson(object.toString(), PasswordResponseEntity.class);
                    try {
                        NotificationUtil.setNotificationAccessKey(passwordResponseEntity.getAccessKey());
                        // The flag is set only after the access key is saved. If saving the key
                        // throws, the flag stays 0 and the whole registration repeats on the next
                        // call.
                        PreferenceUtil.setIntValue("pushIdIsChangedAndUpdate", -1);
                    } catch (Exception e) {
                        Log.e("sendPushId", e.getMessage());
                    }
                }

                // Failures are ignored on purpose, since the unchanged flag already causes a retry
                // later.
                @Override
                public void onFailed(Object object) {

                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };


            NotificationActivateDeviceService service = new NotificationActivateDeviceService();
            Log.i(null, activationOneStepRequestEntity.getMessagePayloadAsString());
            service.send(activationOneStepRequestEntity.getMessagePayloadAsJSON(), iResultCallback, GeneralActivity.lastActivity, true);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    /**
     * Fetches one configuration value by key (request kind 13) and saves it in preferences. When
     * the key is SUPPORTED_BANKS and the card list screen is in front, it also refreshes that
     * screen's notice.
     */
    public static void getKeyValue(String key) {

        try {
            final GetValueRequestEntity getValueRequestEntity = new GetValueRequestEntity();
            getValueRequestEntity.setKey(key);

            @SuppressWarnings({"ParcelCreator", "unused"})
            IResultCallback iResultCallback = new IResultCallback() {

                @Override
                public void onSuccess(Object object) {
                    try {

                        // The cast expects the request to deliver a KeyValueResponseEntity, not
                        // raw text. Any other type throws ClassCastException, which the outer
                        // catch logs, and nothing is stored.
                        final KeyValueResponseEntity responseEntity = (KeyValueResponseEntity) object;
                        // The value is stored under the key the server returns, not the key that
                        // was asked for.
                        PreferenceUtil.setStringValue(responseEntity.getKey(), responseEntity.getValue());
                        try {
                            // The refresh is posted to lastActivity's UI thread. If lastActivity
                            // is null, the NullPointerException is logged under the getKeyValue1
                            // tag and the stored value remains.
                            GeneralActivity.lastActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // A null key in the reply throws here and is logged under
                                        // the getKeyValue2 tag.
                                        if (responseEntity.getKey().equals("SUPPORTED_BANKS")) {
                                            if (GeneralActivity.lastActivity instanceof CardListNewActivity) {
                                                ((CardListNewActivity) GeneralActivity.lastActivity).loadSupportedBanksNotice();
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e(getClass().getSimpleName() + " :getKeyValue2", e.getClass().getName() + ": " + e.getMessage());
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Log.e(getClass().getSimpleName() + " :getKeyValue1", e.getClass().getName() + ": " + e.getMessage());

                        }


                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }

                }

                @Override
                public void onFailed(Object object) {

                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };


            BankingRestRequest service = new BankingRestRequest(13);
            Log.i(null, getValueRequestEntity.getMessagePayloadAsString());
            service.send(getValueRequestEntity.getMessagePayloadAsJSON(), iResultCallback, GeneralActivity.lastActivity, true);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    /**
     * Fetches an HTML text by key (request kind 12). Only two keys are kept: "invalid_pin_message"
     * becomes the card PIN error text and "bill_organization" becomes the bill organization info
     * in SessionState. Replies for any other key are dropped.
     */
    public static void getHTMLWithKeyValue(final String key) {
        try {
            final GetHTMLRequestEntity getHTMLRequestEntity = new GetHTMLRequestEntity();
            getHTMLRequestEntity.setHtmlKey(key);

            @SuppressWarnings({"ParcelCreator", "unused"})
            IResultCallback iResultCallback = new IResultCallback() {

                @Override
                public void onSuccess(Object object) {
                    try {
                        // The key is compared with equals, so a null key throws in the callback
                        // and is only logged.
                        if (key.equals("invalid_pin_message"))
                            SessionState.setCardPinError(((KeyValueResponseEntity) object).getValue());

                        // openBillOrganizations displays this value; it stays as it was until this
                        // reply arrives.
                        if (key.equals("bill_organization"))
                            SessionState.setBillOrganizationInfo(((KeyValueResponseEntity) object).getValue());

                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }

                }

                @Override
                public void onFailed(Object object) {

                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };


            BankingRestRequest service = new BankingRestRequest(12);
            Log.i(null, getHTMLRequestEntity.getMessagePayloadAsString());
            service.send(getHTMLRequestEntity.getMessagePayloadAsJSON(), iResultCallback, GeneralActivity.lastActivity, true);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    public static void getBillHTMLWithKeyValue() {

    }

    /**
     * Opens the web view screen titled with the bill organizations string and fills it with
     * whatever SessionState holds at that moment. If getHTMLWithKeyValue("bill_organization") has
     * not finished yet, that is the earlier value. A null lastActivity is caught and logged.
     */
    public static void openBillOrganizations() {

        try {
            Intent intent = new Intent(GeneralActivity.lastActivity, WebViewWithLocalActivity.class);
            intent.putExtra("web_view_hint_title", GeneralActivity.lastActivity.getString(R.string.bill_organizations));
            intent.putExtra("web_view_hint_value", SessionState.getBillOrganizationInfo());
            GeneralActivity.lastActivity.startActivity(intent);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }
}
