/*
 * Builds the grouped settings menu: buildMenuItems assembles sections of MenuListItem rows, each
 * given a HeaderItem in front when not empty, choosing rows by login state, device trust, feature
 * checks and satchel status. setupListeners creates the HeaderArrayAdapter from that list and
 * wires a DispatchingItemClickListener in mode 0, so it needs listView from initViews. The public
 * static dataChanged flag lets any code request a rebuild, which onResume applies in place.
 * checkSessionAndRefresh either fires a ReportSendAction or posts a FragmentActionRunnable on the
 * UI thread.
 */
package mobile.banking.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import mob.banking.android.R;

import mobile.banking.adapter.HeaderArrayAdapter;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ConfigCache;
import flavor.AppFlavor;
import wallet.state.WalletState;
import alerts.ReportSendAction;
import app.prefs.keys.PreferenceKeys;
import biometric.BiometricErrorMessage;
import ui.list.HeaderItem;
import ui.list.MenuListItem;

public class SettingsMenuFragment extends HiltBaseFragmentSettingsMenu {

    public ListView listView;
    public HeaderArrayAdapter adapter;
    /**
     * Static, so one flag is shared by every instance; onResume clears it before rebuilding, and a
     * rebuild happens only on the next resume after it is set.
     */
    public static boolean dataChanged;
    public final String tag = SettingsMenuFragment.class.getSimpleName();

    public SettingsMenuFragment() {
        super(R.layout.fragment_setting_list);
    }

    @Override
    public final void initViews(View view) {
        TextView title = view.findViewById(R.id.activity_title_textview);
        title.setText(R.string.main_tab_item_other);

        listView = view.findViewById(R.id.mainListView);

        FrameLayout extraLayout = view.findViewById(R.id.extraLayout);
        if (extraLayout != null) {
            extraLayout.setVisibility(View.GONE);
        }

        ViewGroup rootView = (ViewGroup) requireActivity().findViewById(android.R.id.content).getRootView();
        AppUtils.applyAppFont(rootView);
    }

    @Override
    public final void setupData() {

    }

    @Override
    public final void setupListeners() {
        adapter = new HeaderArrayAdapter(requireActivity(), buildMenuItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DispatchingItemClickListener(this, 0));
    }


