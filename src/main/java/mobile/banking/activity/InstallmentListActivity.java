/*
 * Shows a loan's installments in a filterable list, opens one installment's detail on tap, starts
 * installment payment after a fingerprint step, and builds calendar reminders for the installments
 * still to come. The loan comes from the "loan_detail" intent extra read in initForm, while
 * setupForm and openPayInstallment read the static sessionLoan, which has to be set before this
 * screen is set up. filterInstallments replaces filteredInstallments with a new list on every call
 * and bindAdapter builds an adapter over the current list, so setupForm runs them in that order.
 * addReminder collects reminders from the first installment due today or later through the last
 * one, then asks for confirmation or shows the existing-reminder alert, depending on
 * canAddReminders.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import listener.ItemClickListener;
import mobile.banking.adapter.InstallmentListAdapter;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.InstallmentReminder;
import mobile.banking.entity.LoanReminder;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.InstallmentInfo;
import mobile.banking.session.LoanDetail;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import banking.auth.BillPaymentType;
import app.report3.ReportManagerProvider;

@Deprecated(forRemoval = true)
public class InstallmentListActivity extends BaseActivity implements ItemClickListener {

    public static boolean enabled = true;

    /** Set by the installment row's pay button (ViewClickHandler) before the pay attempt. */
    public static boolean payRequested;

    public ImageView addReminderButton;
    public View reminderLayout;
    /**
     * Subset of loanDetail.installments shown by the list; each filterInstallments call swaps in a
     * new list instead of changing this one.
     */
    public ArrayList filteredInstallments;
    public InstallmentListAdapter adapter;
    public SegmentedRadioGroup filterGroup;
    public ListView listView;
    public View payButton;
    public LoanDetail loanDetail;

    /**
     * Static, so it has to be set before setupForm runs: setupForm reads its urgent flag and
     * openPayInstallment passes it on as the "loan" extra.
     */
    public static NullableTransactionRecord sessionLoan;

    /**
     * Reminder set filled by addReminder; canAddReminders compares its loanNumber with the numbers
     * of stored reminders.
     */
    public LoanReminder loanReminder;
    /**
     * Set by addReminder: startDate becomes the due date of the first upcoming installment, or
     * stays empty when none is upcoming, and endDate is the last installment's due date.
     */
    public String startDate = "", endDate = "";
    /**
     * Becomes true only after addReminder finishes without an exception; from then on onResume
     * hides the reminder controls.
     */
    private boolean remindersAdded;

    @Override
    public void onDestroy() {
        // The anonymous callback created in onClick holds a reference to this activity, so the
        // static field is cleared here to keep it from outliving the screen.
        IFingerPrintServiceCallback.instance = null;
        super.onDestroy();
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void handleOk() {
    }

    @Override
    public final void copyText(Object item) {
        // item has to be a String; any other type throws ClassCastException here.
        AppUtils.showMessageOnUi((String) item, getString(R.string.total_amount_installment_was_copied));
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_installment_list);
        // The other methods read loanDetail.installments without null checks, so this extra has to
        // be present and carry a list.
        loanDetail = getIntent().getParcelableExtra("loan_detail");
        loanReminder = new LoanReminder();
        // With a null number, the equals check in canAddReminders on a stored reminder's non-null
        // number never matches.
        loanReminder.loanNumber = null;
        listView = findViewById(R.id.mainListView);
        addReminderButton = findViewById(R.id.rightImageView);
        addReminderButton.setVisibility(View.VISIBLE);
        addReminderButton.setImageDrawable(ContextCompat.getDrawable(lastActivity, R.drawable.calendar_add));
        reminderLayout = findViewById(R.id.loan_reminder_layout);
        CheckBox reminderCheckBox = findViewById(R.id.loan_reminder_CheckBox);
        payButton = findViewById(R.id.payInstallmentButton);
        filterGroup = findViewById(R.id.radioGroupInstallment);
    }

    @Override
    public final void setupForm() {
        setupFilter();
        // Filter 0 shows every installment when the screen opens.
        filterInstallments(0);
        bindAdapter();
        listView.setOnItemClickListener(new ItemClickDispatcher(this, 7));
        reminderLayout.setOnClickListener(this);
        addReminderButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        // The pay button is hidden for an urgent session loan.
        if(sessionLoan.urgent) payButton.setVisibility(View.GONE);
        super.setupForm();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == addReminderButton) {
            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            addReminder();
        } else if (v == reminderLayout) {
            addReminder();
        } else if (v == payButton) {
            // Payment opens from onErrorReceived, and onAuthenticated does nothing. The same path
            // also runs when the operation is not allowed.
            IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                @Override
                public void onAuthenticated() {
                }

                @Override
                public void onErrorReceived(String currentFPErrorCode) {
                    openPayInstallment();
                }
            };

            // Published in the static field before the fingerprint screen starts; onDestroy sets
            // it back to null.
            IFingerPrintServiceCallback.instance = callback;

            // When PayInstalment is not allowed, the fingerprint screen is skipped and
            // onErrorReceived(null) is called directly, which opens the payment screen.
            if (EnumEntriesHelper.isOperationAllowed(BillPaymentType.PayInstalment))
                CoroutineUtils.startFingerprintLoginActivity(this, BillPaymentType.PayInstalment, callback);
            else callback.onErrorReceived(null);
        }
    }

    public void setupFilter() {
        filterGroup.setVisibility(View.VISIBLE);
        filterGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 10));
    }

    /**
     * 0 keeps every installment, 1 keeps those whose status is "0", 2 keeps the rest, and any
     * other value yields an empty list. && binds tighter than ||, so the condition reads as (1 and
     * status "0") or (2 and not "0"). For statuses "0","1","0", filter 1 keeps items 0 and 2 and
     * filter 2 keeps item 1.
     */
    public void filterInstallments(int filterType) {
        filteredInstallments = new ArrayList();

        for (int i = 0; i < loanDetail.installments.size(); i++) {
            if (filterType == 0) {
                // For filter 0 the whole list is copied on the first pass and the loop stops. With
                // no installments the loop never runs and the list stays empty.
                filteredInstallments.addAll(loanDetail.installments);
                break;
            } else if (filterType == 1 && loanDetail.installments.get(i).status.equals("0") ||
                    filterType == 2 && !loanDetail.installments.get(i).status.equals("0"))
                filteredInstallments.add(loanDetail.installments.get(i));
        }
    }

    public void openPayInstallment() {
        // The payment screen gets both the loan detail and the session loan.
        Intent in = new Intent(this,  PayInstallmentActivity2.class);
        in.putExtra("loan_detail", loanDetail);
        in.putExtra("loan", sessionLoan);
        lastActivity.startActivity(in);
    }

    public void bindAdapter() {
        adapter = new InstallmentListAdapter(filteredInstallments, R.layout.view_double_title_value, this);
        listView.setAdapter(adapter);
    }


    public void onItemClick(AdapterView parent, View view, int position) {
        openDetail(position);
    }

    /**
     * position indexes the adapter, so it refers to the filtered list and not to
     * loanDetail.installments.
     */
    public void openDetail(int position) {
        InstallmentInfo installmentInfo;


        installmentInfo = (InstallmentInfo) adapter.getItem(position);

        // The installment is handed over through a static field, not an intent extra, so the field
        // has to be set before the detail activity starts.
        InstallmentDetailActivity.installment = installmentInfo;
        startActivity(new Intent(this, InstallmentDetailActivity.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reminder controls are hidden on resume once reminders have been handled on this screen.
        if (remindersAdded) hideReminderViews();
    }


    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_Installment);
    }


    public final void addReminder() {
        try {

            String installmentDate;
            String installmentRow;

            // Current date as a long, compared below with each due date whose slashes are stripped
            // and then parsed as a long.
            long currentDate = AppUtils.getDateHash();

            // first installment due today or later
            int currentRow = -1;
            for (int i = 0; i < loanDetail.installments.size(); i++) {
                // A due date that isn't digits once the slashes are removed throws
                // NumberFormatException. The outer catch then ends the method, so no reminder flag
                // is set and no view is hidden.
                if (currentDate <= Long.valueOf(loanDetail.installments.get(i).dueDate.replace("/", ""))) {
                    currentRow = i;
                    break;
                }
            }

            // Checked before the reminder list is built. It decides which branch runs below.
            boolean addReminder = canAddReminders();

            startDate = "";
            // With an empty installment list this index is -1. The exception is caught, so nothing
            // else happens.
            endDate = loanDetail.installments.get(loanDetail.installments.size() - 1).dueDate;

            ArrayList<InstallmentReminder> list = new ArrayList<>();

            // Runs only when an upcoming installment was found. With five installments and the
            // first upcoming one at index 2, reminders are built for indexes 2, 3 and 4.
            for (; currentRow > -1 && currentRow < loanDetail.installments.size(); currentRow++) {

                if (startDate.equals("")) {
                    startDate = loanDetail.installments.get(currentRow).dueDate;
                }

                installmentRow = loanDetail.installments.get(currentRow).installmentNumber;
                installmentDate = loanDetail.installments.get(currentRow).dueDate;
                InstallmentReminder installmentReminder = new InstallmentReminder();
                installmentReminder.rowNum = installmentRow;
                installmentReminder.dateOfInstallment = installmentDate;
                // Each reminder gets its own id from DialogUtil.getReminderId.
                installmentReminder.installmentId = DialogUtil.getReminderId(this);

                list.add(installmentReminder);
            }
            // True means no stored reminder has this loan number. Then the new installments are
            // attached, but only when there are any, and the user is asked to confirm. Otherwise
            // the existing reminder is shown through showLoanReminderAlert and the new list is not
            // attached.
            if (addReminder) {
                if (list.size() > 0) {
                    loanReminder.setInstallments(list);
                }

                MessageDialogBuilder builder = ((BaseActivity) lastActivity).createAlertDialogBuilder();
                builder.params.message = String.format(lastActivity.getString(R.string.calendar_alert_ques), loanReminder.loanNumber);
                builder.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener(7));
                builder.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(this, 15));
                builder.show();

            } else {
                AppUtils.showLoanReminderAlert(loanReminder, new MultiTargetCallback(this, 15));
            }


            // Runs after both branches, whatever the user later picks in the dialog.
            remindersAdded = true;
            hideReminderViews();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Returns false as soon as an installment is due today or later and a stored LoanReminder has
     * the same loan number; otherwise returns true. Stored reminders are loaded only when an
     * upcoming installment exists, and loaded again for each one until a match, so with no
     * upcoming installment this returns true without reading storage.
     */
    public final boolean canAddReminders() {
        // Refreshes AppUtils' year, month and day fields before they are combined into today's
        // date.
        AppUtils.initDateTimeFields();
        long currentDate = Long.valueOf(AppUtils.year + AppUtils.month + AppUtils.day);
        BaseRecord[] loanReminderList;
        ArrayList<BaseRecord> list = null;
        for (int i = 0; i < loanDetail.installments.size(); i++) {
            if (currentDate <= Long.valueOf(loanDetail.installments.get(i).dueDate.replace("/", ""))) {
                loanReminderList = ReportManagerProvider.getInstance().loanReminders.findAll(LoanReminder.class, -1);
                list = new ArrayList<>(Arrays.asList(loanReminderList));
                boolean add = false;
                for (int j = 0; j < list.size(); j++) {
                    // Null entries in the stored array are skipped.
                    if (list.get(j) != null)
                        if (((LoanReminder) list.get(j)).loanNumber.equals(loanReminder.loanNumber)) {
                            add = true;
                        }
                }

                if (add) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Used after a reminder attempt and again on resume, so the controls stay hidden once
     * reminders have been handled.
     */
    public void hideReminderViews() {
        reminderLayout.setVisibility(View.GONE);
        addReminderButton.setVisibility(View.GONE);

    }

}
