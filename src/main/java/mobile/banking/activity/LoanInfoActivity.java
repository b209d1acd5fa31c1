/*
 * Takes a loan number from four segment fields, or from a saved loan picked in a reorderable list,
 * and starts a loan inquiry for it. Each edit rebuilds a dotted search string, filters the saved
 * loans through loadItems, and updates the name hint from loansByNumber. handleOk and onItemClick
 * set the static selectedLoan and call sendLoanRequest. If the add box is checked, the reply later
 * saves that loan through preserveHydratedLoanIfNeeded. Adding and editing run in AddLoanActivity
 * under request code 1029, and deletions and drag reordering are written back to the loan store.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import alerts.ReportActionWithType;
import app.banking.model.AgentBranchItem;
import app.report3.ReportManagerProvider;
import app.ui2.EditTextActionListener;
import mob.banking.android.R;

import mobile.banking.adapter.BackgroundTask;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.QuotaRecord;
import mobile.banking.enums.SearchMode;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;
import mobile.banking.util.LoanNumberLength;
import mobile.banking.view.MonitoringEditText;
import mobile.core.model.loan.QRCodeLoanModel;

public class LoanInfoActivity extends ImageCloseBaseActivity implements TextWatcher, EditTextActionListener, View.OnKeyListener {

    public View loanMainLayout;
    public View ghavaminLayout;
    public MonitoringEditText loanNumber1;
    public MonitoringEditText loanNumber2;
    public MonitoringEditText loanNumber3;
    public MonitoringEditText loanNumber4;
    public MonitoringEditText loanNumberGhavamin;
    public View continueButton;
    public ImageView bankLogoImage;
    public TextView cardNameText;
    public TextView emptyListText;
    public View selectLayout;
    /**
     * Static because sendLoanRequest is static and reads it. initForm clears it, and
     * updateLoanCard clears it whenever the typed number is not a saved loan.
     */
    public static QuotaRecord selectedLoan;
    /**
     * Holds the last scanned QR result, set only after a successful scan in onActivityResult and
     * cleared in initForm.
     */
    public static QRCodeLoanModel scannedQrModel;
    /**
     * Maps a saved loan's dotted code to its QuotaRecord. Lookups use getLoanNumber, so a typed
     * number matches only if it has exactly the stored format. The map is rebuilt in initForm and
     * refreshList.
     */
    public HashMap loansByNumber;
    public View addLoanLayout;
    public View topLayout;
    /** The saved loans list, its title and the base search field (views of activity_select_entity). */
    public View listLayout;
    public View listHeader;
    public View headerLayout;
    public CheckBox addLoanCheckBox;

    /**
     * The continue button uses kind 1, while the add-loan row gets its own listener of kind 0 in
     * initForm.
     */
    public final LoanInfoClickListener continueClickListener = new LoanInfoClickListener(this, 1);

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            // Focus moves on first, so the query below is built after any jump between segments.
            AppHelper.autoAdvanceFocus(editable, loanNumber1, loanNumber2, loanNumber3, loanNumber4);
            // build the filter from the entered loan number
            if (loanNumber1.getText().length() <= 0 && loanNumber2.getText().length() <= 0
                    && loanNumber3.getText().length() <= 0 && loanNumber4.getText().length() <= 0
                    && loanNumberGhavamin.getText().length() <= 0)
                searchQuery = "";
            else
                searchQuery = getLoanNumber();
            // update list based on current filter in text view
            applySearch(searchQuery, SearchMode.DEFAULT);
            // update icon hint
            updateLoanCard();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onBeforeInitViews() {
    }

    @Override
    public final void applyEnterAnimation() {
    }

    @Override
    public final void applyCloseAnimation() {
    }

    @Override
    public final ArrayList loadItems() {
        // Working state comes from the base list: cachedList (null means reload), sortedMap, the
        // current searchQuery and lastOrder.
        List payeeRecords = cachedList;
        TreeMap existingAccounts = sortedMap;
        String entitle = searchQuery;
        AtomicInteger lastIndex = lastOrder;
        ArrayList accountRecors = new ArrayList<>();
        try {
            // load loans if they are not sent as parameter
            if (payeeRecords == null) {
                // A null cachedList means "use the stored loans", sorted as the list shows
                // them.
                payeeRecords = AppHelper.getSortedDestinationList();
            }
            boolean shouldContinue;
            // add matching loans
            existingAccounts.clear();
            for (int i = 0; i < payeeRecords.size(); i++) {
                // The last record's order becomes lastOrder, which handleOk uses to number a new loan
                // as lastIndex + 1.
                QuotaRecord payeeRecord = (QuotaRecord) payeeRecords.get(i);
                // select last id
                if (i == payeeRecords.size() - 1)
                    lastIndex.set(payeeRecord.quotaOne);
                // object's filter
                shouldContinue = false;
                // Both strings are split on dots with limit -1, which keeps empty trailing parts.
                // Every non-empty query segment must occur inside the code segment at the same
                // position. For example, code "1234.5.67.8" matches query "23..." but not
                // "23.9..". A stored code with no dot never matches a non-empty query.
                if (entitle != null && entitle.length() > 0) {
                    String[] str = payeeRecord.code.split("\\.", -1);
                    if (str.length > 1) {
                        String[] substr = entitle.split("\\.", -1);
                        for (int part = 0; part < 4; part++) {
                            // validate substring
                            if (!substr[part].equals("")) {
                                // validate segment
                                if (!str[part].contains(substr[part])) {
                                    shouldContinue = false;
                                    break;
                                }
                                shouldContinue = str[part].contains(substr[part]);
                            }
                        }
                    }
                }
                // check loan number
                if ((entitle == null || entitle.equals("") || entitle.length() == 0 || shouldContinue)) {
                    // add new loan item
                    AgentBranchItem accountItem = new AgentBranchItem(payeeRecord.getRecId(),
                            AppHelper.fixReversedText(payeeRecord.label), payeeRecord.code,
                            BankingUtils.getSpecialCardIcon(), R.drawable.trigger, payeeRecord,
                            BankingUtils.parseAccountNumber(payeeRecord.code));
                    // create object
                    accountRecors.add(accountItem);
                    // remember its order
                    existingAccounts.put(payeeRecord.quotaOne, payeeRecord.quotaOne);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return accountRecors;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_PayInstallment_Other);
    }

    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1029 is the code used to open AddLoanActivity, so the list reloads after any return from
        // it, whatever the result code.
        if (requestCode == 1029) {
            refreshList();
        }
        // Only the scanned loan number is used. It is wrapped in a temporary record so
        // fillLoanFields can split it across the four fields. The setText calls there trigger
        // afterTextChanged, which refilters the list and updates the card.
        if (requestCode == 1107 && resultCode == RESULT_OK) {
            QRCodeLoanModel qrCodeLoanModel = data.getParcelableExtra("SCAN_RESULT");
            if (AppUtils.isMeaningful(qrCodeLoanModel.toString())) {
                QuotaRecord quotaRecord = new QuotaRecord();
                quotaRecord.code = qrCodeLoanModel.getLn();
                fillLoanFields(quotaRecord);
                scannedQrModel = qrCodeLoanModel;
            }
        }
    }

    @Override
    public final int getDragHandleId() {
        return R.id.cardHandle;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_row_select_loan;
    }

    @Override
    public final String getSearchHint() {
        try {
            return getResources().getString(R.string.loan_Alert14);
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }

    @Override
    public final boolean isAddAllowed() {
        return false;
    }

    @Override
    public final void onItemClick(AgentBranchItem clickedItem) {
        try {
            // The payload is the QuotaRecord that loadItems attached, and the inquiry is sent at
            // once without going through checkPolicy.
            selectedLoan = (QuotaRecord) clickedItem.payload;
            sendLoanRequest();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final SelectionMode getItemKind() {
        return SelectionMode.Nothing;
    }

    @Override
    public final void refreshList() {
        super.refreshList();
        try {
            loansByNumber = AppHelper.mapEntitiesByCode();
            // When the screen was opened with a loan extra, the saved-loans area stays hidden and
            // the state of the add-loan row is not recomputed.
            if (getIntent().hasExtra("loan")) {
                hideLoanFields();
            } else {
                // The add-loan row is dimmed and disabled when the typed number already exists as
                // a saved loan, so the same number cannot be added twice.
                if (loansByNumber.containsKey(getLoanNumber())) {
                    addLoanLayout.setAlpha(0.5f);
                    addLoanLayout.setEnabled(false);
                } else {
                    addLoanLayout.setAlpha(1);
                    addLoanLayout.setEnabled(true);
                }
                // loadItems runs again here, which also rebuilds sortedMap and lastOrder. The list
                // is hidden when saved loans exist but none match the current filter, and it is
                // left unchanged when there are no saved loans.
                if (AppHelper.getSortedDestinationList().size() > 0) {
                    if (loadItems().size() > 0) {
                        emptyListText.setVisibility(View.GONE);
                        listLayout.setVisibility(View.VISIBLE);
                        listHeader.setVisibility(View.VISIBLE);
                        addLoanLayout.setVisibility(View.VISIBLE);
                    } else
                        listLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onHeaderClick(View anchorView) {
        // The header view's tag holds the row's item. Its record is handed to AddLoanActivity for
        // editing under code 1029, the code onActivityResult answers with refreshList.
        AgentBranchItem item = (AgentBranchItem) anchorView.getTag();
        QuotaRecord item1 = (QuotaRecord) item.payload;
        Intent intent = new Intent(BaseActivity.lastActivity, AddLoanActivity.class);
        intent.putExtra("loan", item1);
        BaseActivity.lastActivity.startActivityForResult(intent, 1029);
    }

    @Override
    public final void onEntitySelected(BaseRecord entity) {
        try {
            QuotaRecord loan = (QuotaRecord) entity;
            String token = SessionState.sessionUserId;
            if (loan != null) {
                // This has its own catch, so a failed delete still reloads the list below.
                try {
                    ReportManagerProvider.getInstance().loanStore.delete(loan);
                    DialogUtilHelper.removeLoanNumber(loan.code);
                } catch (Exception t) {
                    t.getMessage();
                }
            }
            // apply changes
            cachedList = AppHelper.getSortedDestinationList();
            runOnUiThread(new DeferredActionRunnable(this, 14));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onReset() {
        // After a drag, sortedMap still holds the old order keys in ascending order; they are
        // handed out again by position so item i gets the i-th smallest key.
        TreeMap existingCards = sortedMap;
        ArrayList list = itemList;
        QuotaRecord t_l;
        AgentBranchItem t_i;
        try {
            // collect the order keys
            ArrayList<Integer> keys = new ArrayList<>(existingCards.keySet());
            // apply the new order
            for (int i = 0; i < list.size(); i++) {
                t_i = (AgentBranchItem) list.get(i);
                t_l = (QuotaRecord) t_i.payload;
                // Keys are taken in ascending order by position. For example, with keys {3,5,9}
                // and rows dragged to the order C, A, B, C gets 3, A gets 5 and B gets 9, and the
                // list is then stored in the background.
                t_l.quotaOne = keys.get(i);
            }
            new BackgroundTask(2, list, ReportManagerProvider.getInstance().loanStore).start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        try {
            super.initForm();
            // The base class's list views are aliased so the show and hide logic here can refer to
            // them by role.
            listLayout = dragListView;
            listHeader = titleListView;
            headerLayout = findViewById(R.id.searchView);
            // Both statics are cleared so a loan or scan from an earlier visit cannot reach this
            // screen's requests.
            selectedLoan = null;
            scannedQrModel = null;
            // load saved loans in map
            loansByNumber = AppHelper.mapEntitiesByCode();
            // load graphic components
            loanMainLayout = findViewById(R.id.layoutLoanMain);
            ghavaminLayout = findViewById(R.id.layoutLoanGhavamin);
            continueButton = findViewById(R.id.buttonContinue);
            loanNumber1 = findViewById(R.id.loanNumber1);
            loanNumber2 = findViewById(R.id.loanNumber2);
            loanNumber3 = findViewById(R.id.loanNumber3);
            loanNumber4 = findViewById(R.id.loanNumber4);
            loanNumberGhavamin = findViewById(R.id.loanNumberGhavamin);
            addLoanLayout = findViewById(R.id.addLoanLayout);
            topLayout = findViewById(R.id.layoutTop);
            addLoanCheckBox = findViewById(R.id.addLoanCheckBox);
            selectLayout = findViewById(R.id.layout_select);
            bankLogoImage = findViewById(R.id.imageViewBankLogo);
            cardNameText = findViewById(R.id.textViewCardName);
            findViewById(R.id.textViewBankName).setVisibility(View.GONE);
            findViewById(R.id.fieldTextTitle).setVisibility(View.GONE);
            findViewById(R.id.searchField).setVisibility(View.GONE);
            emptyListText = findViewById(R.id.emptyList);
            headerLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
            // Manage max length
            AppUtils.setMaxLength(loanNumber1,
                    AppUtils.mapStatusToCode(LoanNumberLength.F1));
            AppUtils.setMaxLength(loanNumber2,
                    AppUtils.mapStatusToCode(LoanNumberLength.F2));
            AppUtils.setMaxLength(loanNumber3,
                    AppUtils.mapStatusToCode(LoanNumberLength.F3));
            AppUtils.setMaxLength(loanNumber4,
                    AppUtils.mapStatusToCode(LoanNumberLength.F4));
            // add text listeners
            loanNumber1.addTextChangedListener(this);
            loanNumber2.addTextChangedListener(this);
            loanNumber3.addTextChangedListener(this);
            loanNumber4.addTextChangedListener(this);
            // add copy/paste listeners
            loanNumber1.setOnClipCommandListener(this);
            loanNumber2.setOnClipCommandListener(this);
            loanNumber3.setOnClipCommandListener(this);
            loanNumber4.setOnClipCommandListener(this);
            loanNumber1.setOnKeyListener(this);
            loanNumber2.setOnKeyListener(this);
            loanNumber3.setOnKeyListener(this);
            loanNumber4.setOnKeyListener(this);
            // The extra field gets text, clipboard and key listeners. onKey's focus handling only
            // covers the four segment fields.
            loanNumberGhavamin.addTextChangedListener(this);
            loanNumberGhavamin.setOnClipCommandListener(this);
            loanNumberGhavamin.setOnKeyListener(this);
            // add click listeners
            addLoanLayout.setOnClickListener(new LoanInfoClickListener(this, 0));
            continueButton.setOnClickListener(continueClickListener);
            // prepare controls
            prepareControls();
            ghavaminLayout.setVisibility(View.GONE);
            loanMainLayout.setVisibility(View.VISIBLE);
            // request focus on first edit text
            loanNumber1.requestFocus();
            // show the given loan or the saved loans list
            if (!AppUtils.isLoggedIn()) {
                if (getIntent().hasExtra("loan")) {
                    selectedLoan = (QuotaRecord) getIntent().getSerializableExtra("loan");
                    hideLoanFields();
                    fillLoanFields(selectedLoan);
                } else {
                    if (loansByNumber.size() > 0) {
                        emptyListText.setVisibility(View.GONE);
                        listLayout.setVisibility(View.VISIBLE);
                        listHeader.setVisibility(View.VISIBLE);
                        addLoanLayout.setVisibility(View.VISIBLE);
                    } else {
                        listLayout.setVisibility(View.VISIBLE);
                        emptyListText.setVisibility(View.VISIBLE);
                        listHeader.setVisibility(View.GONE);
                    }
                }
            } else {
                hideLoanFields();
            }
            updateLoanCard();
            addScanButton();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Hides the whole saved-loans area: the add row, the title, the empty text and the list.
     */
    public final void hideLoanFields() {
        addLoanLayout.setVisibility(View.GONE);
        listHeader.setVisibility(View.GONE);
        emptyListText.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
    }

    /**
     * Joins the four segments with dots, so "12", "345", "6" and "7890" become "12.345.6.7890"
     * before normalizeNumber. The extra field is not part of the result.
     */
    public final String getLoanNumber() {
        String loanNumber = "";
        try {

            loanNumber = loanNumber1.getText().toString()
                    + "."
                    + loanNumber2.getText().toString()
                    + "."
                    + loanNumber3.getText().toString()
                    + "."
                    + loanNumber4.getText().toString();
        } catch (Exception e) {
            e.getMessage();
        }
        return DialogUtil.normalizeNumber(loanNumber);
    }

    public final void fillLoanFields(QuotaRecord loan) {
        if (loan != null) {
            try {
                // The split has no limit, so empty trailing parts are dropped. A code with no dot
                // leaves the fields unchanged, and four parts are expected.
                String[] loanCodes = loan.code.split("\\.");
                if (loanCodes.length > 1) {
                    loanNumber1.setText(loanCodes[0]);
                    loanNumber2.setText(loanCodes[1]);
                    loanNumber3.setText(loanCodes[2]);
                    loanNumber4.setText(loanCodes[3]);
                    // request focus
                    loanNumber4.requestFocus();
                    loanNumber4.setSelection(loanCodes[3].length());
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public final void addScanButton() {
        try {
            // Adds a tinted QR icon at the right of the header. If this fails, the error is logged
            // and the screen has no scan button.
            RelativeLayout parentLayout = findViewById(R.id.relative_header);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.scan_qr_code);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            int resourceId = R.color.main_Banner_Color_Normal;
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(LoanInfoActivity.this, resourceId)));
            // setMargins takes pixels, so the right margin is 16 px and not density-scaled.
            layoutParams.setMargins(0, 0, 16, 0);
            imageView.setLayoutParams(layoutParams);
            parentLayout.addView(imageView);

            imageView.setOnClickListener(new ActivityClickListener(this, 14));
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "setQrScanView: init scan imageView Exception");
            return;
        }
    }

    @Override
    public final void handleOk() {
        try {
            // An unsaved number becomes a new record numbered after the last loaded order, so a
            // lastOrder of 7 gives 8. The record is not stored here. A saved number reuses its
            // stored record.
            if (!loansByNumber.containsKey(getLoanNumber())) {
                // select last id
                int lastId = lastOrder.get();
                // create a new loan
                selectedLoan = new QuotaRecord();
                selectedLoan.code = getLoanNumber();
                selectedLoan.quotaOne = lastId + 1;
            } else
                selectedLoan = (QuotaRecord) loansByNumber.get(getLoanNumber());
            sendLoanRequest();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTextCopy(View view) {
        // Copy and paste act on all segment fields together through AppHelper, not on the single
        // field touched.
        AppHelper.submitIpFromFields(view, loanNumber1, loanNumber2, loanNumber3, loanNumber4, loanNumberGhavamin);
    }

    @Override
    public void onTextCut(View view) {

    }

    @Override
    public void onTextPaste(View view) {
        AppHelper.restoreIpFields(loanNumber1, loanNumber2, loanNumber3, loanNumber4, this.loanNumberGhavamin, this);
    }

    @Override
    public void onBackKey(View view) {

    }

    public final void updateLoanCard() {
        try {
            // A known number shows the saved loan's name and icon. An unknown one clears
            // selectedLoan, makes the logo INVISIBLE so it keeps its space, and shows the generic
            // label.
            if (loansByNumber.containsKey(getLoanNumber())) {
                try {
                    QuotaRecord loan = (QuotaRecord) loansByNumber.get(getLoanNumber());
                    if (loan != null) {
                        bankLogoImage.setVisibility(View.VISIBLE);
                        cardNameText.setText(loan.label);
                        bankLogoImage.setImageResource(BankingUtils.getSpecialCardIcon());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                selectedLoan = null;
                bankLogoImage.setVisibility(View.INVISIBLE);
                bankLogoImage.setImageResource(0);
                cardNameText.setText(R.string.loan_Number);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The loan inquiry's reply (ResponseHandler kind 10, not logged in) names the loan sent by
     * sendLoanRequest: when the add-loan box is checked, that loan keeps the name and is saved to
     * the loan store, as AddLoanActivity saves one.
     */
    public final void preserveHydratedLoanIfNeeded(String loanName) {
        try {
            if (selectedLoan != null && addLoanCheckBox != null && addLoanCheckBox.isChecked()) {
                selectedLoan.label = loanName;
                selectedLoan.status = 1;
                ReportManagerProvider.getInstance().loanStore.save(selectedLoan);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reads only the static selectedLoan. If it is null, the exception is caught and no request is
     * sent.
     */
    public static void sendLoanRequest() {
        try {
            String loanNumber = selectedLoan.code;
            ReportActionWithType resource = new ReportActionWithType();
            resource.reportText = loanNumber;
            resource.handleOk();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String checkPolicy() {
        // The dotted number is validated with AppHelper.isValidIpAddress. A null result means the
        // number passed, and otherwise the loan_Alert7 message is returned.
        String loanNumber = getLoanNumber();
        if (!AppHelper.isValidIpAddress(loanNumber))
            return getString(R.string.loan_Alert7);
        return null;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events from the edit fields are handled. Returning false lets the key
        // still reach the field.
        if (v != null && v instanceof MonitoringEditText
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppHelper.handlePinKeyFocus(keyCode, v, loanNumber1, loanNumber2, loanNumber3, loanNumber4);
        }
        return false;
    }

    @Override
    public final void onAddClick() {
        try {
            // open the add loan screen
            startActivityForResult(new Intent(BaseActivity.lastActivity,
                    AddLoanActivity.class), 1029);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final int getAdapterMode() {
        return 0;
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        // The soft keyboard is kept visible on this screen, since it opens with focus in the first
        // segment field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