    @Override
    public final void onResume() {
        // The adapter is created in setupListeners, so this relies on that having run before any
        // resume with the flag set.
        if (dataChanged) {
            dataChanged = false;
            // Notifications are off during clear so the list is not redrawn empty; they are back
            // on before addAll, and notifyDataSetChanged then refreshes with the new rows.
            adapter.setNotifyOnChange(false);
            adapter.clear();
            adapter.setNotifyOnChange(true);
            adapter.addAll(buildMenuItems());
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    public final void checkSessionAndRefresh(boolean isSessionValid) {
        try {
            // Only an invalid session with a non-null but empty loanCache fires
            // ReportSendAction(2) and returns; a null loanCache or a valid session goes on to post
            // the refresh runnable.
            if (!isSessionValid) {
                Hashtable loanCache = SessionState.loanCache;
                if (loanCache != null &&
                        loanCache.isEmpty()) {
                    requireActivity();
                    // Falls back to ConfigCache.INSTANCE when the instance field is unset, so the
                    // action fires unless both are null.
                    if (ConfigCache.instance == null) {
                        ConfigCache.instance = ConfigCache.INSTANCE;
                    }
                    if (ConfigCache.instance != null) {
                        ReportSendAction reportSendAction = new ReportSendAction(2);
                        reportSendAction.fire();
                    }
                    return;
                }
            }
            requireActivity().runOnUiThread(new FragmentActionRunnable(this, 5));
        } catch (Exception e) {
            // requireActivity throws when the fragment is detached; that and any other exception
            // end the call silently.
            e.getMessage();
        }
    }

    public final ArrayList buildMenuItems() {
        ArrayList Res = new ArrayList<>();

        ArrayList lstServices = new ArrayList<>();
        // Counts reasons to show cheque management: one for not logged in, plus one for each true
        // isFeatureAvailable call. For example logged in with both feature calls false gives 0, so
        // the item is left out; logged out always gives at least 1.
        int spaceOfServices = 0;
        if (!AppUtils.isLoggedIn())
            spaceOfServices++;
        if (AppUtils.isFeatureAvailable())
            spaceOfServices++;
        if (AppUtils.isFeatureAvailable())
            spaceOfServices++;

        if (spaceOfServices > 0)
            lstServices.add(new MenuListItem(35, getResources().getString(R.string.cheque_management), R.drawable.icon_cheque_manage,
                    requireActivity(), R.layout.view_simple_row));
        if (!AppUtils.isLoggedIn()) {
            if (!AppUtils.isLoggedIn())
                lstServices.add(new MenuListItem(2, getString(R.string.service_Reports),
                        R.drawable.online_report_color, requireActivity(), R.layout.view_simple_row));
            //خدمات گزارش ها
        }

        boolean hasSatchel = false;
        try {
            // The preference keyed by the current wallet token wins; only when it is false are the
            // session's deposits scanned, stopping at the first with an active satchel.
            if (AppHelper.getPrefBoolean(PreferenceKeys.userHaveSatchel(WalletState.currentToken)))
                hasSatchel = true;
            else {
                Hashtable depositsByKey = SessionState.depositsByKey;
                if (depositsByKey != null && !depositsByKey.isEmpty()) {
                    Enumeration enumeration = SessionState.depositsByKey.elements();
                    if (enumeration != null) {
                        while (enumeration.hasMoreElements()) {
                            Deposit deposit = (Deposit) enumeration.nextElement();
                            if (deposit != null && deposit.isSatchelActive()) {
                                hasSatchel = true;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // the satchel item stays hidden when the check fails
        }
        if (hasSatchel)
            lstServices.add(new MenuListItem(4, getString(R.string.service_Satchel), R.drawable.satchel_color,
                    requireActivity(), R.layout.view_simple_row));

        // The destination notebook row is added unconditionally, so the services section is never
        // empty and always gets its header.
        lstServices.add(new MenuListItem(3, getString(R.string.destination_notebook_menu), R.drawable.notebook_main2,
                requireActivity(), R.layout.view_simple_row));//فصل دفتر مقصدها

        // The label depends on bankConfig: AppFlavor.OWNER uses the owner inquiry text, any other
        // value the general one.
        if (AppUtils.isLoggedIn())
            lstServices.add(new MenuListItem(44, MobileApplication.bankConfig == AppFlavor.OWNER ?
                    getString(R.string.cheque_inquiry_owner)
                    : getString(R.string.cheque_Inquiry), R.drawable.ic_inquiry_cheque,
                    requireActivity(), R.layout.view_simple_row));

        // the sheba conversion item is only offered when not logged in
        if (AppUtils.isLoggedIn()) {
            AppUtils.isLoggedIn();
        } else {
            // This branch runs after isLoggedIn() returned false, so the ternary picks the
            // card-to-sheba title unless the login state changes between the two calls.
            lstServices.add(new MenuListItem(18, !AppUtils.isLoggedIn() ? getString(R.string.convert_card_sheba_deposit_title)
                    : getString(R.string.convert_sheba_deposit_title), R.drawable.notebook_sheba2,
                    requireActivity(), R.layout.view_simple_row));
        }

        if (!SessionState.isDeviceTrusted && !AppUtils.isLoggedIn())
            lstServices.add(new MenuListItem(23, getResources().getString(R.string.pushInbox), R.drawable.push_inbox,
                    requireActivity(), R.layout.view_simple_row));

        if (!AppUtils.isLoggedIn())
            lstServices.add(new MenuListItem(36, getResources().getString(R.string.charityPaymentOnline), R.drawable.charity,
                    requireActivity(), R.layout.view_simple_row));//پرداخت خیریه آنلاین

        // Backgrounds are applied before the header is inserted at index 0, so the header row is
        // not passed through setListItemBackgrounds.
        AppUtils.setListItemBackgrounds(lstServices);
        if (!lstServices.isEmpty())
            lstServices.add(0, new HeaderItem(getString(R.string.setting_Services), requireActivity()));
        Res.addAll(lstServices);

        ArrayList lstSecurity = new ArrayList<>();
        if (!AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(6, getResources().getString(R.string.setting_ChangeUser), R.drawable.user_color,
                    requireActivity(), R.layout.view_simple_row));
        // Change password is added in every state, so the security section always has a header.
        lstSecurity.add(new MenuListItem(7, getString(R.string.setting_ChangePass), R.drawable.pass_color,
                requireActivity(), R.layout.view_simple_row));
        if (!AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(22, getString(R.string.card_service), R.drawable.icon_card_operation,
                    requireActivity(), R.layout.view_simple_row));
        // Both login states get a one-time password row with the same label, with id 15 when
        // logged in and 26 when not.
        if (AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(15,
                    getResources().getString(R.string.one_time_password2), R.drawable.lock_1_timer2,
                    requireActivity(), R.layout.view_simple_row));
        if (!AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(26,
                    getResources().getString(R.string.one_time_password2), R.drawable.lock_1_timer2,
                    requireActivity(), R.layout.view_simple_row));
        // The biometric row is hidden only when the device is trusted and the user is not logged
        // in.
        if (!SessionState.isDeviceTrusted || AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(11, getString(BiometricErrorMessage.Title.resolveMessageId()), R.drawable.finger_image3, requireActivity(), R.layout.view_simple_row));
        if (!AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(19, getString(R.string.login_information), R.drawable.last_logins,
                    requireActivity(), R.layout.view_simple_row));
        if (AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(31, getString(R.string.setting_ActiveDevices), R.drawable.active_sessions2,
                    requireActivity(), R.layout.view_simple_row));
        if (!AppUtils.isLoggedIn())
            lstSecurity.add(new MenuListItem(40, getResources().getString(R.string.self_core_authentication), R.drawable.self_auth,
                    requireActivity(), R.layout.view_simple_row));
        AppUtils.setListItemBackgrounds(lstSecurity);
        if (!lstSecurity.isEmpty())
            lstSecurity.add(0, new HeaderItem(getString(R.string.setting_Security), requireActivity()));
        Res.addAll(lstSecurity);

        ArrayList lstSettings = new ArrayList<>();
        AppUtils.setListItemBackgrounds(lstSettings);
        if (!lstSettings.isEmpty())
            lstSettings.add(0, new HeaderItem(getString(R.string.setting_Setting), requireActivity()));
        Res.addAll(lstSettings);

        ArrayList lstContact = new ArrayList<>();

        String map = getString(R.string.map_title4);
        if (map != null)
            lstContact.add(new MenuListItem(13, map, R.drawable.branches_menu,
                    requireActivity(), R.layout.view_simple_row));
        // About us is always added, so the contact section always has a header too.
        lstContact.add(new MenuListItem(14, getString(R.string.about_us), mob.banking.android.R.drawable.about_color,
                requireActivity(), R.layout.view_simple_row));
        AppUtils.setListItemBackgrounds(lstContact);
        if (!lstContact.isEmpty())
            lstContact.add(0, new HeaderItem(getString(R.string.setting_Contact), requireActivity()));
        Res.addAll(lstContact);

        // A HeaderItem built without a title closes the list after every section.
        Res.add(new HeaderItem(requireActivity()));
        return Res;
    }
}
