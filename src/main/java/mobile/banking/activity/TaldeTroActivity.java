/*
 * Drives a money-transfer form on top of DepositTransactionActivity. It inflates the transfer
 * layout into transactionExtraLayout and offers three destination segments: same bank, other bank
 * through a sheba number, and digital through a mobile number. Choosing a segment, a
 * Paya/Satna/Pol radio or a destination updates the shared mTransferType and
 * mLastCheckedSegmentId. On submit, checkPolicy validates the form, getMessage picks a message
 * class for the current type, setMessage fills it, and setReport fills a TaldeTroReport. Launch
 * extras can prefill a destination or replay an earlier report, and that happens in onResume.
 * Periodic settings live in public static fields, so they outlive any one instance and are re-read
 * on every resume.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.javax.microedition.rms.RecordStoreException;

import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.core.model.notebook.CydeRexDomainEntity;
import mobile.core.model.notebook.BelneLixDomainEntity;
import mobile.banking.dialog.MessageBox;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.TaldeTroReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.TransferType;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.message.DepositToDigitalTransferMessage;
import mobile.banking.message.DepositTransactionMessage;
import mobile.banking.message.TaldeTroBaseMessage;
import mobile.banking.message.TaldeTroMessage;
import mobile.banking.message.PayaMessage;
import mobile.banking.message.PeriodicTransferMessage;
import mobile.banking.message.PolMessage;
import mobile.banking.message.SatchelPayaMessage;
import mobile.banking.message.SatchelTransferMessage;
import mobile.banking.message.SatnaMessage;
import app.message.SignedRequest;
import mobile.core.model.bank.BankModel;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.notebook.common.NotebookUtils;
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens;
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.BabatUtil;
import mobile.banking.util.DateUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DepositUtils;
import mobile.banking.util.FarsiUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.IbanUtils;
import mobile.banking.util.Log;
import mobile.banking.util.MobileUtil;
import mobile.banking.util.TransferUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;
import mobile.banking.view.RelativeRadioGroup;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ViewMobileInput;

import org.bouncycastle.util.encoders.Base64;

/**
 * Holds both the form widgets and the transfer state. Most handlers write mTransferType or
 * mLastCheckedSegmentId, and the submit path (checkPolicy, getMessage, setMessage, setReport)
 * reads them back, so a handler that changes one without the other makes later steps disagree.
 */
public class TaldeTroActivity extends DepositTransactionActivity {


    /**
     * Current transfer kind. It picks the message class in getMessage, the report type in
     * setReportType and whether periodic views appear. It starts as Local to match the same-bank
     * segment that setupForm checks first, and nearly every destination or segment setter
     * overwrites it.
     */
    protected TransferType mTransferType = TransferType.Local;
    protected LinearLayout transferLayout;

    /*
     * Data
     */
    protected String mCydeRexNumber = "";
    /**
     * Sheba number of the chosen other-bank destination, or empty when there is none. checkPolicy
     * accepts the form once either this or mCydeRexNumber has a value, and getBelneLix builds the
     * bank-to-bank destination from it.
     */
    protected String mDestinationShebaNumber = "";
    /**
     * Written by setDestinationDigital, but setMessage, setReport and checkPolicy read the mobile
     * straight from viewMobileInput rather than from this field.
     */
    protected String mDestinationMobileNumber = "";
    /**
     * Sent in setMessage only when non-empty, after conversion to English digits. A periodic
     * transfer replaces it with the periodic start date.
     */
    protected String mTransferDate = "1";
    protected String mTransferDescription = "";
    /**
     * Owner name of the last chosen other-deposit or sheba destination. getBelneLix pairs it with
     * mDestinationShebaNumber, and getAlsaVioOwner reads the name back from that entity.
     */
    protected String mDestOwnerName = "";

    /*
     * UI
     */
    protected Button vDestinationButton;
    protected EditText vAmountEditText;
    protected TextView vPeriodicValueTextView;
    protected View vPeriodicView;
    protected View otherOptionsLayout;
    protected LinearLayout vSatchelLLayout;
    protected LinearLayout vPayaSatnaLLayout;

    // periodic
    public static String mPeriodicDay = "";
    /**
     * The values "0", "1" and "2" select the day, week and month wording in setupPeriodicData. Any
     * other value adds no unit word.
     */
    public static String mPeriodicDayType = "0";
    public static String mPeriodicCounter = "";
    /**
     * Static and defaulting to AppUtils.getDate(1). setMessage and setReport drop its first two
     * characters with substring(2) before sending or storing it.
     */
    public static String mPeriodicStartDate = AppUtils.getDate(1);
    public static String mPeriodicHour = "";
    protected CheckBox vPeriodicCheckBox;
    protected SegmentedRadioGroup vTransferTypeSegment;
    /**
     * Segment that was actually granted. It can differ from the segment's checked button while a
     * fingerprint check is pending, and the rollback method re-checks this id when a try fails.
     * Many methods use it to decide which description field and destination text apply.
     */
    protected int mLastCheckedSegmentId = R.id.deposit_transfer_to_this_bank_radio;

    protected LinearLayout vPlusLinearLayout;
    protected LinearLayout vPlusDescLinearLayout;
    protected RelativeLayout vPlusExpanderRelativeLayout;
    protected TextView vPlusTextView;


    protected EditText vPlusDescSourceEditText;
    protected EditText vPlusDescDestinationEditText;
    protected EditText vPlusPaymentIDEditText;
    protected ImageView vPlusDescSourceMicrophoneImageView;
    protected ImageView vPlusDescDestinationMicrophoneImageView;

    protected LinearLayout layoutConcern;
    protected LinearLayout layoutDestinationDesc;
    protected LinearLayout layoutConcernField;
    protected Button vSatchelExpireButton;
    protected EditText vSatchelDescriptionEditText;

    protected EditText editTextOldConcern;

    protected Button concernButton;
    protected TextView textViewOldConcernTitle;
    protected ImageView imageViewOldConcernMicrophone;
    protected RelativeRadioGroup radioGroupPayaSatnaPol;
    protected RadioButton radioButtonPaya;
    protected RadioButton radioButtonSatna;
    protected RadioButton radioButtonPol;
    protected TextView textViewRules;
    protected TextView taldeTroToTitle;
    /**
     * Report to replay into the form. getContent reads it from the launch extras, and
     * correctLastTransaction consumes it once on the next onResume.
     */
    protected MessageBox.Builder dialog;
    protected TaldeTroReport mReportToCorrect;

    /**
     * One-shot notebook destination from the launch extras. onResume applies it and then nulls it,
     * so later resumes do not overwrite what the user picked afterwards.
     */
    protected CydeRexDomainEntity mDepositToTransferTo;
    protected BelneLixDomainEntity mShebaToTransferTo;
    private RadioButton digitalRadioButton;
    private ViewMobileInput viewMobileInput;
    /**
     * Kept in a field and also stored in the static IFingerPrintServiceCallback.instance before
     * the fingerprint flow starts.
     */
    protected IFingerPrintServiceCallback callbackBankToBank;
    protected IFingerPrintServiceCallback callbackDigital;
    private View moreLayout;
    private Button commissionButton;
    private View layoutCommission;
    private LinearLayout acceptTermsLayout;
    private CheckBox checkboxAcceptTerms;
    private TextView titleAcceptTerms;

