/*
 * Settings screen for fingerprint use. The top button activates or deactivates fingerprint login
 * depending on EnumEntriesHelper.hasCachedValue. A default-login row flips FeatureFlags.flagSeven,
 * and a list of per-operation items each toggles its own FeatureFlags field. Turning an item on
 * needs prior user/password entry, tracked in the static userPassEntered. Without it, the tapped
 * position is parked in pendingItemIndex, FingerprintLoginActivity is started for a result, and
 * onActivityResult replays the toggle. initForm sets the layout that setupForm then binds;
 * onResume and every change call refreshActivationState to redraw the activation-dependent views.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;

import biometric.BiometricErrorMessage;
import mobile.banking.adapter.MobileBankingListAdapter;
import mobile.banking.entity.FeatureFlags;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import app.banking.model.FingerprintItem;
import banking.auth.BillPaymentType;

public class FingerprintSettingActivity
        extends BaseActivity {

    /**
     * Static, so shared by every instance of this screen. Cleared in initForm, optionally set from
     * the "isUserPassEntered" extra in setupForm, and read by toggleItem and onActivityResult.
     */
    public static boolean userPassEntered = false;
    /**
     * -1 means nothing is pending. It is set when enabling an item is deferred, then read and
     * reset to -1 in onActivityResult.
     */
    public static int pendingItemIndex = -1;
    public View detailLayout;
    public Button activationButton;
    public ListView itemListView;
    public RelativeLayout defaultLoginLayout;
    public TextView defaultLoginText;
    public ImageView defaultLoginImage;
    public TextView listTitle;

    /**
     * Its items list holds the FingerprintItem rows; toggleItem and onActivityResult cast entries
     * back to FingerprintItem by position.
     */
    public MobileBankingListAdapter itemAdapter;


    /**
     * parent and view are never read, which lets onActivityResult call this with nulls. Example:
     * tapping a disabled item while userPassEntered is false stores the position, opens the login
     * screen and returns with nothing changed. Tapping an enabled item turns it off at once, with
     * no check.
     */
    public final void toggleItem(AdapterView parent, View view, int position) {

        FingerprintItem dataModel = null;
        if (itemAdapter.items != null) {
            dataModel = (FingerprintItem) itemAdapter.items.get(position);
        }

        if (!dataModel.enabled && !userPassEntered) {
            pendingItemIndex = position;
            // Passes false as forResult, which becomes the "askForFingerprint" extra. The activity
            // is still started with startActivityForResult, so onActivityResult runs when it
            // closes.
            openFingerprintLogin(getString(BiometricErrorMessage.SettingAuthenticationNeeded.resolveMessageId()),
                    getString(R.string.finger_title_2), false);
            return;
        }

        dataModel.enabled = !dataModel.enabled;
        BillPaymentType settingType = dataModel.source;
        FeatureFlags flags = FeatureFlags.getInstance(AppUtils.isLoggedIn());
        // Copies the item's new state into its FeatureFlags field. flagSeven is absent because it
        // belongs to the default-login row. A type with no case flips the row's enabled value but
        // leaves the flags unchanged.
        switch (settingType) {
            case TransferDeposit:
                flags.flagOne = dataModel.enabled;
                break;
            case TransferSheba:
                flags.flagTwo = dataModel.enabled;
                break;
            case PayInstalment:
                flags.flagThree = dataModel.enabled;
                break;
            case BillPayment:
                flags.flagFour = dataModel.enabled;
                break;
            case ChargeCard:
                flags.flagFive = dataModel.enabled;
                break;
            case TransferCard:
                flags.flagSix = dataModel.enabled;
                break;
            case DepositBillPayment:
                flags.flagEight = dataModel.enabled;
                break;
            case ChargeDeposit:
                flags.flagNine = dataModel.enabled;
                break;
            case DepositToDigital:
                flags.flagTen = dataModel.enabled;
                break;
            case TransferFromDigital:
                flags.flagEleven = dataModel.enabled;
                break;
        }
        // Refreshes after the single field change and then redraws the list so the row shows its
        // flipped state.
        FeatureFlags.refreshInstance(AppUtils.isLoggedIn());

        itemAdapter.notifyDataSetChanged();
    }

    /**
     * When hasCachedValue is true, it shows the detail block, labels the button for deactivation,
     * and colours the default-login row from flagSeven. Otherwise it hides the block and labels
     * the button for activation, leaving the other texts as they were.
     */
    public final void refreshActivationState() {
        if (EnumEntriesHelper.hasCachedValue(AppUtils.isLoggedIn())) {

            detailLayout.setVisibility(View.VISIBLE);

            activationButton.setText(BiometricErrorMessage.Deactivate.resolveMessageId());
            defaultLoginText.setText(BiometricErrorMessage.DefaultLoginType.resolveMessageId());
            listTitle.setText(BiometricErrorMessage.SettingActiveItemsTitle.resolveMessageId());
            if (FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagSeven) {
                defaultLoginImage.setImageResource(R.drawable.finger_colorful_checked);
                defaultLoginText.setTextColor(ContextCompat.getColor(this, R.color.FingerChecked));
            } else {
                defaultLoginImage.setImageResource(R.drawable.finger_colorful_unchecked);
                defaultLoginText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            }
        } else {
            detailLayout.setVisibility(View.GONE);

            activationButton.setText(BiometricErrorMessage.Activation.resolveMessageId());
        }
    }

    /**
     * Always uses request code 0. The tip and title extras are added only when non-empty, so null
     * and "" both leave the key absent.
     */
    public final void openFingerprintLogin(String message, String title, boolean forResult) {

        Intent intent = new Intent(FingerprintSettingActivity.this, FingerprintLoginActivity.class);
        intent.putExtra("askForFingerprint", forResult);
        if (message != null && !message.isEmpty()) {
            intent.putExtra("tipMessage", message);
        }
        if (title != null && !title.isEmpty()) {
            intent.putExtra("title", title);
        }
        startActivityForResult(intent, 0);
    }

    @Override
    public final String getActivityTitle() {
        return getString(BiometricErrorMessage.Title.resolveMessageId());
    }

    /**
     * Returns false because the screen acts through its own button and rows rather than an OK
     * command.
     */
    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_finger_setting);
        // Clears the shared flag on each form init, so a new screen starts without an earlier
        // approval unless the intent supplies one in setupForm.
        userPassEntered = false;
    }

    /**
     * Ignores requestCode and resultCode; only userPassEntered decides. The index is read and
     * cleared before use, so a later result cannot replay it. The toggle runs only if the item is
     * still disabled, so this path never turns an item off. Example: pending 2, item 2 disabled:
     * toggleItem(null, null, 2) enables it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (userPassEntered) {
            int index = pendingItemIndex;
            pendingItemIndex = -1;
            if (index > -1 && !((FingerprintItem) itemAdapter.items.get(index)).enabled) {
                //go for setting fingerprint enabled
                toggleItem(null, null, index);
            }
        }
    }

    @Override
    public void onClick(View source) {
        try {
            if (source == activationButton) {

                // An active setup is cleared with clearStoredCipher(true) and the views redrawn.
                // Otherwise FingerprintSetupTask starts with a new Object as its argument.
                if (EnumEntriesHelper.hasCachedValue(AppUtils.isLoggedIn())) {
                    CoroutineUtils.clearStoredCipher(true);
                    refreshActivationState();
                } else {
                    // open setup task
                    new FingerprintSetupTask(this).execute(new Object());
                }
            } else if (source == defaultLoginLayout) {
                // Flips flagSeven on the fetched instance, refreshes FeatureFlags, then redraws so
                // the image and text colour follow the new value.
                FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagSeven =
                        !FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagSeven;
                FeatureFlags.refreshInstance(AppUtils.isLoggedIn());
                refreshActivationState();
            } else {
                super.onClick(source);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onResume() {
        // Redraws on every return to the foreground, so the activation state matches any change
        // made while the screen was hidden.
        super.onResume();
        refreshActivationState();
    }

    @Override
    public final void setupForm() {
        activationButton = (Button) findViewById(R.id.fingerActivateButton);
        defaultLoginLayout = (RelativeLayout) findViewById(R.id.fingerSettingDefaultLoginRelative);
        defaultLoginText = (TextView) findViewById(R.id.fingerSettingDefaultLoginText);
        defaultLoginImage = (ImageView) findViewById(R.id.fingerSettingDefaultLoginImage);

        activationButton.setOnClickListener(this);
        defaultLoginLayout.setOnClickListener(this);

        itemListView = (ListView) findViewById(R.id.fingerListView);
        listTitle = (TextView) findViewById(R.id.fingerListViewTitle);
        detailLayout = findViewById(R.id.fingerSettingDetailLayout);

        ArrayList<FingerprintItem> items = new ArrayList<>();

        // Items are built only when isLoggedIn() is false; a logged-in user gets an empty list.
        // Each row starts with its current FeatureFlags value. Six of the ten types handled by
        // toggleItem are listed here.
        if (!AppUtils.isLoggedIn()) {
            items.add(new FingerprintItem(BillPaymentType.TransferDeposit,
                    getString(R.string.finger_setting_item_transfer_deposit_to_other),
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagOne));
            items.add(new FingerprintItem(BillPaymentType.TransferSheba,
                    getString(R.string.finger_setting_item_transfer_sheba),
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagTwo));
            items.add(new FingerprintItem(BillPaymentType.PayInstalment,
                    getString(R.string.finger_setting_item_pay_instalment),
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagThree));
            items.add(new FingerprintItem(BillPaymentType.BillPayment,

                    (!AppUtils.isLoggedIn()) ?
                            getString(R.string.finger_setting_item_bill_payment) :
                            getString(R.string.finger_setting_item_bill_payment2),

                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagFour));
            items.add(new FingerprintItem(BillPaymentType.ChargeCard,

                    (!AppUtils.isLoggedIn()) ?
                            getString(R.string.finger_setting_item_charge_card) :
                            getString(R.string.finger_setting_item_charge_card2),

                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagFive));
            items.add(new FingerprintItem(BillPaymentType.TransferCard,

                    (!AppUtils.isLoggedIn()) ?
                            getString(R.string.finger_setting_item_transfer_card) :
                            getString(R.string.finger_setting_item_transfer_card2),

                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagSix));
        }

        MobileBankingListAdapter adapter = new MobileBankingListAdapter(2);
        adapter.context = this;
        adapter.items = items;
        adapter.layoutResId = R.layout.view_finger_setting_item;
        itemAdapter = adapter;
        // An empty list hides its title; refreshActivationState later sets the title's text but
        // not its visibility.
        if (items.size() == 0) {
            listTitle.setVisibility(View.GONE);
        }

        // Unlike the login-with-activation screen, extras are null-checked before containsKey.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("isUserPassEntered")) {
            userPassEntered = getIntent().getBooleanExtra("isUserPassEntered", false);
        }

        // The button is shown when the extra is absent, since the default is true.
        if (getIntent().getBooleanExtra("showFingerprintActivateButton", true)) {
            activationButton.setVisibility(View.VISIBLE);
        } else activationButton.setVisibility(View.GONE);

        itemListView.setAdapter(itemAdapter);
        itemListView.setOnItemClickListener((parent, view, position, id) -> toggleItem(parent, view, position));

        // Calls the parent last, after the views, listeners and adapter are in place.
        super.setupForm();
    }

}
