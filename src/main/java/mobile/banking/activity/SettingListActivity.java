/*
 * Builds a sectioned list of menu rows from login and session state, and sends each tap to a
 * screen, a dialog or a server action. buildMenuItems fills the adapter. onResume rebuilds the
 * rows when the static needsRefresh flag is set, and onItemClick switches on the tapped row's
 * typeCode. The charity transfer path is split in two. checkAndOpenTaldeTro either opens the
 * compose screen at once, or fires a request and waits for the "actionGetCharityList" broadcast,
 * which onReceiveBroadcast turns into the same openTaldeTro call. Several branches only fire
 * actions or hand a REST reply to a callback object (SettingListActivity$3 for the inbox,
 * SettingListActivity$4 for login information) and start nothing themselves.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.security.KeyChain;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.UserProfile;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.rest.entity.BaseRestMessage;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;
import mobile.banking.rest.service.RestService;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.KeyUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.BootstrapTester;
import mobile.core.model.update.CheckForUpdateResponseEntity;

import balance.BalanceHolder;
import mobile.banking.viewmodel.CoroutineUtils;
import app.prefs.keys.PreferenceKeys;
import config.AppConfig;
import mobile.banking.util.BankingUtils;
import app.dialog2.MessageDialogBuilder;
import app.dialog2.InfoDialog;
import flavor.AppFlavor;
import mobile.banking.util.ConfigCache;
import ui.list.HeaderItem;
import ui.list.MenuListItem;
import app.bank.model.RequestData;
import notification.NotificationFetcher;
import alerts.ConfirmTransaction;
import alerts.ReportSendAction;
import alerts.ChequeDialogTask;
import app.di3.UpdateDownloader;

public class SettingListActivity extends BaseListActivity {

    public final String logTag = "SettingListActivity";
    /**
     * Static, so one flag is shared by all instances and is still set when the screen comes back;
     * onResume reads it and clears it.
     */
    public static boolean needsRefresh = false;

    /**
     * Entry point for deposit transfer in charity mode. With fromCharity false,
     * SessionState.loanCache is checked first; a non-null but empty table means the list must be
     * fetched, and the screen opens later from the broadcast instead of now. A null table skips
     * the fetch and opens the screen directly.
     */
    public static void checkAndOpenTaldeTro(boolean fromCharity) {
        try {
            if (!fromCharity) {
                Hashtable charityList = SessionState.loanCache;
                if (charityList != null && charityList.isEmpty()) {
                    // Charity list is not loaded yet: request it; the result arrives as a broadcast
                    Activity activity = GeneralActivity.lastActivity;
                    // As in the settings fragment, the request runs once the config cache
                    // instance is held; it is set from the object when none is held yet.
                    if (ConfigCache.instance == null) {
                        ConfigCache.instance = ConfigCache.INSTANCE;
                    }
                    if (ConfigCache.instance != null) {
                        // The method returns right after this, so openTaldeTro does not run now;
                        // it runs later from onReceiveBroadcast when the charity list result
                        // arrives.
                        new ReportSendAction(2).fire();
                    }
                    return;
                }
            }
            // Also reached when the table already holds entries; for example, a table with three
            // entries opens the screen at once, with no request.
            openTaldeTro();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void openTaldeTro(){
        // Built from GeneralActivity.lastActivity rather than an instance, so the static entry
        // point can call it; lastActivity must be non-null, or a NullPointerException is thrown
        // here.
        Intent intent = new Intent(GeneralActivity.lastActivity.getApplicationContext(), ComposeActivity.class);
        // The start destination picks the compose screen to show; keyCharity and showSourceButton
        // are set true on every call.
        intent.putExtra("composeStartDestination", MobileScreens.TaldeTro.INSTANCE);
        intent.putExtra("keyCharity", true);
        intent.putExtra("showSourceButton", true);
        GeneralActivity.lastActivity.startActivity(intent);

    }
    @Override
    public void initLayout() {
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    public void filterBroadcastAction() {
        // Registering this action lets onReceiveBroadcast get the charity list result that
        // checkAndOpenTaldeTro requests.
        intentFilter.addAction("actionGetCharityList");
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_tab_item_other);
    }

    @Override
    public String getProgressDialogMessage() {
        return getString(R.string.transaction_State1);
    }

    @Override
    public void onReceiveBroadcast(Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored; only the charity list result opens the screen.
        if (!AppHelper.isBlank(action) && action.equals("actionGetCharityList")) {
            openTaldeTro();
        }
    }

    @Override
    public void onResume() {
        if (needsRefresh) {
            // The flag is cleared before the rebuild, so one request causes one rebuild.
            needsRefresh = false;

            // Rebuild items
            adapter.setNotifyOnChange(false);
            // With change notices off, clearing does not redraw an empty list; notices are turned
            // back on before the new rows are added.
            adapter.clear();
            adapter.setNotifyOnChange(true);
            // The rows are rebuilt by buildMenuItems from the current login and session state.
            adapter.addAll(buildMenuItems());

            // An explicit notice makes the list redraw after the rebuild.
            adapter.notifyDataSetChanged();
        }

        // The base class resumes only after the list has been rebuilt.
        super.onResume();
    }

    /*
     * Controller
     */

    @Override
    public void setupForm() {
        super.setupForm();
    }

    @Override
    public ArrayList buildMenuItems() {
        // The result is one flat list holding the Services, Security, Settings and Contact
        // sections, in that order. Each section is collected in a fresh list. A section that has
        // rows gets its header inserted at index 0. A section with no rows adds nothing, not even
        // a header.
        ArrayList simpleMenuItems = new ArrayList<>();

        /*
        Services
         */
        ArrayList menuItems;
        // These five locals are reused by every row, and each block sets all five before its add;
        // a block that skipped one would carry over the value from the previous row.
        String title;
        int icon;
        Activity service;
        int layout;
        int id;

        // Card users and other users see different items; each block below is gated on
        // AppUtils.isLoggedIn, and the order of the adds is the order on screen.
        menuItems = new ArrayList<>();

        if (!AppUtils.isLoggedIn()) {
            title = getResources().getString(R.string.cheque_management);
            icon = R.drawable.icon_cheque_manage;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            id = 35;
            // Each id used in this method has a matching case in onItemClick's switch, which is
            // how a tap on the row is routed.
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        if (!AppUtils.isLoggedIn() && !AppUtils.isLoggedIn()) {
            title = getResources().getString(R.string.service_Reports);
            icon = R.drawable.online_report_color;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            id = 2;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        // Add satchel menu
        boolean haveSatchel = false;
        try {
            BigDecimal balance = BalanceHolder.balance;

            // The preference key is derived from the current wallet token, so the stored flag
            // applies per token; a true flag skips the deposit scan.
            if (AppHelper.getPrefBoolean(PreferenceKeys.userHaveSatchel(wallet.state.WalletState.currentToken))) {
                haveSatchel = true;
            } else if (SessionState.depositsByKey != null && !SessionState.depositsByKey.isEmpty()) {
                // Reached only when the flag is false and the deposit table has entries. The scan
                // stops at the first active satchel; for example, deposits [inactive, active,
                // inactive] stop at the second.
                Enumeration enumeration = SessionState.depositsByKey.elements();

                if (enumeration != null) {
                    while (enumeration.hasMoreElements()) {
                        Deposit deposit = (Deposit) enumeration.nextElement();

                        if (deposit != null && deposit.isSatchelActive()) {
                            haveSatchel = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The satchel item is left out when the check fails
        }

        if (haveSatchel) {
            title = getResources().getString(R.string.service_Satchel);
            icon = R.drawable.satchel_color;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            id = 4;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        // The notebook row is added on every build, whatever the login state.
        title = getResources().getString(R.string.destination_notebook_menu);
        icon = R.drawable.notebook_main2;
        service = GeneralActivity.lastActivity;
        layout = R.layout.view_simple_row;
        id = 3;
        menuItems.add(new MenuListItem(id, title, icon, service, layout));

        if (AppUtils.isLoggedIn()) {
            // add Cheque inquiry
            id = 44;
            // Only the label depends on the app flavor; the id is 44 either way, so the tap
            // handling is the same.
            if (MobileApplication.bankConfig == AppFlavor.OWNER)
                title = getString(R.string.cheque_inquiry_owner);
            else
                title = getString(R.string.cheque_Inquiry);
            icon = R.drawable.ic_inquiry_cheque;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }
        if (AppUtils.isLoggedIn()) {
            AppUtils.isLoggedIn();
        } else {
            // add sheba deposit
            id = 18;
            if (!AppUtils.isLoggedIn())
                title = getResources().getString(R.string.convert_card_sheba_deposit_title);
            else
                title = getResources().getString(R.string.convert_sheba_deposit_title);
            icon = R.drawable.notebook_sheba2;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        //Notification
        if (!SessionState.isDeviceTrusted && !AppUtils.isLoggedIn()){
            id = 23;
            title = getResources().getString(R.string.pushInbox);
            icon = R.drawable.push_inbox;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        //Charity payment
        if (!AppUtils.isLoggedIn()) {
            id = 36;
            title = getResources().getString(R.string.charityPaymentOnline);
            icon = R.drawable.charity;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        // Backgrounds are set before the header goes in, so only the menu rows get them; the
        // header is added only when at least one row exists.
        AppUtils.setListItemBackgrounds(menuItems);
        if (menuItems.size() > 0) {
            title = getString(R.string.setting_Services);
            menuItems.add(0, new HeaderItem(title, GeneralActivity.lastActivity));
        }

        // Sections are appended in build order, which is their order on screen.
        simpleMenuItems.addAll(menuItems);

        /*
        Account management
         */
        menuItems = new ArrayList<>();

        if (!AppUtils.isLoggedIn()) {
            id = 6;
            title = getResources().getString(R.string.setting_ChangeUser);
            icon = R.drawable.user_color;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        // The change-password row is added on every build; case 7 in onItemClick picks its screen
        // from the login state.
        id = 7;
        title = getResources().getString(R.string.setting_ChangePass);
        icon = R.drawable.pass_color;
        service = GeneralActivity.lastActivity;
        layout = R.layout.view_simple_row;
        menuItems.add(new MenuListItem(id, title, icon, service, layout));

        if (!AppUtils.isLoggedIn()) {
            id = 22;
            title = getResources().getString(R.string.card_service);
            icon = R.drawable.icon_card_operation;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }
        // The checks for ids 15 and 26 are opposite, so exactly one one-time-password row is
        // shown. The two rows share a title and icon, but a tap on each goes to a different case.
        if (AppUtils.isLoggedIn()) {
            id = 15;
            title = getResources().getString(R.string.one_time_password2);
            icon = R.drawable.lock_1_timer2;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }
        if (!AppUtils.isLoggedIn()) {
            id = 26;
            title = getResources().getString(R.string.one_time_password2);
            icon = R.drawable.lock_1_timer2;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        // Add fingerprint menu
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn()) {

            id = 11;
            title = getResources().getString(R.string.finger_fingerprint);
            icon = R.drawable.finger_image3;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        if (!AppUtils.isLoggedIn()) {
            id = 19;
            title = getResources().getString(R.string.login_information);
            icon = R.drawable.last_logins;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }


        if (AppUtils.isLoggedIn()) {
            id = 31;
            title = getResources().getString(R.string.setting_ActiveDevices);
            icon = R.drawable.active_sessions2;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        if (!AppUtils.isLoggedIn()) {
            id = 40;
            title = getResources().getString(R.string.self_core_authentication);
            icon = R.drawable.self_auth;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        AppUtils.setListItemBackgrounds(menuItems);

        if (menuItems.size() > 0) {
            title = getString(R.string.setting_Security);
            menuItems.add(0, new HeaderItem(title, GeneralActivity.lastActivity));
        }

        // The Security rows follow the Services rows in the returned list.
        simpleMenuItems.addAll(menuItems);

        /*
        Settings
         */
        menuItems = new ArrayList<>();



        AppUtils.setListItemBackgrounds(menuItems);

        if (!menuItems.isEmpty()) {
            title = getString(R.string.setting_Setting);
            menuItems.add(0, new HeaderItem(title, GeneralActivity.lastActivity));
        }

        simpleMenuItems.addAll(menuItems);

        /*
        Contact us
         */
        menuItems = new ArrayList<>();


        // The branches row is added whenever the string resource yields a non-null title.
        title = getResources().getString(R.string.map_title4);
        if (title != null) {
            icon = R.drawable.branches_menu;
            service = GeneralActivity.lastActivity;
            layout = R.layout.view_simple_row;
            id = 13;
            menuItems.add(new MenuListItem(id, title, icon, service, layout));
        }

        title = getResources().getString(R.string.about_us);
        icon = R.drawable.about_color;
        service = GeneralActivity.lastActivity;
        layout = R.layout.view_simple_row;
        id = 14;
        // The about row is added unconditionally, so the Contact section always has a row and
        // always gets its header.
        menuItems.add(new MenuListItem(id, title, icon, service, layout));



        AppUtils.setListItemBackgrounds(menuItems);
        if (!menuItems.isEmpty()) {
            title = getString(R.string.setting_Contact);
            menuItems.add(0, new HeaderItem(title, GeneralActivity.lastActivity));
        }

        simpleMenuItems.addAll(menuItems);

        // Callers fill the adapter with this list as is; it mixes header rows and menu rows.
        return simpleMenuItems;
    }

    /*
     * Events
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position) {
        // Header rows are not RequestData rows (menu items are), so clicks on them do nothing.
        Object object = adapter.getItem(position);
        if (object instanceof RequestData) {
            // typeCode selects the branch. Codes with no case, such as 10, 24, 38 or 39, match
            // nothing and start nothing.
            RequestData menuItem = (RequestData) adapter.getItem(position);

            // Branches that set intent leave the start to the single call at the end. Branches
            // that start their own screen, open a dialog or fire an action leave it null.
            Intent intent = null;

            switch (menuItem.typeCode) {
                case 1: { // Cheque transaction
                    intent = new Intent(this, ChequeTransactionActivity.class);
                    break;
                }
                case 2: { // Server report
                    intent = new Intent(this, ServerReportMainActivity.class);
                    break;
                }
                case 3: { // Notebook
                    intent = new Intent(this, ComposeActivity.class);
                    intent.putExtra("composeStartDestination", MobileScreens.Notebook.INSTANCE);
                    break;
                }
                case 4: { // Satchel
                    intent = new Intent(this, SatchelSearchActivity.class);
                    break;
                }
                case 5: { // Block card
                    // SessionState.loanDeposits must be non-null here. With entries, the card list
                    // opens for the chosen purpose; when empty, a confirm action is fired instead
                    // and no screen starts from this method.
                    if (!SessionState.loanDeposits.isEmpty()) {
                        Context ctx = GeneralActivity.lastActivity.getApplicationContext();
                        intent = new Intent(ctx, CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", CardRequestType.CardBlock);
                    } else {
                        new ConfirmTransaction(CardRequestType.CardBlock).fire();
                    }
                    break;
                }
                case 6: { // Change user
                    intent = new Intent(this, ComposeActivity.class);
                    intent.putExtra("composeStartDestination", new MobileScreens.AccountCredentialChangeUsername());
                    break;
                }
                case 7: { // Change password
                    // Both branches change a password, but the screen depends on the login state:
                    // a dedicated activity when logged in, otherwise the compose screen with a
                    // change-password destination.
                    if (AppUtils.isLoggedIn()) {
                        intent = new Intent(this, CardPasswordChangeActivity.class);
                    } else {
                        intent = new Intent(this, ComposeActivity.class);
                        intent.putExtra("composeStartDestination", new MobileScreens.AccountCredentialChangePassword());
                    }
                    break;
                }
                case 8: { // Change card PIN
                    intent = new Intent(this, CardChangePinActivity.class);
                    break;
                }
                case 9:{
                    Intent intent1 = new Intent(this, ComposeActivity.class);
                    intent1.putExtra("composeStartDestination", MobileScreens.UpdateAfterLogin.INSTANCE);
                    // The route depends on the latest value held by the update downloader; a null
                    // value means no check result is held yet.
                    CheckForUpdateResponseEntity updateResponse = UpdateDownloader.progressState.getValue();
                    // Boolean.TRUE.equals also treats a null hasUpdate as no update. Only a held
                    // response whose update info says true opens the update information route;
                    // otherwise the current-features route opens.
                    if (updateResponse!=null&&
                            Boolean.TRUE.equals((updateResponse.getUpdateInfo().getHasUpdate())))
                        intent1.putExtra("composeStartRoute",new AfterLoginUpdateScreens.UpdateAfterLoginInformation());
                    else {
                        intent1.putExtra("composeStartRoute", new AfterLoginUpdateScreens.CurrentFeaturesScreen());
                    }
                    // This case starts its own activity, so intent stays null and the final start
                    // does nothing.
                    startActivity(intent1);
                    break;
                }
                case 11: { // Fingerprint
                    try {
                        // The checks run in order, and the first one that fails shows its own
                        // alert: no hardware gives finger_alert_13, no bound RSA gives
                        // finger_alert_15, isDRN true gives finger_alert_12, and no enrolled
                        // prints gives finger_alert_14. For example, a device with hardware, bound
                        // RSA, isDRN false and no enrolled prints gets finger_alert_14.
                        if (CoroutineUtils.isHardwareDetected(this)) {
                            boolean isRsaSupported;

                            // Check for RSA algorithm
                            try {
                                // RSA must be both supported and bound to the key store; if either
                                // call returns false or throws, the device counts as unsupported.
                                isRsaSupported = KeyChain.isKeyAlgorithmSupported("RSA") && KeyChain.isBoundKeyAlgorithm("RSA");
                            } catch (Exception e) {
                                e.getMessage();
                                isRsaSupported = false;
                            }
                            if (!isRsaSupported) {
                                // Fingerprint isn't supported on this device
                                showMessage("", getString(R.string.finger_alert_15), true);
                                // This break leaves the switch with intent still null, so nothing
                                // else starts.
                                break;
                            }

                            // Check if device is rooted
                            if (!(BootstrapTester.isDRN(MobileApplication.instance))) {
                                if (CoroutineUtils.hasEnrolledFingerprints(this))
                                    startActivity(new Intent(this, FingerprintSettingActivity.class));
                                else
                                    showMessage("", getString(R.string.finger_alert_14), true);
                            } else
                                showMessage("", getString(R.string.finger_alert_12), true);
                        } else
                            showMessage("", getString(R.string.finger_alert_13), true);
                    } catch (Exception e) {
                        // Any exception in the chain ends with this single generic alert instead
                        // of the screen.
                        showMessage("", getString(R.string.finger_alert_2, true), true);
                    }

                    break;
                }
                case 12: { // Watch
                    Context ctx = GeneralActivity.lastActivity.getApplicationContext();
                    intent = new Intent(ctx, WatchActivity.class);
                    break;
                }
                case 13: { // Branches
                     // Handling is left to KeyUtil; intent stays null.
                     KeyUtil.openKeyOptions(this);
                    break;
                }
                case 14: { // About us

                    intent = new Intent(this, AboutActivity.class);
                    break;
                }
                case 15: { // One-time password
                    try {
                        // Only an action is fired; any exception is caught, and no screen starts
                        // here.
                        new ReportSendAction(5).fire();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 16: { // Auto cheque transaction
                    intent = new Intent(this, PelmeLiaListActivity.class);
                    break;
                }
                case 17: { // Card password

                    // Same pattern as case 5: with loan deposits the card password screen opens,
                    // otherwise a confirm action for the third password is fired.
                    if (!SessionState.loanDeposits.isEmpty()) {
                        Context ctx = GeneralActivity.lastActivity.getApplicationContext();
                        intent = new Intent(ctx, CardThirdPasswordMainActivity.class);
                    } else {
                        new ConfirmTransaction(CardRequestType.ThirdPassword).fire();
                    }
                    break;
                }
                case 18: { // Convert deposit to sheba or card
                    // Starts the account converter directly, so intent stays null.
                    Intent intent1 = new Intent(this, ComposeActivity.class);
                    intent1.putExtra("composeStartDestination", new MobileScreens.AccountConverter());
                    startActivity(intent1);
                    break;
                }
                case 19: { // Login Informations
                    try {
                        BaseRestMessage userInfo = new UserInfo();
                        // The reply is handled by SettingListActivity$4, not here; this case only
                        // builds and sends the request.
                        SettingListActivity$4 iResultCallback = new SettingListActivity$4(this);
                        RestService restSender = new BankingRestRequest(14);
                        userInfo.getMessagePayloadAsString();
                        restSender.send(userInfo.getMessagePayloadAsJSON(), iResultCallback, this, false);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    break;
                }
                case 20: { // Charity
                    // Cases 20 and 36 pass false and may first fetch the charity list; case 29
                    // passes true and always opens the screen at once.
                    checkAndOpenTaldeTro(false);
                    break;
                }
                case 21: { // Block 2nd password
                    if (!SessionState.loanDeposits.isEmpty()) {
                        Context ctx = GeneralActivity.lastActivity.getApplicationContext();
                        intent = new Intent(ctx, CardListMultiPurposeActivity.class);
                        intent.putExtra("cardListMessagePurpose", CardRequestType.BlockCardPin2);
                    } else {
                        new ConfirmTransaction(CardRequestType.BlockCardPin2).fire();
                    }
                    break;
                }
                case 22: { // Card service
                    Context ctx = GeneralActivity.lastActivity.getApplicationContext();
                    intent = new Intent(ctx, CardOperationListActivity.class);
                    break;
                }
                case 23: { // push notification
                    try {
                        // The request asks for a count of 10 with the given id and direction;
                        // SettingListActivity$3 receives the reply and opens the inbox with the
                        // parsed list.
                        FetchNotificationByCountAndOffsetRequestEntity requestMessage = new FetchNotificationByCountAndOffsetRequestEntity();
                        requestMessage.setId(-1L);
                        requestMessage.setCount(10);
                        requestMessage.setDirection(false);
                        SettingListActivity$3 iResultCallback = new SettingListActivity$3(this);
                        new NotificationFetcher().send(requestMessage.getMessagePayloadAsJSON(), iResultCallback, this, false);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    break;
                }
                case 25: {
                    // Fires the confirm action with no precondition check, unlike cases 5, 17 and
                    // 21.
                    new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSMessageBox).fire();
                    break;
                }
                case 26: { // activate one time password
                    try {
                        // The activation screen opens when the card OTP service is off or the
                        // profile's card number is not supported; only when both checks pass does
                        // the card path run.
                        boolean isCardOtpService =
                                AppConfig.isCardOtpEnabled();
                        String cardNumber =
                                UserProfile.getProfile(false).cardNumber;

                        // check if OTP service activated and card is selected
                        if (!isCardOtpService || !CardNumberUtil.isSupportedCardNumber(cardNumber)) {
                            Intent intent1 = new Intent(this, ActivationCodeRequestInMBSActivity.class);
                            // The screen receives a hint text and a purpose of GetTwoFactorCode,
                            // which tells it what the requested code is for.
                            intent1.putExtra("authentication_hint", getString(R.string.otpAuthenticationMessage));
                            intent1.putExtra("authenticationPurpose",AuthenticationType.GetTwoFactorCode);
                            startActivity(intent1);
                        } else {
                            ChequeDialogTask valueTask = new ChequeDialogTask(5);
                            // The card number is normalized before it is handed to the task, which
                            // is then fired.
                            valueTask.userInput = CardNumberUtil.normalize(cardNumber);
                            valueTask.fire();
                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 27: { // bank site
                    try {
                        Uri uri = Uri.parse("https://www.bank.example/");
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                        // intent is set only when some installed app can show the page, so the
                        // final start does not fail for lack of a handler; otherwise nothing
                        // happens.
                        if (intent1.resolveActivity(getPackageManager()) != null) {
                            intent = intent1;
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 28: { // contact us
                    intent = new Intent(this, SendFeedbackActivity.class);
                    break;
                }
                case 29: { // Deposit transfer
                    try {
                        checkAndOpenTaldeTro(true);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 30: {
                    intent = new Intent(this, InquiryBillActivity.class);
                    break;
                }

                case 31: { // Active devices
                    new ReportSendAction(1).fire();
                    break;
                }
                case 32: { // Clear cache
                    try {
                        MessageDialogBuilder alertDialogBuilder = createAlertDialogBuilder();
                        String alertTitle = getString(R.string.clearCache);
                        alertDialogBuilder.params.title = alertTitle;
                        alertDialogBuilder.setMessage(R.string.clearCacheAlert);
                        // The two buttons share a listener class and differ only in the number
                        // passed; the clearing itself is done by that listener, not here.
                        alertDialogBuilder.setPositiveButton(R.string.cmd_Ok, new DialogClickListener(this, 1));
                        alertDialogBuilder.setNegativeButton(R.string.cmd_Cancel, new DialogClickListener(this, 0));
                        // Cancelable, so the dialog can also be dismissed without choosing either
                        // button.
                        alertDialogBuilder.params.cancelable = true;
                        alertDialogBuilder.show();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 33: {
                    new ReportSendAction(4).fire();
                    break;
                }
                case 34: {
                    // Resets the stored config; no screen is started.
                    AppConfig.resetConfig();
                    break;
                }
                // Ids 35 and 50 open the same cheque management screen.
                case 35:
                case 50: { // Cheque management
                    intent = new Intent(this, ChequeSettingListActivity.class);
                    break;
                }
                case 36: {  // Charity payment
                    try {
                        checkAndOpenTaldeTro(false);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 37: { // Credit card
                    // With pending loans the credit card screen opens; with none, an action is
                    // fired and no screen starts here.
                    if (!SessionState.pendingLoanList.isEmpty()) {
                        intent = new Intent(this, CreditCardActivity.class);
                    } else {
                        new ReportSendAction(3).fire();
                    }
                    break;
                }
                case 40: { // Self auth
                    // Opens the activation code request with an empty first argument and the core
                    // self-authentication purpose.
                    BankingUtils.openActivationCodeRequest("", AuthenticationType.CoreSelfAuthentication);
                    break;
                }
                case 41: { // Open URL
                    try {
                        Uri uri = Uri.parse("");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 42: { // reset otp
                    // Only clears the session flag; nothing is shown.
                    SessionState.isReloginRequired = false;
                    break;
                }
                case 43: {
                    new ReportSendAction(0).fire();
                    break;
                }
                case 44: { // Cheque inquiry
                    try {
                        // Started directly; an exception while starting is caught and nothing is
                        // shown.
                        startActivity(new Intent(this, BelnotixLansaNexReceiversActivity.class));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 45: { // transfer ceiling
                    intent = new Intent(this, TransferCeilingActivity.class);
                    break;
                }
                case 46: { // privacy rules
                    try {
                        startActivity(new Intent(this, WebViewPrivacyRulesActivity.class));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 47: { // Bail commitments
                    String rialTitle = getString(R.string.rial_bail);
                    int rialIcon = R.drawable.rial_type_bail;
                    // The two rows differ in their second constructor argument (0 for rial, 1 for
                    // currency) as well as in icon and title.
                    RequestData rialMenu = new RequestData(null, 0, rialIcon, rialTitle);

                    String currencyTitle = getString(R.string.currency_bail);
                    int currencyIcon = R.drawable.currency_type_bail;
                    RequestData currencyMenu = new RequestData(null, 1, currencyIcon, currencyTitle);

                    InfoDialog currencyTypeServiceDialog =
                            new InfoDialog(
                                    GeneralActivity.lastActivity,
                                    R.layout.view_service_sheet,
                                    new SheetClickListener(this, 1),
                                    null,
                                    null,
                                    rialMenu,
                                    currencyMenu);

                    currencyTypeServiceDialog.show();
                    break;
                }
                case 48: { // Notification list
                    Intent intent1 = new Intent(this, ActivityContractBase.class);
                    // An empty list goes in under the same key that SettingListActivity$3 uses for
                    // the fetched notifications.
                    intent1.putExtra("private_notifications", new ArrayList());
                    startActivity(intent1);
                    break;
                }
                case 49: { // Digital certificate
                    new DigitalCertificateActivity();
                    // The intent is started by the final check.
                    intent = new Intent(this, DigitalCertificateActivity.class);
                    break;
                }

                case 51: { // Request to close deposit
                    intent = new Intent(this, RequestToCloseDepositActivity.class);
                    break;
                }
                case 52: { //change mobile number trust
                    try {
                        LayoutInflater inflater = LayoutInflater.from(this);
                        // Inflated with no parent, so the dialog owns the view; the font is
                        // applied to its root layout before the dialog is shown.
                        View childView = inflater.inflate(R.layout.dialog_trust_change_mobile_number, null);
                        AppUtils.applyFont((ViewGroup) childView.findViewById(R.id.constraintRoot));
                        MessageDialogBuilder alertDialogBuilder=
                                new MessageDialogBuilder(this);
                        alertDialogBuilder.params.customView=childView;
                        alertDialogBuilder.setNegativeButtonText(
                                getString(R.string.cmd_Cancel), null);
                        alertDialogBuilder.setPositiveButtonText(
                                getString(R.string.understood),
                                new ConfirmClickListener(this, 12));
                        alertDialogBuilder.show();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
                case 53: { // broker
                    try {
                        startActivity(new Intent(this,BrokerServiceActivity.class));
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    break;
                }
                case 54: { //inquiry cheque owner status
                    intent = new Intent(this, ComposeActivity.class);
                    // Opens the compose screen at the cheque owner status inquiry destination.
                    intent.putExtra("composeStartDestination",MobileScreens.InquiryChequeOwnerStatus.INSTANCE);
                    break;
                }
            }

            // Single start point for every case that set intent; null means the case already did
            // its work or matched nothing.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