    /**
     * Reads the optional launch extras after the base class has read its own. A report to correct
     * can come with a destination, but a deposit destination stops the sheba key from being read.
     */
    @Override
    protected void getContent() {
        super.getContent();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("key_transfer_report")) {
                mReportToCorrect = (TaldeTroReport) bundle
                        .get("key_transfer_report");
            }
            if (bundle.containsKey("key_transfer_deposit")) {
                mDepositToTransferTo = (CydeRexDomainEntity) bundle
                        .get("key_transfer_deposit");
            } else if (bundle.containsKey("key_transfer_sheba")) {
                mShebaToTransferTo = (BelneLixDomainEntity) bundle
                        .get("key_transfer_sheba");
            }
        }
    }

    @Override
    protected String getActivityTitle() {
        // Title text for the screen, taken from the service_TransferMoney string.
        return getString(R.string.service_TransferMoney);
    }

    /**
     * When the source deposit changes, re-evaluates whether the digital segment may be shown. In
     * this class determineDigitalSegment returns false, so the digital button is hidden unless a
     * subclass overrides it.
     */
    @Override
    protected void chooseDeposit(Deposit deposit) {
        try {
            super.chooseDeposit(deposit);
            boolean isDigitalTransferActive = determineDigitalSegment();

            DialogHelper.setViewVisibility(isDigitalTransferActive ? View.VISIBLE : View.GONE, digitalRadioButton);

            // If digital becomes unavailable while its button is checked, the form falls back to
            // the same-bank layout with the destination cleared. The following check then goes
            // through the segment listener as well.
            if (!isDigitalTransferActive && digitalRadioButton.isChecked()) {
                permittedToSelectThisBankSegment(true);
                vTransferTypeSegment.check(R.id.deposit_transfer_to_this_bank_radio);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Builds the whole form once. Views are found before any listener can reach them, the
     * same-bank segment is selected, and the layout is attached to transactionExtraLayout.
     * super.setupForm runs after the catch, so it runs even if a step here throws.
     */
    @Override
    protected void setupForm() {
        try {
            transferLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_deposit_transfer, null);
            moreLayout = transferLayout.findViewById(R.id.moreLayout);
            // Runs first because it needs only transferLayout, and it puts the periodic defaults
            // in place before any segment logic calls hideOrShowPeriodicViews.
            setupPeriodicLayout();


            digitalRadioButton = transferLayout.findViewById(R.id.deposit_transfer_to_digital_radio);
            viewMobileInput = transferLayout.findViewById(R.id.viewMobileInput);
            vTransferTypeSegment = transferLayout.findViewById(R.id.deposit_transfer_segment);
            taldeTroToTitle = transferLayout.findViewById(R.id.taldeTroToTitle);
            vDestinationButton = transferLayout
                    .findViewById(R.id.deposit_transfer_destination_Button);
            // One destination button serves every segment. cydeRexClickListener chooses the picker
            // from the segment that is checked when it is tapped.
            vDestinationButton.setOnClickListener(cydeRexClickListener());
            vAmountEditText = transferLayout
                    .findViewById(R.id.transfer_amount_value);
            otherOptionsLayout = transferLayout.findViewById(R.id.otherOptionsLayout);
            vSatchelLLayout = transferLayout
                    .findViewById(R.id.deposit_transfer_expire_layout);
            vPayaSatnaLLayout = transferLayout
                    .findViewById(R.id.paya_satna_filter_llayout);
            vPlusLinearLayout = transferLayout.findViewById(R.id.deposit_transfer_extra_src_dst_payid);
            vPlusDescLinearLayout = transferLayout.findViewById(R.id.deposit_transfer_extra_src_dst_layout);
            layoutCommission = transferLayout.findViewById(R.id.layoutCommission);
            commissionButton = transferLayout.findViewById(R.id.commissionButton);
            commissionButton.setOnClickListener(onCommissionClicked);

            setupPayaHint();

            vSatchelExpireButton = transferLayout
                    .findViewById(R.id.deposit_transfer_expire_button);
            vSatchelDescriptionEditText = transferLayout
                    .findViewById(R.id.deposit_transfer_extra_desc_edit);
            // The satchel expiry date defaults to AppUtils.getDate(10). correctLastTransaction may
            // replace it later.
            vSatchelExpireButton.setText(AppUtils.getDate(10));
            vSatchelExpireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TaldeTroActivity.this, DatePickerActivity.class);
                    intent.putExtra("date", vSatchelExpireButton.getText()
                            .toString());
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    // The picked date returns in onActivityResult under request code 301 with
                    // result code 303.
                    startActivityForResult(intent, 301);
                }
            });

            radioGroupPayaSatnaPol = transferLayout.findViewById(R.id.radioGroupPayaSatnaPol);
            // Reacts only while the granted segment is other-bank, so toggling the radios in other
            // segments changes nothing but the cleared source description. Each change hides the
            // commission and recomputes periodic visibility through the changeTo methods.
            radioGroupPayaSatnaPol.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RelativeRadioGroup group, int checkedId) {
                    try {
                        clearSourceDesc();
                        if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_bank_radio) {
                            if (checkedId == R.id.radioButtonPaya) {
                                changeToPaya();
                            } else if (checkedId == R.id.radioButtonSatna) {
                                changeToSatna();
                            } else if (checkedId == R.id.radioButtonPol) {
                                changeToPol();
                            }
                        }
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                }
            });

            radioButtonPaya = transferLayout.findViewById(R.id.radioButtonPaya);
            radioButtonSatna = transferLayout.findViewById(R.id.radioButtonSatna);
            radioButtonPol = transferLayout.findViewById(R.id.radioButtonPol);

            // The Pol radio starts visible. permittedToSelectOtherBankSegment hides it again for a
            // satchel source deposit.
            setPolVisibility(View.VISIBLE);

            vPlusTextView = transferLayout.findViewById(R.id.deposit_transfer_extra_src_dst_payid_textview);
            vPlusExpanderRelativeLayout = transferLayout.findViewById(R.id.deposit_transfer_extra_src_dst_payid_relative);
            vPlusDescSourceEditText = transferLayout.findViewById(R.id.deposit_transfer_extra_desc_source_edit);
            vPlusDescDestinationEditText = transferLayout.findViewById(R.id.deposit_transfer_extra_desc_destination_edit);
            vPlusPaymentIDEditText = transferLayout.findViewById(R.id.deposit_transfer_extra_payment_id_edit);
            vPlusDescSourceMicrophoneImageView = transferLayout.findViewById(R.id.deposit_transfer_extra_desc_source_mic);
            vPlusDescDestinationMicrophoneImageView = transferLayout.findViewById(R.id.deposit_transfer_extra_desc_destination_mic);


            layoutConcern = transferLayout.findViewById(R.id.layoutConcern);
            layoutConcernField = transferLayout.findViewById(R.id.layoutConcernField);
            editTextOldConcern = transferLayout.findViewById(R.id.editTextOldConcern);
            editTextOldConcern.setEnabled(true);
            editTextOldConcern.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            layoutDestinationDesc = transferLayout.findViewById(R.id.layoutDestinationDesc);
            textViewOldConcernTitle = transferLayout.findViewById(R.id.textViewOldConcernTitle);
            textViewOldConcernTitle.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            imageViewOldConcernMicrophone = transferLayout.findViewById(R.id.imageViewOldConcernMicrophone);
            concernButton = transferLayout.findViewById(R.id.concernButton);


            // The concern button opens the babat dialog. Its tag later holds the chosen babat
            // value that setMessage, setReport and checkDescriptionPolicy read.
            DialogHelper.setViewVisibility(View.VISIBLE, concernButton);
            textViewOldConcernTitle.setText(R.string.transfer_Description);
            concernButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBabatDialog();
                }
            });

            // The three microphones go through onClick, which starts voice input with request
            // codes 1101, 1102 and 1105. onActivityResult writes the recognised text back into the
            // matching field.
            vPlusDescSourceMicrophoneImageView.setOnClickListener(this);
            vPlusDescDestinationMicrophoneImageView.setOnClickListener(this);
            imageViewOldConcernMicrophone.setOnClickListener(this);
            vPlusDescSourceMicrophoneImageView.setImageResource(R.drawable.microphone);
            vPlusDescDestinationMicrophoneImageView.setImageResource(R.drawable.microphone);
            imageViewOldConcernMicrophone.setImageResource(R.drawable.microphone);

            vPlusExpanderRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchPlus();
                }
            });

            // Registering the listener before calling check means the initial selection runs
            // permittedToSelectThisBankSegment(true) and setDefaultTextDestinationButton.
            // RadioGroup.check fires nothing if that button was already checked.
            setupSegmentListener();
            vTransferTypeSegment
                    .check(R.id.deposit_transfer_to_this_bank_radio);

            transactionExtraLayout.addView(transferLayout);

            // Paya is the default bank-to-bank option. setupPeriodicLayout has already checked it
            // once, before radioButtonPaya was looked up here.
            radioButtonPaya.setChecked(true);

            // Evaluated again after the layout is attached. Only the digital button's visibility
            // depends on this result.
            boolean isDigitalTransferActive = determineDigitalSegment();

            // Just the digital payment segment visibility will be enabled:
            DialogHelper.setViewVisibility(isDigitalTransferActive ? View.VISIBLE : View.GONE, digitalRadioButton);


            // The accept-terms block starts hidden. setupPayaSatnaAcceptTerms is what shows it and
            // ties the OK button's enabled state to its checkbox.
            acceptTermsLayout = transferLayout.findViewById(R.id.confirm_accept_terms_layout);
            acceptTermsLayout.setVisibility(View.GONE);
            checkboxAcceptTerms = transferLayout.findViewById(R.id.checkbox_accept_terms);
            titleAcceptTerms = transferLayout.findViewById(R.id.title_terms);


        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        // Runs even when the code above threw, because the exception is caught and only logged.
        super.setupForm();
    }

    /**
     * Empties the source description whenever the Paya/Satna/Pol radio changes. A failure is only
     * logged.
     */
    private void clearSourceDesc() {
        try {
            vPlusDescSourceEditText.setText("");
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }


    /**
     * Toggles the extra description and payment-ID section. The label always names the next
     * action: an open label while hidden, a close label while shown.
     */
    protected void switchPlus() {
        if (vPlusLinearLayout.getVisibility() == View.VISIBLE) {
            DialogHelper.setViewVisibility(View.GONE, vPlusLinearLayout);
            vPlusTextView.setText(R.string.transfer_Description_plus_open);
        } else {
            DialogHelper.setViewVisibility(View.VISIBLE, vPlusLinearLayout);
            vPlusTextView.setText(R.string.transfer_Description_plus_close);
        }
    }


    /**
     * Looks up textViewRules again, shows it, underlines its whole text and opens the rule web
     * page on tap. It is called from setupForm and again each time the other-bank segment is
     * granted, which re-installs the same listener.
     */
    protected void setupPayaHint() {
        try {
            textViewRules = transferLayout.findViewById(R.id.textViewRules);
            DialogHelper.setViewVisibility(View.VISIBLE, textViewRules);
            String cmdRule = getString(R.string.cmd_rule);
            SpannableString spannableString = new SpannableString(cmdRule);
            spannableString.setSpan(new UnderlineSpan(), 0, cmdRule.length(), 0);
            textViewRules.setText(spannableString);

            textViewRules.setOnClickListener(view -> {
                try {
                    goToSatnaPayaRuleWebView();
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }


    /**
     * Keeps exactly one of the three radios checked, sets the type, and then hides the commission
     * and recomputes periodic visibility. Those two steps must follow setTransferType because
     * hasPeriodicPossibility reads the new type.
     */
    protected void changeToPaya() throws Exception {
        radioButtonSatna.setChecked(false);
        radioButtonPol.setChecked(false);
        radioButtonPaya.setChecked(true);

        setTransferType(TransferType.Paya);
        setupCommissionLayout();
        hideOrShowPeriodicViews();
        DialogHelper.setViewVisibility(View.VISIBLE, vPlusDescLinearLayout);
    }

    /**
     * Same sequence as changeToPaya with Pol as the type. The extra description section stays
     * visible.
     */
    protected void changeToPol() throws Exception {
        radioButtonSatna.setChecked(false);
        radioButtonPaya.setChecked(false);
        radioButtonPol.setChecked(true);

        setTransferType(TransferType.Pol);
        setupCommissionLayout();
        hideOrShowPeriodicViews();
        DialogHelper.setViewVisibility(View.VISIBLE, vPlusDescLinearLayout);
    }

    /**
     * Same sequence with Satna as the type, but the extra description section is hidden, matching
     * the Satna check in permittedToSelectOtherBankSegment.
     */
    protected void changeToSatna() throws Exception {
        radioButtonSatna.setChecked(true);
        radioButtonPaya.setChecked(false);
        radioButtonPol.setChecked(false);

        setTransferType(TransferType.Satna);
        setupCommissionLayout();
        hideOrShowPeriodicViews();
        DialogHelper.setViewVisibility(View.GONE, vPlusDescLinearLayout);
    }

    /**
     * Returns the id of the last granted segment and logs it at debug level.
     */
    protected int getLastCheckedSegmentId() {
        Log.d(null, String.valueOf(mLastCheckedSegmentId));
        return mLastCheckedSegmentId;
    }

    /**
     * Stores the granted segment id and logs it at debug level.
     */
    protected void setLastCheckedSegmentId(int value) {
        mLastCheckedSegmentId = value;
        Log.d(null, String.valueOf(value));
    }

    /**
     * Routes each segment change. Same bank is granted at once. Other bank and digital go through
     * the try methods, which may wait for a fingerprint flow. The destination button's default
     * text is refreshed right away, from mLastCheckedSegmentId.
     */
    protected void setupSegmentListener() {
        vTransferTypeSegment
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        try {
                            if (checkedId == R.id.deposit_transfer_to_this_bank_radio) {
                                permittedToSelectThisBankSegment(true);
                            } else if (checkedId == R.id.deposit_transfer_to_bank_radio) {
                                tryToSelectOtherBankSegment(true);
                            } else if (checkedId == R.id.deposit_transfer_to_digital_radio) {
                                tryToSelectDigitalSegment(true);
                            }
                            setDefaultTextDestinationButton();
                        } catch (Exception e) {
                            Log.e(null, e.getMessage(), e);
                        }
                    }
                });
    }

    /**
     * Shows the OK button as enabled again and hides the accept-terms block.
     */
    private void goneAcceptTermsLayout() {
        setEnableButton(true);
        acceptTermsLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the sheba prompt only when the granted segment is other-bank. Same-bank and digital
     * both get the generic destination prompt.
     */
    protected void setDefaultTextDestinationButton() {
        try {
            if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_bank_radio) {
                vDestinationButton.setText(R.string.transfer_Sheba);
            } else {
                vDestinationButton.setText(R.string.transfer_Destination);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Detaches the listener so that re-checking the previous button cannot start another try or
     * fingerprint flow. It then reapplies that segment's layout with resetDestination false, which
     * keeps the chosen destination, and reattaches the listener.
     */
    protected void onFailedToTryOtherSegmentAndRollbackToPreviousSelectedSegment() {
        vTransferTypeSegment.setOnCheckedChangeListener(null);
        vTransferTypeSegment.check(getLastCheckedSegmentId());
        int lastsCheckedId = getLastCheckedSegmentId();
        if (lastsCheckedId == R.id.deposit_transfer_to_this_bank_radio) {
            permittedToSelectThisBankSegment(false);
        } else if (lastsCheckedId == R.id.deposit_transfer_to_bank_radio) {
            permittedToSelectOtherBankSegment(false);
        } else if (lastsCheckedId == R.id.deposit_transfer_to_digital_radio) {
            permittedToSelectDigitalSegment(false);
        }
        setupSegmentListener();
    }

    /**
     * Clears all three destination kinds by calling each setter with null and resetOthers false,
     * which also prevents recursion. Each setter overwrites mTransferType, so afterwards the type
     * is whatever setDestinationShebaDeposit derives from the radios (Paya, Pol or Satna). Callers
     * that need another type must set it again afterwards.
     */
    protected void resetDestination() {
        setDestinationLocalDeposit(null, false);
        setDestinationOtherDeposit(null, false);
        setDestinationShebaDeposit(null, false);
    }

    /**
     * Currently only hides the commission row. It is the shared step after every type change.
     */
    private void setupCommissionLayout() {
        try {
            hideCommissionLayout();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Clearing the tag drops any commission deposit picked through request 1032, so a stale choice
     * does not survive a type or segment change.
     */
    private void hideCommissionLayout() {
        try {
            if (commissionButton != null) {
                commissionButton.setTag(null);
            }
            DialogHelper.setViewVisibility(View.GONE, layoutCommission);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Installs a callback whose onErrorReceived grants the other-bank segment and whose
     * onAuthenticated rolls back to the previous segment. The callback goes both into the field
     * and into the static instance before any flow starts.
     */
    protected void tryToSelectOtherBankSegment(boolean resetDestination) {
        callbackBankToBank = new IFingerPrintServiceCallback() {
            @Override
            public void onErrorReceived(String deactiveCode) {
                permittedToSelectOtherBankSegment(true);
            }

            @Override
            public void onAuthenticated() {
                onFailedToTryOtherSegmentAndRollbackToPreviousSelectedSegment();

            }
        };

        IFingerPrintServiceCallback.instance = callbackBankToBank;


        // When fingerprint activation is needed the segment is granted only in onErrorReceived, and
        // onErrorReceived always resets the destination. Otherwise the caller's resetDestination flag
        // decides.
        if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.TransferSheba)) {
            CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.TransferSheba, callbackBankToBank);
        } else {
            permittedToSelectOtherBankSegment(resetDestination);
        }
    }

    /**
     * Same pattern as tryToSelectOtherBankSegment, using the DepositToDigital operation and the
     * digital grant. When no fingerprint flow is needed, the caller's resetDestination flag is
     * passed on.
     */
    protected void tryToSelectDigitalSegment(boolean resetDestination) {
        callbackDigital = new IFingerPrintServiceCallback() {
            @Override
            public void onErrorReceived(String deactiveCode) {
                permittedToSelectDigitalSegment(true);
            }

            @Override
            public void onAuthenticated() {
                onFailedToTryOtherSegmentAndRollbackToPreviousSelectedSegment();
            }
        };

        IFingerPrintServiceCallback.instance = callbackDigital;

        if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.DepositToDigital)) {
            CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.DepositToDigital, callbackDigital);
        } else {
            permittedToSelectDigitalSegment(resetDestination);
        }
    }

    /**
     * Lays out the same-bank form: destination button and extra descriptions shown, concern views
     * hidden, the satchel block only for a satchel source deposit, and no sheba or mobile inputs.
     * It records this segment as granted.
     */
    protected void permittedToSelectThisBankSegment(boolean resetDestination) {
        try {
            hideCommissionLayout();
            DialogHelper.setViewVisibility(View.VISIBLE, vDestinationButton);
            DialogHelper.setViewVisibility(View.VISIBLE, vPlusDescLinearLayout);
            DialogHelper.setViewVisibility(View.VISIBLE, layoutDestinationDesc);
            DialogHelper.setViewVisibility(View.VISIBLE, moreLayout);
            DialogHelper.setViewVisibility(View.GONE, layoutConcern);
            DialogHelper.setViewVisibility(View.GONE, concernButton);
            DialogHelper.setViewVisibility(View.GONE, layoutConcernField);
            // The satchel expiry and description block shows only when a source deposit exists and
            // is satchel-active.
            if (mDeposit != null) {
                if (mDeposit.isSatchelActive()) {
                    DialogHelper.setViewVisibility(View.VISIBLE, vSatchelLLayout);
                } else {
                    DialogHelper.setViewVisibility(View.GONE, vSatchelLLayout);
                }
            } else {
                DialogHelper.setViewVisibility(View.GONE, vSatchelLLayout);
            }
            setPayaSatnaVisibility(View.GONE);
            DialogHelper.setViewVisibility(View.GONE, viewMobileInput);
            setLastCheckedSegmentId(R.id.deposit_transfer_to_this_bank_radio);
            // Setting Local before hideOrShowPeriodicViews matters, because periodic availability
            // depends on the type.
            setTransferType(TransferType.Local);
            hideOrShowPeriodicViews();
            if (resetDestination) {
                resetDestination();
            }
            // Set to Local again because resetDestination leaves a bank-to-bank type behind
            // through setDestinationShebaDeposit.
            setTransferType(TransferType.Local);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Puts the concern button back to its title, clears its babat tag and empties the old-concern
     * description field.
     */
    protected void resetConcern() {
        try {
            concernButton.setText(R.string.concernTitle);
            concernButton.setTag(null);
            editTextOldConcern.setText("");
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Lays out the other-bank form. The work is posted with lastActivity.runOnUiThread; the Thread
     * object is used only as a Runnable and is never started, so run executes on the UI thread.
     */
    protected void permittedToSelectOtherBankSegment(boolean resetDestination) {
        try {

            lastActivity.runOnUiThread(new Thread() {
                @Override
                public void run() {
                    try {
                        // The type follows the checked radio, with Paya as the fallback when
                        // neither Satna nor Pol is checked.
                        if (radioButtonSatna.isChecked())
                            setTransferType(TransferType.Satna);
                        else if (radioButtonPol.isChecked())
                            setTransferType(TransferType.Pol);
                        else
                            setTransferType(TransferType.Paya);

                        setupCommissionLayout();
                        DialogHelper.setViewVisibility(View.VISIBLE, vDestinationButton);
                        DialogHelper.setViewVisibility(View.GONE, layoutDestinationDesc);
                        DialogHelper.setViewVisibility(View.VISIBLE, layoutConcern);
                        DialogHelper.setViewVisibility(View.VISIBLE, concernButton);
                        DialogHelper.setViewVisibility(View.VISIBLE, layoutConcernField);
                        setupPayaHint();
                        // The extra description section is hidden for Satna only, matching
                        // changeToSatna.
                        DialogHelper.setViewVisibility(radioButtonSatna.isChecked() ? View.GONE : View.VISIBLE, vPlusDescLinearLayout);

                        DialogHelper.setViewVisibility((mDeposit != null && mDeposit
                                .isSatchelActive()) ? View.VISIBLE : View.GONE, vSatchelLLayout);

                        DialogHelper.setViewVisibility(View.VISIBLE, moreLayout);

                        if (mDeposit != null && mDeposit
                                .isSatchelActive()) {
                            setPayaSatnaVisibility(View.VISIBLE);
                        } else {
                            setPayaSatnaVisibility(View.VISIBLE);
                        }

                        // With no source deposit, or a satchel one, Paya is forced through
                        // changeToPaya. Otherwise the radio the user already chose is kept.
                        if (mDeposit == null || mDeposit.isSatchelActive())
                            changeToPaya();

                        // Pol is offered only for a non-satchel source deposit. For a satchel
                        // deposit the Pol radio is hidden.
                        if (mDeposit != null && mDeposit.isSatchelActive())
                            setPolVisibility(View.GONE);
                        else
                            setPolVisibility(View.VISIBLE);

                        DialogHelper.setViewVisibility(View.GONE, viewMobileInput);
                        // Recorded before hideOrShowPeriodicViews and before the optional reset.
                        setLastCheckedSegmentId(R.id.deposit_transfer_to_bank_radio);
                        hideOrShowPeriodicViews();
                        if (resetDestination) {
                            resetDestination();
                        }

                    } catch (Exception e) {
                        Log.e(null, e.getMessage());

                    }
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Lays out the digital form on the UI thread: mobile input shown, the destination button,
     * periodic row, more options, satchel block and sheba options hidden, and this segment
     * recorded as granted.
     */
    protected void permittedToSelectDigitalSegment(boolean resetDestination) {
        try {

            lastActivity.runOnUiThread(new Thread() {
                @Override
                public void run() {
                    try {
                        setTransferType(TransferType.Digital);
                        hideCommissionLayout();
                        DialogHelper.setViewVisibility(View.VISIBLE, viewMobileInput);
                        DialogHelper.setViewVisibility(View.GONE, vDestinationButton);
                        DialogHelper.setViewVisibility(View.GONE, vPeriodicView);
                        DialogHelper.setViewVisibility(View.VISIBLE, vPlusDescLinearLayout);
                        DialogHelper.setViewVisibility(View.GONE, moreLayout);
                        DialogHelper.setViewVisibility(View.VISIBLE, layoutDestinationDesc);
                        DialogHelper.setViewVisibility(View.GONE, vSatchelLLayout);
                        DialogHelper.setViewVisibility(View.VISIBLE, layoutConcern);
                        DialogHelper.setViewVisibility(View.GONE, concernButton);
                        DialogHelper.setViewVisibility(View.VISIBLE, layoutConcernField);
                        setPayaSatnaVisibility(View.GONE);

                        setLastCheckedSegmentId(R.id.deposit_transfer_to_digital_radio);
                        hideOrShowPeriodicViews();

                        if (resetDestination) {
                            resetDestination();
                        }

                        // Always runs with resetOthers true, so earlier destinations are cleared
                        // and the type ends as Digital. The empty mobile leaves viewMobileInput
                        // untouched and empties mDestinationMobileNumber.
                        setDestinationDigital("", true);
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());

                    }
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Sets a same-bank own deposit as the destination. The button's tag holds the Deposit and its
     * text shows the alias or number. Null restores the default prompt and empties mCydeRexNumber.
     */
    protected void setDestinationLocalDeposit(Deposit deposit,
                                              boolean resetOthers) {
        try {
            if (resetOthers) {
                resetDestination();
            }
            setTransferType(TransferType.Local);
            // onActivityResult inspects this tag to decide whether a stale destination must be
            // cleared.
            vDestinationButton.setTag(deposit);
            if (deposit != null) {
                vDestinationButton.setText(deposit.getAliasORNumber());
                mCydeRexNumber = deposit.getNumber();
            } else {
                setDefaultTextDestinationButton();
                mCydeRexNumber = "";
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Sets a saved CydeRex deposit as the destination with type Other. The button shows the owner
     * name when it has a value and differs from the unknown-destination text, and the deposit
     * number otherwise. mCydeRexNumber always gets the deposit number.
     */
    protected void setDestinationOtherDeposit(
            CydeRexDomainEntity deposit, boolean resetOthers) {
        try {
            if (resetOthers) {
                resetDestination();
            }
            setTransferType(TransferType.Other);
            vDestinationButton.setTag(deposit);
            if (deposit != null) {
                mDestOwnerName = deposit.getDepositName();
                if (ValidationUtil.hasValidValue(mDestOwnerName)) {
                    if (!deposit
                            .getDepositName()
                            .equals(lastActivity
                                    .getString(R.string.transfer_Dest_Unknown))) {
                        vDestinationButton.setText(FarsiUtil.getUnshapedString2(
                                mDestOwnerName, true));
                    } else {
                        vDestinationButton.setText(deposit.getDepositNumber());
                    }
                } else {
                    vDestinationButton.setText(deposit.getDepositNumber());
                }
                mCydeRexNumber = deposit.getDepositNumber();
            } else {
                setDefaultTextDestinationButton();
                mCydeRexNumber = "";
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Sets a sheba destination. It has no try block, so its exceptions reach the caller. The type
     * comes from the radios: Paya first, then Pol, and Satna otherwise.
     */
    protected void setDestinationShebaDeposit(BelneLixDomainEntity iban,
                                              boolean resetOthers) {
        if (resetOthers) {
            resetDestination();
        }
        vDestinationButton.setTag(iban);

        {
            if (radioButtonPaya.isChecked())
                setTransferType(TransferType.Paya);
            else if (radioButtonPol.isChecked())
                setTransferType(TransferType.Pol);
            else
                setTransferType(TransferType.Satna);
        }
        if (iban != null) {
            mDestOwnerName = iban.getIbanName();
            BankModel bankModel = DepositUtil.getBankModelByAccount(iban.getIbanNumber());
            // When the bank lookup knows the bank, its name is appended in parentheses. For sheba
            // number N, bank name B and an unknown owner the text is "N (B)"; with an empty bank
            // name it is just "N". A valid owner name takes the place of N.
            if (bankModel.hasNumber) {
                String bankName = bankModel.name;
                bankName = bankName == null ? "" : bankName;
                if (!bankName.equals("")) {
                    bankName = " (" + bankName + ")";
                }
                if (!ValidationUtil.hasValidValue(mDestOwnerName)
                        || mDestOwnerName.equals(getString(R.string.transfer_Dest_Unknown))) {
                    vDestinationButton.setText(String.format("%s%s", iban.getIbanNumber(), bankName));
                } else {
                    vDestinationButton.setText(String.format("%s%s",
                            FarsiUtil.getUnshapedString2(iban.getIbanName(), true),
                            bankName));
                }
            } else {
                vDestinationButton.setText(iban.getIbanNumber());
            }
            // The sheba number is stored for getBelneLix and for the destination check in
            // checkPolicy.
            mDestinationShebaNumber = iban.getIbanNumber();
        } else {
            setDefaultTextDestinationButton();
            mDestinationShebaNumber = "";
        }
    }

    /**
     * Clears the button tag, since a digital destination has no picker entity. Only a mobile with
     * a valid value is copied into viewMobileInput.
     */
    protected void setDestinationDigital(String mobile, boolean resetOthers) {
        try {
            if (resetOthers) {
                resetDestination();
            }
            setTransferType(TransferType.Digital);
            vDestinationButton.setTag(null);
            if (ValidationUtil.hasValidValue(mobile)) {
                viewMobileInput.setMobile(mobile);
                mDestinationMobileNumber = mobile;
            } else {
                mDestinationMobileNumber = "";
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Plain setter. Callers that depend on periodic visibility call hideOrShowPeriodicViews after
     * it.
     */
    public void setTransferType(TransferType transferType) {
        mTransferType = transferType;
    }

    /**
     * The rules link follows the sheba options, so both hide and show together.
     */
    private void setPayaSatnaVisibility(int visibility) {
        DialogHelper.setViewVisibility(visibility, vPayaSatnaLLayout);
        textViewRules.setVisibility(visibility);
    }

    /**
     * After the base handling, starts voice input for the field that matches the tapped
     * microphone. Each field has its own request code so onActivityResult can route the text back.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == vPlusDescSourceMicrophoneImageView) {
            AppUtils.startVoiceInput(1101);
        } else if (view == vPlusDescDestinationMicrophoneImageView) {
            AppUtils.startVoiceInput(1102);
        } else if (view == imageViewOldConcernMicrophone) {
            AppUtils.startVoiceInput(1105);
        }
    }

    /**
     * Uses the segment's currently checked button rather than mLastCheckedSegmentId. The sheba
     * picker returns on 1022 and the deposit picker on 1021, while digital opens nothing.
     */
    protected View.OnClickListener cydeRexClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int segmentId = vTransferTypeSegment.getCheckedRadioButtonId();
                if (segmentId == R.id.deposit_transfer_to_bank_radio) {
                    openDestinationShebaActivity();
                } else if (segmentId == R.id.deposit_transfer_to_this_bank_radio) {
                    openCydeRexActivity();
                } else if (segmentId == R.id.deposit_transfer_to_digital_radio) {
                    // Digital destination is entered directly in the mobile input
                }
            }
        };
    }

    /**
     * Opens the IBAN selection screen in ComposeActivity. The result arrives under 1022 with a
     * belneLix extra.
     */
    private void openDestinationShebaActivity() {
        Intent intent = new Intent(this, ComposeActivity.class);
        intent.putExtra("composeStartDestination", MobileScreens.BelneLix.INSTANCE);
        intent.putExtra("composeStartRoute", new BelneLixScreens.DestIbanSelectScreen());
        startActivityForResult(intent, 1022);
    }

    /**
     * Opens the deposit selection screen with source deposits included. The result arrives under
     * 1021 as a sourceDeposit or cydeRex extra.
     */
    private void openCydeRexActivity() {
        Intent intent = new Intent(this, ComposeActivity.class);
        intent.putExtra("composeStartDestination", MobileScreens.CydeRex.INSTANCE);
        intent.putExtra("composeStartRoute", new CydeRexScreens.AlsaVioSelectScreen());
        intent.putExtra("show_source_deposit", true);
        startActivityForResult(intent, 1021);
    }

    // handling periodic layout

    protected static void restorePeriodicToDefault() {
        // Resets the static periodic fields. Because they are static, this clears the periodic
        // choice for every instance of the screen.
        mPeriodicDay = "";
        mPeriodicDayType = "0";
        mPeriodicCounter = "";
        mPeriodicStartDate = AppUtils.getDate(1);
        mPeriodicHour = "";
    }

    @Override
    protected ReportManager getReportManager() {
        // Transfers are recorded through the transferRecord manager of the shared
        // ReportManagerProvider instance.
        return ReportManagerProvider.getInstance()
                .transferRecord;
    }

    /**
     * A checked periodic box always wins and yields a PeriodicTransferMessage, with only Paya and
     * Satna getting their own sub-type. Otherwise the order of checks matters. A satchel source
     * with Satna or Paya gives SatchelPayaMessage; Pol and Digital keep their own classes even for
     * a satchel source. Local or Other from a satchel source gives SatchelTransferMessage, and
     * everything else gives TaldeTroMessage.
     */
    @Override
    public SignedRequest getMessage() {
        DepositTransactionMessage message;
        if (vPeriodicCheckBox.isChecked()) {
            PeriodicTransferMessage periodicTransferMessage = new PeriodicTransferMessage();
            message = periodicTransferMessage;
            switch (mTransferType) {
                case Paya:
                    periodicTransferMessage.setTransferTypePaya();
                    break;
                case Satna:
                    periodicTransferMessage.setTransferTypeSatna();
                    break;
                default:
                    periodicTransferMessage.setTransferTypeDefault();
                    break;
            }
        } else {
            if (mDeposit.isSatchelActive()
                    && (mTransferType == TransferType.Satna || mTransferType == TransferType.Paya)) {
                message = new SatchelPayaMessage();
            } else if (mTransferType == TransferType.Satna) {
                message = new SatnaMessage();
            } else if (mTransferType == TransferType.Paya) {
                message = new PayaMessage();
            } else if (mTransferType == TransferType.Pol) {
                message = new PolMessage();
            } else if (mTransferType == TransferType.Digital) {
                message = new DepositToDigitalTransferMessage();
            } else if (mDeposit.isSatchelActive()) {
                message = new SatchelTransferMessage();
            } else {
                message = new TaldeTroMessage();
            }
        }
        return message;
    }

    @Override
    protected void setMessage() {
        super.setMessage();
        TaldeTroBaseMessage transferMessage;

        // Strips thousands separators and converts Persian digits to Latin. For example
        // "1,250,000" becomes "1250000".
        String enAmount = AppHelper.persianDigitsToLatin(AppUtils.removeChar(vAmountEditText
                .getText().toString(), ','));
        // The cast requires transactionMessage to be a DepositToDigitalTransferMessage, which
        // getMessage picks for Digital when the periodic box is unchecked. Only the mobile,
        // currency and amount are set.
        if (mTransferType == TransferType.Digital) {
            DepositToDigitalTransferMessage digitalMessage = (DepositToDigitalTransferMessage) transactionMessage;
            digitalMessage.setDestMobileNumber(viewMobileInput.getMobile());
            digitalMessage.setCurrencyIsoCode(getDepositCurrency());
            digitalMessage.setAmount(enAmount);
        } else {
            transferMessage = (TaldeTroBaseMessage) transactionMessage;
            if (mTransferType == TransferType.Pol) {
                // Pol reverses the encoding from getCydeRexNumber: it Base64-decodes,
                // rebuilds the BigInteger, left-pads to 24 digits and adds the IR prefix. Padding
                // restores zeros the BigInteger lost, so "0123…" becomes "123…" and is padded back
                // to 24 digits.
                transferMessage.setCydeRex(DepositUtil.addIrPrefix(AppUtils.padLeft(AppHelper.persianDigitsToLatin(new BigInteger(Base64.decode(getCydeRexNumber())).toString()), 24)));
            } else {
                // Non-Pol types send the destination after digit conversion. For bank-to-bank
                // types that is the Base64 text from getCydeRexNumber.
                transferMessage.setCydeRex(AppHelper.persianDigitsToLatin(getCydeRexNumber()));
            }
            transferMessage.setTransferAmount(enAmount);
            // Every non-digital transfer is sent with the confirm flag "1".
            transferMessage.setHasConfirm("1");
            // Commas in the descriptions are replaced with spaces before sending.
            transferMessage.setSourceDescription(AppUtils.replaceCommasWithSpace(vPlusDescSourceEditText.getText().toString()));
            transferMessage.setDestinationDescription(AppUtils.replaceCommasWithSpace(getDestinationDescriptionString()));
            transferMessage.setPaymentID(vPlusPaymentIDEditText.getText().toString());
            if (mTransferDate.length() > 0) {
                transferMessage.setTransferDate(DialogUtil
                        .convertToEnglishNumber(mTransferDate));
            }

            // This cast holds only while the box is in the state getMessage saw, since both
            // methods read vPeriodicCheckBox. The periodic start date, minus its first two
            // characters, replaces the transfer date set above.
            if (vPeriodicCheckBox.isChecked()) {
                PeriodicTransferMessage periodicTransferMessage = (PeriodicTransferMessage) transferMessage;
                periodicTransferMessage.setDay(mPeriodicDay);
                periodicTransferMessage.setDayType(mPeriodicDayType);
                periodicTransferMessage.setCount(mPeriodicCounter);
                periodicTransferMessage.setHour(mPeriodicHour);
                transferMessage.setTransferDate(DialogUtil
                        .convertToEnglishNumber(mPeriodicStartDate.substring(2)));
            }

            transferMessage.setCurrencyIsoCode(getDepositCurrency());

            // The babat is sent only while the other-bank button is checked and a babat has been
            // chosen.
            if (vTransferTypeSegment.getCheckedRadioButtonId() == R.id.deposit_transfer_to_bank_radio) {
                if (concernButton.getTag() != null)
                    transferMessage.setBabat(concernButton.getTag().toString());
            }

            // Hook for subclasses. It is empty here, so no commission is sent by this class.
            setCommission(transferMessage);
        }
    }

    @Override
    protected TransactionRecord getReport() {
        // Creates a new report on every call and keeps it in transactionReport, which setReport
        // later casts back.
        transactionReport = new TaldeTroReport();
        return transactionReport;
    }

    @Override
    protected void setReport() throws RecordStoreException {

        TaldeTroReport transferReport = (TaldeTroReport) transactionReport;

        transferReport.setSrcDeposit(mDeposit.getNumber());
        transferReport.setSourceCurrencyCode(getDepositCurrency());

        // For bank-to-bank types this stores the Base64 form from getCydeRexNumber, which
        // correctLastTransaction later decodes with getBelneLixFromBinary.
        transferReport.setAlsaVio(getCydeRexNumber());
        // Unlike setMessage, the stored amount keeps any Persian digits. Only the commas are
        // removed.
        transferReport.setTransferAmount(AppUtils.removeChar(vAmountEditText.getText().toString(), ','));
        transferReport.setAlsaVioOwner(getAlsaVioOwner());

        // For a satchel source deposit the satchel description becomes the report description.
        if (mDeposit.isSatchelActive())
            mTransferDescription = vSatchelDescriptionEditText.getText().toString();

        transferReport.setTransferDate(mTransferDate);
        // Here the periodic block depends on mPeriodicDay having text, while setReportType depends
        // on the checkbox. hidePeriodicViews and restorePeriodicToDefault keep the two in step.
        if (!mPeriodicDay.equals("")) {
            transferReport.setPeriodDay(mPeriodicDay);
            transferReport.setPeriodDayType(mPeriodicDayType);
            transferReport.setPeriodCount(mPeriodicCounter);
            transferReport.setPeriodHour(mPeriodicHour);
            transferReport.setTransferDate(AppHelper.persianDigitsToLatin(mPeriodicStartDate.substring(2)));
            if (mTransferType == TransferType.Paya)
                transferReport.setPeriodTransferTypePaya();
            else if (mTransferType == TransferType.Satna)
                transferReport.setPeriodTransferTypeSatna();
            else
                transferReport.setPeriodTransferTypeDefault();
        }
        transferReport.setDescription(mTransferDescription);
        if (mDeposit.isSatchelActive()) {
            // The satchel expiry is stored without its first two characters, matching how the
            // periodic start date is trimmed.
            transferReport.setExpDate(AppHelper.persianDigitsToLatin(vSatchelExpireButton.getText().toString().substring(2)));
        } else {
            transferReport.setExpDate("");
        }

        transferReport.setSourceDescription(AppUtils.replaceCommasWithSpace(vPlusDescSourceEditText.getText().toString()));
        transferReport.setDestinationDescription(AppUtils.replaceCommasWithSpace(getDestinationDescriptionString()));
        transferReport.setPaymentID(vPlusPaymentIDEditText.getText().toString());

        // Marks satchel reports "0" for Paya and "1" for Satna. Other types leave the field unset.
        if (mDeposit.isSatchelActive())
        {
            switch (mTransferType) {
                case Paya:
                    transferReport.setSatchelPayaOrSatnaType("0");
                    break;
                case Satna:
                    transferReport.setSatchelPayaOrSatnaType("1");
                    break;
                default:
                    break;
            }
        }

        // Same condition as in setMessage, but an empty babat is written explicitly when it does
        // not apply.
        if (vTransferTypeSegment.getCheckedRadioButtonId() == R.id.deposit_transfer_to_bank_radio
                && concernButton.getTag() != null) {
            transferReport.setBabat(concernButton.getTag().toString());
        } else {
            transferReport.setBabat("");
        }

        if (mTransferType == TransferType.Digital) {
            transferReport.setDigitalMobile(viewMobileInput.getMobile());
        }

        // The type must be set before super.setReport runs.
        setReportType(transferReport);
        super.setReport();
    }

    /**
     * Only bank-to-bank types have an owner name, taken from the temporary sheba entity. All
     * others store an empty string.
     */
    protected String getAlsaVioOwner() {
        if (mTransferType.isBankToBank()) {
            return getBelneLix().getIbanName();
        }
        return "";
    }

    /**
     * Builds a fresh temporary entity from the current sheba number and owner name on every call.
     */
    private BelneLixDomainEntity getBelneLix() {
        return NotebookUtils.INSTANCE.getTempBelneLixDomainEntity(this, mDestinationShebaNumber, mDestOwnerName);
    }

    /**
     * For bank-to-bank types the sheba number is parsed as a decimal BigInteger and its bytes are
     * Base64-encoded; a value that is not decimal digits makes new BigInteger throw
     * NumberFormatException. For example "123" gives the single byte 0x7B, which encodes as
     * "ew==". Leading zeros are lost on the way, which is why the Pol branch in setMessage pads
     * back to 24 digits.
     */
    private String getCydeRexNumber() {
        if (mTransferType.isBankToBank()) {
            return new String(Base64.encode(new BigInteger(getBelneLix().getIbanNumber()).toByteArray()));
        }
        return mCydeRexNumber;
    }

    /**
     * Sets the stored report type code. A checked periodic box gives 8. Paya gives 37 for a
     * satchel source and 25 otherwise, Satna 23, Pol 54 and Digital 56. Local or Other gets 32
     * only for a satchel source and otherwise keeps the report's own default.
     * correctLastTransaction reads these codes back.
     */
    protected void setReportType(TaldeTroReport transferReport) {
        if (vPeriodicCheckBox.isChecked()) {
            transferReport.setType(8);
        } else {
            switch (mTransferType) {
                case Paya:
                    if (mDeposit.isSatchelActive()) {
                        transferReport.setType(37);
                    } else {
                        transferReport.setType(25);
                    }
                    break;
                case Satna:
                    transferReport.setType(23);
                    break;
                case Pol:
                    transferReport.setType(54);
                    break;
                case Digital:
                    transferReport.setType(56);
                    break;
                default:
                    if (mDeposit.isSatchelActive()) {
                        transferReport.setType(32);
                    }
                    break;
            }
        }
    }

    /**
     * Clears the update flag on the destination deposit for Local transfers, when that deposit is
     * in the session map. It then clears the flag on the source deposit, which it expects to find
     * in the map.
     */
    protected void setDepositUpdateField() {
        if (mTransferType == TransferType.Local) {
            Deposit deposit = SessionState.getAllDeposits().get(getCydeRexNumber());
            if (deposit != null) {
                deposit.setUpdate(false);
            }
        }
        SessionState.getAllDeposits().get(mDeposit.getNumber()).setUpdate(false);
    }

    /**
     * Returns the first alert that applies, or the base result once every local check passes. A
     * null source deposit is reported before anything else.
     */
    @Override
    protected String checkPolicy() {
        if (mDeposit == null) {
            return getString(R.string.transfer_Alert26);
        } else {
            // Digital checks, in order: no satchel source, a mobile with a value, a mobile that
            // passes MobileUtil.validate, an amount, and then the description rules.
            if (mTransferType == TransferType.Digital) {
                if (mDeposit.isSatchelActive()) {
                    return getString(R.string.transfer_Alert45);
                } else if (!ValidationUtil.hasValidValue(viewMobileInput
                        .getMobile())) {
                    return getString(R.string.transfer_Alert46);
                } else if (!MobileUtil.validate(viewMobileInput.getMobile())) {
                    return getString(R.string.bill_Alert4);
                } else if (vAmountEditText.length() == 0) {
                    return getString(R.string.transfer_Alert24);
                } else {
                    String returnMessage = checkDescriptionPolicy();
                    if (returnMessage.length() == 0) {
                        return super.checkPolicy();
                    } else {
                        return returnMessage;
                    }
                }
            } else {
                // For other types: a satchel expiry when needed, then a destination of either
                // kind, then distinct source and destination deposits, then an amount.
                if (mDeposit.isSatchelActive()
                        && vSatchelExpireButton.length() == 0) {
                    return getString(R.string.transfer_Alert15);
                } else if (!ValidationUtil.hasValidValue(mCydeRexNumber)
                        && !ValidationUtil.hasValidValue(mDestinationShebaNumber)) {
                    // With no destination, the alert depends on the granted segment. Other-bank
                    // asks for a sheba number, and the rest use getOtherDestinationAlert, which
                    // subclasses may override.
                    if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_bank_radio) {
                        return getString(R.string.transfer_Alert36);
                    } else {
                        return getOtherDestinationAlert();
                    }
                } else if (mTransferType.isDepositToDeposit()
                        && AppUtils.hasText(mCydeRexNumber)
                        && mDeposit.getNumber().equals(mCydeRexNumber)) {
                    // Source and destination deposit must differ
                    return getString(R.string.transfer_Alert32);
                } else if (vAmountEditText.length() == 0) {
                    return getString(R.string.transfer_Alert24);
                } else {
                    // Runs before the description checks, so the update flags are cleared even
                    // when a later check returns an alert.
                    setDepositUpdateField();
                    String returnMessage = checkDescriptionPolicy();
                    if (returnMessage.length() == 0) {
                        return super.checkPolicy();
                    } else {
                        return returnMessage;
                    }
                }
            }
        }
    }

    /**
     * Alert for a missing same-bank destination. Kept separate so subclasses can replace it.
     */
    protected String getOtherDestinationAlert() {
        return getString(R.string.transfer_Alert25);
    }

    /**
     * Returns an empty string when the descriptions are acceptable. Otherwise it returns the first
     * alert, in this order: satchel description required, then no dollar or hash signs in the
     * satchel, source and destination descriptions or the payment ID, then the bank-to-bank rules.
     * The satchel description is checked for those signs even when the source is not
     * satchel-active.
     */
    private String checkDescriptionPolicy() {
        if (mDeposit.isSatchelActive()
                && vSatchelDescriptionEditText.length() == 0) {
            return getString(R.string.transfer_Alert28);
        } else if (AppUtils.containsDollarOrHash(
                vSatchelDescriptionEditText.getText().toString())) {
            return getString(R.string.transaction_Alert7);
        } else if (AppUtils.containsDollarOrHash(vPlusDescSourceEditText
                .getText().toString())) {
            return getString(R.string.transaction_Alert7);
        } else {
            String sDescription = getDestinationDescriptionString();
            if (AppUtils.containsDollarOrHash(sDescription)) {
                return getString(R.string.transaction_Alert7);
            }
        }
        if (AppUtils.containsDollarOrHash(vPlusPaymentIDEditText
                .getText().toString())) {
            return getString(R.string.transaction_Alert7);
        }

        // A bank-to-bank transfer in the other-bank segment needs a chosen babat and a non-empty
        // destination description, which for this segment is editTextOldConcern.
        if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_bank_radio && mTransferType.isBankToBank()) {
            if (concernButton.getTag() == null) {
                return getString(R.string.transfer_Alert34);
            }

            String sDescription = getDestinationDescriptionString();
            if (ValidationUtil.isEmpty(sDescription)) {
                return getString(R.string.transfer_Alert41);
            } else if (AppUtils.containsDollarOrHash(sDescription)) {
                return getResources().getString(R.string.transaction_Alert7);
            }
        }
        return "";
    }

    /**
     * Builds a temporary sheba entity from a bare number and applies it like a picked destination.
     */
    private void setShebaDepositByNumber(final String number,
                                         final boolean resetOthers) {
        setDestinationShebaDeposit(NotebookUtils.INSTANCE.getTempBelneLixDomainEntity(this, number), resetOthers);
    }

    /**
     * Request codes 1020 and 1032 read the static
     * EntitySourceDepositSelectActivity.selectedDeposit without checking the result code. Picker
     * results on 1021 and 1022 need extras. The date, voice and source-change results are checked
     * after that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 1020) {
            if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                setDestinationLocalDeposit(EntitySourceDepositSelectActivity.selectedDeposit, true);
            }
        } else if (requestCode == 1032) {
            if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                setCommissionDeposit(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            }
        }

        if (intent != null && intent.getExtras() != null) {
            Bundle extra = intent.getExtras();
            // A returned sourceDeposit or cydeRex replaces the destination. With neither, a
            // CydeRex destination that DepositUtils no longer finds is cleared, for example after
            // it was deleted in the notebook.
            if (requestCode == 1021) {
                if (extra != null && extra.containsKey("sourceDeposit")) {
                    setDestinationLocalDeposit((Deposit) extra.get("sourceDeposit"), true);
                } else if (extra != null && extra.containsKey("cydeRex")) {
                    setDestinationOtherDeposit((CydeRexDomainEntity) extra.get("cydeRex"), true);
                } else if (vDestinationButton.getTag() != null &&
                        (vDestinationButton.getTag() instanceof CydeRexDomainEntity) &&
                        DepositUtils.INSTANCE.getCydeRex(((CydeRexDomainEntity) vDestinationButton.getTag()).getDepositNumber()) == null) {
                    setDestinationOtherDeposit(null, false);
                }
            } else if (requestCode == 1022) {
                if (extra != null && extra.containsKey("belneLix")) {
                    setDestinationShebaDeposit((BelneLixDomainEntity) extra.get("belneLix"), true);
                } else if (vDestinationButton.getTag() != null &&
                        (vDestinationButton.getTag() instanceof BelneLixDomainEntity) &&
                        IbanUtils.INSTANCE.getBelneLix(((BelneLixDomainEntity) vDestinationButton.getTag()).getIbanNumber()) == null) {
                    setDestinationShebaDeposit(null, false);
                }
            }
        }
        // The date picker replies with result code 303. When it does, the voice-input branches
        // below are skipped for this call.
        if (resultCode == 303) {
            String date = intent.getStringExtra("date");
            if (requestCode == 301) {
                vSatchelExpireButton.setText(date);
            }
        } else



        if (requestCode == 1101) {
            if (resultCode == RESULT_OK) {
                vPlusDescSourceEditText.setText(extractSpeechText(intent));
            }
        } else if (requestCode == 1102) {
            if (resultCode == RESULT_OK) {
                vPlusDescDestinationEditText.setText(extractSpeechText(intent));
            }
        } else if (requestCode == 1105) {
            if (resultCode == RESULT_OK) {
                editTextOldConcern.setText(extractSpeechText(intent));
            }
        }

        // A successful 1023 result re-applies the current segment for the new source deposit
        // without clearing the destination.
        if (resultCode == RESULT_OK && requestCode == 1023) {
            onSourceDepositIsChange();
        }
    }

    /**
     * Shows the chosen commission deposit number and keeps it in the button's tag. A null number
     * leaves the button as it was.
     */
    private void setCommissionDeposit(@Nullable String value) {
        if (value != null) {
            try {
                commissionButton.setText(value);
                commissionButton.setTag(value);
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        }
    }

    /**
     * Takes the recogniser's first result and converts its digits to Latin. A null intent, a
     * missing list or an empty list all end in the catch and yield an empty string.
     */
    private String extractSpeechText(Intent recognizerResultIntent) {
        try {
            ArrayList<String> results = recognizerResultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            return AppHelper.persianDigitsToLatin(results.get(0));
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
            return "";
        }
    }

    /**
     * The prefills are checked in a fixed order (report to correct, then deposit, then sheba), and
     * at most one runs per resume. setupPeriodicData runs on every resume so the static periodic
     * values are shown again each time the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            if (mReportToCorrect != null) {
                correctLastTransaction();
            } else if (mDepositToTransferTo != null) {
                // opening from  notebook:
                vTransferTypeSegment.check(R.id.deposit_transfer_to_this_bank_radio);
                // Grants the same-bank layout directly without clearing the destination. The check
                // above may already have run the listener with a reset, and the destination is set
                // right after this call.
                permittedToSelectThisBankSegment(false);
                setDestinationOtherDeposit(mDepositToTransferTo, false);
                mDepositToTransferTo = null;
            } else if (mShebaToTransferTo != null) {
                // opening from  IBAN notebook:
                vTransferTypeSegment.check(R.id.deposit_transfer_to_bank_radio);
                // Grants the other-bank layout directly, without the fingerprint step that the
                // segment listener would start through tryToSelectOtherBankSegment.
                permittedToSelectOtherBankSegment(false);
                setDestinationShebaDeposit(mShebaToTransferTo, false);
                mShebaToTransferTo = null;
            }
            setupPeriodicData();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Replays a stored report into the form. Type codes are read in pairs, from the periodic flags
     * to the type radios. The stored destination is then matched against own deposits, saved
     * CydeRex deposits and decoded sheba numbers, and the descriptions, babat and periodic values
     * are copied back.
     */
    protected void correctLastTransaction() {
        try {
            // Amount for all deposits transfer types:
            vAmountEditText.setText(mReportToCorrect.getTransferAmount());

            // Transfer type for determining...
            boolean isDigital = false, isPaya = false, isSatna = false, isPol = false;

            // Each kind covers two codes, for example 25 and 26 both mean Paya. Codes 8 and 9 take
            // Paya or Satna from the report's periodic flags. Any other code leaves all four flags
            // false.
            switch (Integer.valueOf(mReportToCorrect.getType()).intValue()) {
                case 8: // periodic
                case 9:

                    isPaya = mReportToCorrect.isPayaPeriodTransferType();
                    isSatna = mReportToCorrect.isSatnaPeriodTransferType();
                    break;

                case 23: // Satna
                case 24:
                    isSatna = true;
                    break;


                case 25: // Paya
                case 26:
                    isPaya = true;
                    break;

                case 54: // Pol
                case 55:
                    isPol = true;
                    break;

                case 56: // deposit to digital
                case 57:
                    isDigital = true;
                    break;

                default:
                    break;
            }

            // All three lookups use the same stored value, and the first hit decides the segment:
            // own deposit, then saved CydeRex deposit, then a sheba number decoded from the Base64
            // form written by setReport.
            Deposit srcDeposit = DepositUtil.findDepositByNumber(mReportToCorrect.getAlsaVio());
            CydeRexDomainEntity cydeRex = DepositUtils.INSTANCE.getCydeRex(mReportToCorrect.getAlsaVio());
            BelneLixDomainEntity belneLix = IbanUtils.INSTANCE.getBelneLixFromBinary(mReportToCorrect.getAlsaVio());

            resetDestination();
            if (isDigital) {
                vTransferTypeSegment.check(R.id.deposit_transfer_to_digital_radio);
                setDestinationDigital(mReportToCorrect.getDigitalMobile(), false);
            } else {
                // Destination deposit or sheba number is stored (as original serialized binary)
                // in getAlsaVio so it needs to extraction...
                if (srcDeposit != null) {
                    vTransferTypeSegment
                            .check(R.id.deposit_transfer_to_this_bank_radio);
                    setDestinationLocalDeposit(srcDeposit, false);
                } else if (cydeRex != null) {
                    vTransferTypeSegment
                            .check(R.id.deposit_transfer_to_this_bank_radio);
                    setDestinationOtherDeposit(cydeRex, false);
                } else if (belneLix != null) {
                    vTransferTypeSegment
                            .check(R.id.deposit_transfer_to_bank_radio);
                    setDestinationShebaDeposit(belneLix, false);
                } else if (ValidationUtil.hasValidValue(mReportToCorrect.getAlsaVio())) {
                    BelneLixDomainEntity ibanFromBinary = IbanUtils.INSTANCE.getBelneLixFromBinary(mReportToCorrect.getAlsaVio());
                    String ibanNumberFromBinary = ibanFromBinary != null ? ibanFromBinary.getIbanNumber() : null;
                    if (ValidationUtil.hasValidValue(ibanNumberFromBinary)) {
                        BankModel bankModel = DepositUtil.getBankModelByAccount(ibanNumberFromBinary);
                        if (bankModel != null && bankModel.hasNumber) {
                            vTransferTypeSegment.check(R.id.deposit_transfer_to_bank_radio);
                            setShebaDepositByNumber(ibanNumberFromBinary, false);
                        }
                    }
                }


                // The radios change only when a Paya, Satna or Pol type was found. A same-bank
                // report keeps the current radio state.
                if (isPaya || isSatna || isPol) {
                    radioButtonPaya.setChecked(isPaya);
                    radioButtonSatna.setChecked(isSatna);
                    radioButtonPol.setChecked(isPol);
                }

            }

            // A satchel description is copied into both the satchel field and the destination
            // description field for the current segment.
            if (mDeposit.isSatchelActive()) {
                vSatchelDescriptionEditText.setText(mReportToCorrect
                        .getDescription());
                getDestinationDescriptionEditText().setText(mReportToCorrect
                        .getDescription());
            }
            if (mDeposit.isSatchelActive()
                    && mReportToCorrect.getExpDate() != null) {
                // The stored expiry is shown through DateUtil.addCorrespondValueToDate, or the
                // ten-day default is used when there is none or the source is not satchel-active.
                vSatchelExpireButton.setText(DateUtil.addCorrespondValueToDate(mReportToCorrect.getExpDate()));
            } else {
                vSatchelExpireButton.setText(AppUtils.getDate(10));
            }

            // Periodic transfer:
            if (Integer.valueOf(mReportToCorrect.getType()) == 8 || Integer.valueOf(mReportToCorrect.getType()) == 9) {
                // Only fields with a valid value overwrite the static periodic settings. The start
                // date is always taken from the stored transfer date.
                if (ValidationUtil.hasValidValue(mReportToCorrect.getPeriodDay())) {
                    mPeriodicDay = mReportToCorrect.getPeriodDay();
                }
                if (ValidationUtil.hasValidValue(mReportToCorrect.getPeriodDayType())) {
                    mPeriodicDayType = mReportToCorrect.getPeriodDayType();
                }
                if (ValidationUtil.hasValidValue(mReportToCorrect.getPeriodCount())) {
                    mPeriodicCounter = mReportToCorrect.getPeriodCount();
                }
                if (ValidationUtil.hasValidValue(mReportToCorrect.getPeriodHour())) {
                    mPeriodicHour = mReportToCorrect.getPeriodHour();
                }
                mPeriodicStartDate = DateUtil.addCorrespondValueToDate(mReportToCorrect.getTransferDate());
            }


            // The destination description goes to whichever field
            // getDestinationDescriptionEditText picks for the segment granted by now.
            vPlusDescSourceEditText.setText(mReportToCorrect.getSourceDescription());
            getDestinationDescriptionEditText().setText(mReportToCorrect.getDestinationDescription());

            // The babat tag gets the stored value, and the button text gets its display name from
            // TransferUtil.
            if (ValidationUtil.hasValidValue(mReportToCorrect.getBabat())) {
                concernButton.setTag(mReportToCorrect.getBabat());
                concernButton.setText(TransferUtil.getBabatName(this, mReportToCorrect.getBabat()));
            }

            if (mReportToCorrect.getPaymentID() != null)
                vPlusPaymentIDEditText.setText(mReportToCorrect.getPaymentID());

            // Opens the extra section when any of its three fields now has text, so restored
            // values are visible.
            if (ValidationUtil.hasValidValue(vPlusDescSourceEditText.getText().toString())
                    || ValidationUtil.hasValidValue(vPlusDescDestinationEditText.getText().toString())
                    || ValidationUtil.hasValidValue(vPlusPaymentIDEditText.getText().toString())) {
                switchPlus();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        } finally {
            // Cleared in finally, so the correction is applied at most once even when a step above
            // throws.
            mReportToCorrect = null;
        }
    }

    /**
     * Re-applies the checked segment for a new source deposit while keeping the destination.
     * Other-bank goes back through the fingerprint check, and the digital segment is not
     * re-applied here.
     */
    protected void onSourceDepositIsChange() {
        try {
            if (vTransferTypeSegment.getCheckedRadioButtonId() ==
                    R.id.deposit_transfer_to_this_bank_radio) {
                permittedToSelectThisBankSegment(false);
            } else if (vTransferTypeSegment.getCheckedRadioButtonId() ==
                    R.id.deposit_transfer_to_bank_radio) {
                tryToSelectOtherBankSegment(false);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * The destination description comes from a different field per segment. Digital uses
     * editTextOldConcern, same-bank uses vPlusDescDestinationEditText, and other-bank uses
     * editTextOldConcern only for bank-to-bank types. Any other case, or an exception, gives an
     * empty string.
     */
    private String getDestinationDescriptionString() {
        try {
            String message = "";
            if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_digital_radio) {
                message = editTextOldConcern.getText().toString();
            } else {
                if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_this_bank_radio) {
                    message = vPlusDescDestinationEditText.getText().toString();
                } else if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_bank_radio) {
                    if (mTransferType.isBankToBank()) {
                        message = editTextOldConcern.getText().toString();
                    }
                }
            }
            return message;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
            return "";
        }
    }

    /**
     * Mirrors getDestinationDescriptionString: other-bank and digital use editTextOldConcern, and
     * same-bank uses vPlusDescDestinationEditText.
     */
    private EditText getDestinationDescriptionEditText() {
        if (getLastCheckedSegmentId() == R.id.deposit_transfer_to_bank_radio || getLastCheckedSegmentId() == R.id.deposit_transfer_to_digital_radio) {
            return editTextOldConcern;
        } else {
            return vPlusDescDestinationEditText;
        }
    }

    /**
     * Opens the babat picker, seeded with the trimmed old-concern text. The listener writes the
     * chosen babat into the concern button and a chosen description into the text field.
     */
    protected void showBabatDialog() {
        try {
            BabatUtil.showBabatDialog(lastActivity, editTextOldConcern.getText().toString().trim(), new BabatUtil.OnbabatListener() {
                @Override
                public void updateBabatView(BaseMenuModel menuItem) {
                    try {
                        // The tag holds the babat value that setMessage and setReport send and
                        // checkDescriptionPolicy requires. The button text shows its label.
                        concernButton.setTag((String) menuItem.getValue());
                        concernButton.setText(menuItem.getText1());
                    } catch (Exception e) {

                        Log.e(null, e.getMessage());
                    }
                }

                @Override
                public void updateDescriptionView(BaseMenuModel menuItem) {
                    try {
                        editTextOldConcern.setText(menuItem.getText1());
                        // The cursor moves to the end of the inserted description.
                        editTextOldConcern.setSelection(menuItem.getText1().length());

                    } catch (Exception e) {
                        Log.e(null, e.getMessage());

                    }
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }

    }

    /**
     * Finds the periodic views and wires them up. Tapping the row while periodic is on turns it
     * off and restores the defaults; tapping it while off, or tapping the summary text, opens
     * PeriodicTransferActivity.
     */
    protected void setupPeriodicLayout() {
        vPeriodicView = transferLayout
                .findViewById(R.id.deposit_transfer_periodic_layout);
        vPeriodicCheckBox = transferLayout
                .findViewById(R.id.deposit_transfer_periodic_CheckBox);
        vPeriodicValueTextView = transferLayout
                .findViewById(R.id.deposit_transfer_periodic_value_TextView);

        vPeriodicView.setOnClickListener(view -> {
            if (vPeriodicCheckBox.isChecked()) {
                DialogHelper.setViewVisibility(View.GONE, vPeriodicValueTextView);
                vPeriodicCheckBox.setChecked(false);
                restorePeriodicToDefault();
            } else {
                startActivity(new Intent(this, PeriodicTransferActivity.class));
            }
        });

        // Setup listeners
        vPeriodicValueTextView.setOnClickListener(view -> {
            try {
                startActivity(new Intent(this, PeriodicTransferActivity.class));
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        });
        // At first restore default periodic values
        restorePeriodicToDefault();
        // radioButtonPaya is looked up and checked here because this runs before setupForm reaches
        // its own lookup.
        radioButtonPaya = transferLayout.findViewById(R.id.radioButtonPaya);
        radioButtonPaya.setChecked(true);
    }

    /**
     * Rebuilds the periodic summary from the static fields. With day "3", type "1" and counter "5"
     * the text reads part1, "3", the week word, part2, "5", part3, and it is underlined as a
     * whole. A satchel source or an empty day turns periodic off instead.
     */
    protected void setupPeriodicData() {
        DialogHelper.setViewVisibility(View.GONE, vPeriodicValueTextView);
        if (mDeposit != null && mDeposit.isSatchelActive()) {
            // No periodic transfer for a satchel deposit
            restorePeriodicToDefault();
        } else if (ValidationUtil.hasValidValue(mPeriodicDay)) {
            DialogHelper.setViewVisibility(View.VISIBLE, vPeriodicValueTextView);

            String text = getString(R.string.periodic_type_text_part1) + " "
                    + mPeriodicDay + " ";
            if (mPeriodicDayType.equals("0"))
                text += getString(R.string.periodic_type_day);
            else if (mPeriodicDayType.equals("1"))
                text += getString(R.string.periodic_type_week);
            else if (mPeriodicDayType.equals("2"))
                text += getString(R.string.periodic_type_month);
            text += " " + getString(R.string.periodic_type_text_part2) + " "
                    + mPeriodicCounter + " "
                    + getString(R.string.periodic_type_text_part3);

            SpannableString spanStr = new SpannableString(text);
            spanStr.setSpan(new UnderlineSpan(), 0, text.length(), 0);

            vPeriodicValueTextView.setText(spanStr);
            vPeriodicCheckBox.setChecked(true);
        } else {
            if (vPeriodicCheckBox != null) {
                vPeriodicCheckBox.setChecked(false);
            }
        }

        // Runs last so the current transfer type and satchel state can still hide everything just
        // shown.
        hideOrShowPeriodicViews();
    }

    /**
     * Shows the periodic row only when the type allows periodic transfers and the source deposit
     * is not satchel-active. Hiding also discards the periodic choice through hidePeriodicViews.
     */
    private void hideOrShowPeriodicViews() {
        try {
            if (mTransferType.hasPeriodicPossibility()) {
                showPeriodicViews();

                if (mDeposit.isSatchelActive()) {
                    hidePeriodicViews();
                }
            } else {
                hidePeriodicViews();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected boolean checkLastTransactionTime() {
        // Returns true unconditionally for this screen.
        return true;
    }

    protected boolean determineDigitalSegment() throws Exception {
        // Hook for subclasses. In this class the digital segment is never offered.
        return false;
    }

    protected void showPeriodicViews() {
        DialogHelper.setViewVisibility(View.VISIBLE, vPeriodicView);
    }

    /**
     * Hiding also unchecks the box, restores the static defaults and empties the summary, so a
     * hidden periodic setting cannot reach setMessage or setReport.
     */
    protected void hidePeriodicViews() {
        try {
            DialogHelper.setViewVisibility(View.GONE, vPeriodicView);
            DialogHelper.setViewVisibility(View.GONE, vPeriodicValueTextView);
            vPeriodicCheckBox.setChecked(false);
            restorePeriodicToDefault();
            vPeriodicValueTextView.setText("");
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Shows or hides the Pol radio.
     */
    protected void setPolVisibility(int visibility) {
        DialogHelper.setViewVisibility(visibility, radioButtonPol);
    }


    /**
     * Replaces the rules link with the accept-terms block. The OK button is enabled only while the
     * checkbox is checked, both right away and on every later toggle.
     */
    private void setupPayaSatnaAcceptTerms() {
        setTermsAndConditionText();
        textViewRules.setVisibility(View.GONE);
        acceptTermsLayout.setVisibility(View.VISIBLE);
        setEnableButton(checkboxAcceptTerms.isChecked());

        checkboxAcceptTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setEnableButton(isChecked);
            }
        });
    }

    /**
     * Opens the rule page in WebViewWithObservationActivity, passing a fixed page key and the hint
     * title.
     */
    private void goToSatnaPayaRuleWebView() {
        Intent intent = new Intent(this, WebViewWithObservationActivity.class);
        intent.putExtra("web-view-key-type", "PAYA_CYCLE_WITH_CSS");
        intent.putExtra("web_view_hint_title", getString(R.string.transfer_PayaHintTitle));
        startActivity(intent);
    }

    /**
     * Styles characters 6 through 18 (end index 19 is exclusive) of the terms string as bold,
     * coloured and clickable, without an underline. LinkMovementMethod is what lets the
     * ClickableSpan receive taps, and the transparent highlight hides the tap colour.
     */
    public void setTermsAndConditionText() {
        SpannableString styledText = new SpannableString(getString(R.string.satna_paya_accept_terms_conditions));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                goToSatnaPayaRuleWebView();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        };
        styledText.setSpan(new StyleSpan(Typeface.BOLD), 6, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.OKButtonBackGroundColorNormal)), 6, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(clickableSpan, 6, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleAcceptTerms.setText(styledText);
        titleAcceptTerms.setMovementMethod(LinkMovementMethod.getInstance());
        titleAcceptTerms.setHighlightColor(Color.TRANSPARENT);
        titleAcceptTerms.setTextSize(15);
    }

    /**
     * Besides toggling the enabled state, dims the OK button to 30% opacity while it is disabled.
     */
    private void setEnableButton(boolean setEnable) {
        if (setEnable) {
            okButton.setEnabled(true);
            okButton.setAlpha(1.0f);
        } else {
            okButton.setEnabled(false);
            okButton.setAlpha(0.3f);
        }
    }

    /**
     * Empty hook that subclasses fill to put commission data on the outgoing message.
     */
    protected void setCommission(TaldeTroBaseMessage transferMessage) {
    }

    /**
     * Opens deposit selection for accounts with the CanTransferWithoutSatchel permission. The
     * choice comes back under 1032 through the static selectedDeposit and ends up in
     * setCommissionDeposit.
     */
    View.OnClickListener onCommissionClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent selectDepositIntent = new Intent(TaldeTroActivity.this, EntitySourceDepositSelectActivity.class);
                selectDepositIntent.putExtra("depositType", AccountPermission.CanTransferWithoutSatchel);
                startActivityForResult(selectDepositIntent, 1032);
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        }
    };


}
