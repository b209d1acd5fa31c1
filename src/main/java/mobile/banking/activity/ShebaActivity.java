/*
 * Lets the user add or edit a destination Sheba (a 24-digit number) and an owner name, then
 * returns it as the "deposit" result. initForm binds the views and clones the incoming record so
 * later steps can compare against its number. onResume and setupForm pick edit or add layout and
 * fill the fields, and checkPolicy validates before handleOk. handleOk normalizes the number,
 * merges with any saved entry holding the same number, saves when the checkbox is on, and
 * publishes the result through the intent and the static lastSheba.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mob.banking.android.R;

import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.BaseRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.view.MonitoringEditText;
import mobile.core.model.bank.BankModel;
import app.ui2.EditTextActionListener;
import app.report3.ReportManager;
import app.report3.ReportManagerProvider;
import com.android.javax.microedition.rms.RecordStoreException;

public class ShebaActivity extends BaseActivity implements EditTextActionListener, TextWatcher {
    public TextView destNameTitle;
    public EditText destNameInput;
    public MonitoringEditText shebaInput;
    public LinearLayout saveLayout;
    public CheckBox saveCheckBox;
    public boolean showDestName;
    public AlsaVio alsaVio;
    public AlsaVio originalDeposit;
    /**
     * Holds the record being edited when its new number matches a different saved entry, so that
     * saving can delete it.
     */
    public AlsaVio pendingDeposit = null;
    /** The sheba this screen last returned (EntityDestinationShebaSelectActivity passes it on); null until one is. */
    public static AlsaVio lastSheba = null;
    /** Set by EntityDestinationShebaSelectActivity before it opens this screen to add a Sheba. */
    public static boolean isCalledFromEntitySelect = false;
    /**
     * Numbering source for new entries. handleOk increments it into bankCode, so lastOrder 5 gives
     * bankCode 6.
     */
    public int lastOrder;

    @Override
    public String getActivityTitle() {
        return getString(R.string.transfer_Sheba);
    }

    @Override
    public boolean hasOkCommand() {
        return true;
    }

    @Override

    public void initForm() {
        try {
            // set view
            setContentView(R.layout.activity_dest_sheba);

            // init controls
            okButton = findViewById(R.id.saveAlsaVio);
            destNameTitle = findViewById(R.id.alsaVioNameTitle);
            destNameInput = findViewById(R.id.alsaVioName);
            shebaInput = findViewById(R.id.destShebaNumber);
            shebaInput.setOnClipCommandListener(this);
            saveCheckBox = findViewById(R.id.alsaVioSaveCheckBox);
            saveLayout = findViewById(R.id.alsaVioSaveLinearLayout);

            // Checked by default, so edit mode, which hides the checkbox, still saves.
            saveCheckBox.setChecked(true);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The record arrives under "deposit", and its clone keeps the number as it was
                // before editing.
                alsaVio = (AlsaVio) extras.get("deposit");
                // The deposit extra is required whenever extras exist. A missing extra throws here
                // and is swallowed, which leaves alsaVio null for the later steps.
                originalDeposit = alsaVio.clone();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String checkPolicy() {
        // Checks run in order: empty trimmed name, empty number, then bank and length. Null means
        // valid, so "  " as the name fails first.
        String deposit1 = destNameInput.getText().toString().trim();
        String deposit = deposit1;
        if (deposit.length() > 0) {
            String deposit2 = shebaInput.getText().toString();
            deposit = deposit2;
            if (deposit2.length() > 0) {
                BankModel bankModel = DepositUtil.getBankModelByAccount(deposit);

                // Rejects a number with no known bank, a bank without a number, or any length
                // other than 24. The check uses the raw field text, before digit conversion.
                if (bankModel == null ||
                        !bankModel.hasNumber ||
                        (bankModel.hasNumber && deposit.length() != 24)
                ) {
                    return getResources().getString(R.string.transfer_Alert11);
                }

                return null;
            } else {
                return getResources().getString(R.string.transfer_Alert22);
            }
        } else {
            return getResources().getString(R.string.transfer_Alert39);
        }
    }

    @Override

    public void handleOk() {
        try {

            String deposit = shebaInput.getText().toString();
            // Persian digits become Latin so the number matches the stored entries compared below.
            deposit = AppHelper.persianDigitsToLatin(deposit);

            String ownerName = destNameInput.getText().toString().trim();
            // Commas, dollar signs and hash marks in the name are replaced with spaces before the
            // record keeps it.
            alsaVio.ownerName = ownerName != null
                    ? ownerName.replace(",", " ").replace("$", " ").replace("#", " ")
                    : ownerName;
            alsaVio.depositNumber = deposit;

            // check for saved shebas
            BaseRecord[] loadedShebas =
                    ReportManagerProvider.getInstance()
                            .destShebaStore
                            .findAll(AlsaVio.class, 1);

            AlsaVio sheba = null;
            // The first saved entry with the same number wins, and null entries are skipped.
            if (loadedShebas != null)
                for (int i = 0; i < loadedShebas.length; i++) {
                    AlsaVio current = (AlsaVio) loadedShebas[i];
                    if (current != null)
                        if (current.depositNumber.equals(deposit)) {
                            sheba = current;
                            break;
                        }
                }

            if (sheba != null) {
                // Editing a saved record (recId above -1) whose new number belongs to another
                // saved entry. The original is kept for deletion and a warning shows its number.
                if (alsaVio.getRecId() > -1 && alsaVio.getRecId() != sheba.getRecId()) {
                    pendingDeposit = originalDeposit;
                    DialogUtilHelper.showWarning(pendingDeposit.depositNumber);
                }
                // The saved match replaces the edited object, so its record id and fields carry
                // forward. The typed name is kept unless it is the unknown-name placeholder.
                alsaVio = sheba;
                if (!destNameInput.getText().toString().trim().equals(getString(R.string.transfer_Dest_Unknown)))
                    alsaVio.ownerName = AppUtils.replaceCommasWithSpace(destNameInput.getText().toString().trim());

            } else {
                // New number: a warning shows the original number if it changed, and the entry
                // gets the next bankCode.
                if (!alsaVio.depositNumber.equals(originalDeposit.depositNumber))
                    DialogUtilHelper.showWarning(originalDeposit.depositNumber);
                alsaVio.bankCode = ++lastOrder;
            }

            // save this deposit
            if (saveCheckBox.isChecked()) {

                String sessionUserId = SessionState.sessionUserId;

                // save deposit on settings
                try {
                    ReportManager settings = ReportManagerProvider.getInstance().destShebaStore;
                    // The record is marked default before saving.
                    alsaVio.isDefault = 1;
                    settings.save(alsaVio);

                    // Logged-in users get a flag stored under a key built from the session key.
                    if (AppUtils.isLoggedIn())
                        AppHelper.putPrefBoolean(
                                "insert_shebas_v2" + SessionState.getSessionKey(),
                                true
                        );

                } catch (RecordStoreException ignored) {
                }

                // delete origin deposit from settings
                ReportManager settings = ReportManagerProvider.getInstance().destShebaStore;
                // Deleting after saving leaves only the merged entry when an edit took over
                // another entry's number. This runs only when the checkbox is checked.
                if (pendingDeposit != null)
                    settings.delete(pendingDeposit);

            }

            Intent intent = new Intent();
            intent.putExtra("deposit", alsaVio);
            // Kept statically for EntityDestinationShebaSelectActivity as well as sent in the
            // result intent. Any exception earlier skips both and the screen stays open.
            lastSheba = alsaVio;
            setResult(Activity.RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onBackKey(View button) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
            // Cleared on every creation so a result from an earlier visit is not seen as this
            // one's.
            lastSheba = null;
            Bundle extras = getIntent().getExtras();
            if (extras != null)
                if (extras.containsKey("keyShowDestName")) {
                    showDestName = extras.getBoolean("keyShowDestName", false);
                    // Read only when keyShowDestName is present. Otherwise lastOrder stays 0, and
                    // with the key present but no value it is -1.
                    lastOrder = extras.getInt("lastOrder", -1);
                }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // A record id of 0 or more means edit mode, where the save option is hidden.
            if (alsaVio.getRecId() >= 0) {
                //in edit mode
                saveLayout.setVisibility(View.GONE);

            } else {
                //in Add mode
                if (!showDestName) {
                    destNameTitle.setVisibility(View.GONE);
                    destNameInput.setVisibility(View.GONE);

                    // The name fields are hidden, so the placeholder fills the name. That lets
                    // checkPolicy's empty-name check pass and tells handleOk not to overwrite a
                    // saved name.
                    destNameInput.setText(getString(R.string.transfer_Dest_Unknown));
                    saveLayout.setVisibility(View.VISIBLE);
                } else
                    saveLayout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override

    public void setupForm() {
        try {
            super.setupForm();

            if (alsaVio.depositNumber != null) {
                // The field shows the number without the IR prefix that the stored number may
                // carry.
                String sheba = DepositUtil.stripIrPrefix(alsaVio.depositNumber);
                shebaInput.setText(sheba);
            }

            if (alsaVio.ownerName != null) {
                destNameInput.setText(AppHelper.fixReversedText(alsaVio.ownerName));
                destNameInput.setSelection(destNameInput.getText().length());  // set cursor to end of text
            }

            saveLayout.setOnClickListener(new ActionClickListener2(this, 25));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTextCopy(View button) {

    }

    @Override
    public void onTextCut(View button) {

    }

    @Override
    public void onTextPaste(View button) {
        EditText target = shebaInput;
        if (target == shebaInput) {
            if (target.isFocused()) {
                try {
                    List<String> matches = new ArrayList<String>();
                    String clip = AppUtils.getClipboardText();
                    clip = DialogUtil.convertToEnglishNumber(clip);
                    // Finds every run of exactly 24 digits after digit conversion and uses the
                    // first. For example, a clip holding "IR" then 24 digits yields just the
                    // digits.
                    Pattern regex = Pattern.compile("\\d{24}");
                    Matcher regexMatcher = regex.matcher(clip);
                    while (regexMatcher.find()) {
                        matches.add(regexMatcher.group());
                    }
                    String lastval = "";
                    if (matches.size() > 0) {
                        lastval = matches.get(0);
                    }

                    if (lastval != null && (lastval.length() == 24 && AppUtils.isNumeric(lastval))) {
                        // The watcher is detached while the text is replaced and attached again
                        // afterward, so the programmatic change does not reach it.
                        target.removeTextChangedListener(this);
                        target.setText(lastval);
                        target.addTextChangedListener(this);
                        // Puts the cursor after the pasted number.
                        target.setSelection(target.getText().toString().length());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
