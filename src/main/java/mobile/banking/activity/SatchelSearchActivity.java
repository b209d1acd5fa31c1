/*
 * Builds and sends a satchel search request for one deposit. The user picks one of the deposits
 * that have satchel active, then either enters a reference number or chooses type, state and date
 * filters. The segmented control switches which of those inputs are visible. checkPolicy validates
 * before sending, and getMessage packs the choices into a FourFieldExtRequest. Results from the
 * date picker and the deposit picker come back through onActivityResult. The type and state lists
 * are built once per activity and reused for the button defaults, the choice dialogs and reference
 * searches.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Enumeration;

import app.dialog2.MessageDialogBuilder;
import app.message.FourFieldExtRequest;
import app.message.SignedRequest;
import mob.banking.android.R;
import app.bank.model.RequestData;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mobile.banking.entity.Deposit;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.view.SegmentedRadioGroup;

public class SatchelSearchActivity extends TransactionBaseActivity {

    /**
     * getTypeItems builds this lazily, and the type button's tag holds the payload of the chosen
     * entry.
     */
    public RequestData[] typeItems;
    public RequestData[] stateItems;
    /**
     * This holds only deposits with satchel active, gathered in initForm.
     */
    public ArrayList      depositList;
    public Button           depositButton;
    public Button           typeButton;
    public Button           stateButton;
    public Button           dateButton;
    public EditText          referenceField;
    /**
     * This stays null until a deposit is chosen, either automatically when exactly one is eligible
     * or through the picker, and checkPolicy refuses to send while it is null.
     */
    public Deposit           selectedDeposit;
    public SegmentedRadioGroup filterGroup;
    public static final int DEFAULT_FILTER = 0;

    /** The title of the settings row that opens this search (the satchel list screens use it too). */
    @Override
    public String getActivityTitle() {
        return getString(R.string.service_Satchel);
    }

    /**
     * Index 0 is the all entry. initForm shows it as the default and getMessage uses it for
     * reference searches, so it must stay first.
     */
    public final RequestData[] getTypeItems() {
        if (typeItems == null) {
            ArrayList typeRequestDataList = new ArrayList();
            typeRequestDataList.add(new RequestData(-1, 1, 0, getResources().getString(R.string.satchel_All)));
            typeRequestDataList.add(new RequestData(301, 2, 0, getResources().getString(R.string.satchel_Transfer)));
            typeRequestDataList.add(new RequestData(828, 3, 0, getResources().getString(R.string.satchel_Paya)));
            typeRequestDataList.add(new RequestData(825, 4, 0, getResources().getString(R.string.satchel_satna)));
            typeRequestDataList.add(new RequestData(821, 5, 0, getResources().getString(R.string.satchel_PayInstallment)));
            this.typeItems = new RequestData[typeRequestDataList.size()];
            for (int i = 0; i < typeRequestDataList.size(); i++)
                this.typeItems[i] = (RequestData) typeRequestDataList.get(i);
        }
        return typeItems;
    }

    /**
     * As with the type list, index 0 is the all entry and must stay first, and its tag is stored
     * as a string so getMessage can parse it.
     */
    public final RequestData[] getStateItems() {
        if (stateItems == null) {
            ArrayList stateRequestDataList = new ArrayList();
            stateRequestDataList.add(new RequestData(0, 1, 0, getResources().getString(R.string.satchel_All)));
            stateRequestDataList.add(new RequestData(1, 2, 0, getResources().getString(R.string.satchel_ReadyToExecute)));
            stateRequestDataList.add(new RequestData(2, 3, 0, getResources().getString(R.string.satchel_Waiting)));
            stateRequestDataList.add(new RequestData(3, 4, 0, getResources().getString(R.string.satchel_Done)));
            stateRequestDataList.add(new RequestData(4, 5, 0, getResources().getString(R.string.satchel_Canceled)));
            stateRequestDataList.add(new RequestData(6, 6, 0, getResources().getString(R.string.satchel_Sent)));
            this.stateItems = new RequestData[stateRequestDataList.size()];
            for (int i = 0; i < stateRequestDataList.size(); i++)
                this.stateItems[i] = (RequestData) stateRequestDataList.get(i);
        }
        return stateItems;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The date picker answers with result code 303 and a date extra, and only request 301,
        // opened by the date button, is handled here.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 301) {
                dateButton.setText(date);
            }
        }
        switch (requestCode) {
            case 1020:
                // The picker leaves its choice in a static field, which is cloned here and then
                // cleared so a later visit does not pick up a stale deposit.
                if (resultCode == RESULT_OK) {
                    depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
                    selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();
                    EntitySourceDepositSelectActivity.selectedDeposit = null;
                }
        }
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final String checkPolicy() {
        // A missing deposit is reported first. Next, only in reference mode, an empty reference
        // field is reported, and otherwise the base checks run.
        if (selectedDeposit != null)
            if( filterGroup.getCheckedRadioButtonId() == R.id.radio_satchel_by_refrence )
                if( referenceField.length() == 0 )
                    return getString(R.string.satchel_Alert2);
                else return super.checkPolicy();
            else return super.checkPolicy();
        else
            return getString(R.string.satchel_Alert3);
    }

    @Override
    public final void initForm() {
        this.setContentView(R.layout.activity_satchel_search);
        this.depositList = new ArrayList();
        // This filters all session deposits, and the table's enumeration order decides the order
        // of the list.
        Enumeration deposits = SessionState.depositsByKey.elements();
        while (deposits.hasMoreElements()) {
            Deposit deposit = (Deposit) deposits.nextElement();
            if (deposit.isSatchelActive())
                depositList.add(deposit);
        }
        okButton = (Button) findViewById(R.id.satchelTransactionOkButton);
        depositButton = (Button) findViewById(R.id.satchel_deposit_Button);
        filterGroup = (SegmentedRadioGroup) findViewById(R.id.satchel_segment_filter);
        referenceField = (EditText) findViewById(R.id.textSatchelRefrence);
        typeButton = (Button) findViewById(R.id.satchel_ReqType_Button);
        // Both filters default to their all entries, and the tags must be set here because
        // getMessage reads them.
        typeButton.setText(getTypeItems()[0].title);
        typeButton.setTag(getTypeItems()[0].payload);
        stateButton = (Button) findViewById(R.id.satchel_ReqState_Button);
        stateButton.setText(getStateItems()[0].title);
        stateButton.setTag(getStateItems()[0].payload.toString());
        dateButton = (Button) findViewById(R.id.buttonSatchelDate);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        // With exactly one eligible deposit it is selected without asking. With none or several
        // the user must pick one, and checkPolicy blocks sending until then.
        if (depositList != null && depositList.size() == 1) {
            selectedDeposit = (Deposit) depositList.get(0);
            depositButton.setText(selectedDeposit.getNumber());
        }else {
            selectedDeposit = null;
        }

        // The start date defaults to ten days before today.
        dateButton.setText(AppUtils.getDateAfterDays(-10));//arg<0 ->past ,arg>0 ->future
        dateButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("date", dateButton.getText().toString());
            startActivityForResult(intent, 301);
        });

        // The listener is registered before the check call below, so selecting advanced mode there
        // goes through the same visibility logic.
        filterGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean byReference = checkedId == R.id.radio_satchel_by_refrence;
            referenceField.setVisibility(byReference ? View.VISIBLE : View.GONE);
            typeButton.setVisibility(byReference ? View.GONE : View.VISIBLE);
            stateButton.setVisibility(byReference ? View.GONE : View.VISIBLE);
            findViewById(R.id.linearSatchelAdvance).setVisibility(byReference ? View.GONE : View.VISIBLE);
        });
        filterGroup.check(R.id.radio_satchel_by_advance);

        depositButton.setOnClickListener(new SatchelSearchClickListener(this, 1));
        typeButton.setOnClickListener(view -> {
            MessageDialogBuilder builder = createAlertDialogBuilder();
            builder.setTitleRes(R.string.satchel_ReqType);
            // Dialog positions match the array indexes, so which selects the entry directly.
            builder.setItemsArray(getTypeItems(), (dialog, which) -> {
                typeButton.setText(getTypeItems()[which].title);
                typeButton.setTag(getTypeItems()[which].payload);
                dialog.dismiss();
            });
            builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
            builder.show();
        });
        stateButton.setOnClickListener(view -> {
            MessageDialogBuilder builder = createAlertDialogBuilder();
            builder.setTitleRes(R.string.satchel_ReqState);
            builder.setItemsArray(getStateItems(), (dialog, which) -> {
                stateButton.setText(getStateItems()[which].title);
                stateButton.setTag(getStateItems()[which].payload.toString());
                dialog.dismiss();
            });
            builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
            builder.show();
        });
    }

    @Override
    public final SignedRequest getMessage() {
        FourFieldExtRequest message = new FourFieldExtRequest();
        message.type = 34;
        // checkPolicy has already ensured that selectedDeposit is not null by the time this runs.
        message.customerId = selectedDeposit.getNumber();
        // a search by reference uses the first (all) entries of the type and state filters
        if( filterGroup.getCheckedRadioButtonId() == R.id.radio_satchel_by_refrence ) {
            // count receives the type code and amount receives the state code, both parsed from
            // the payloads' string forms.
            int number = Integer.valueOf( getTypeItems()[0].payload.toString() ).intValue();
            int type = Integer.valueOf( getStateItems()[0].payload.toString() ).intValue();
            message.count = number;
            message.amount = type;
            message.userId = referenceField.getText().toString();
        } else {
            // In advanced mode the codes come from the button tags set in initForm or by the
            // dialogs, and the reference is sent empty.
            int number = Integer.parseInt( typeButton.getTag().toString() );
            int type = Integer.parseInt( stateButton.getTag().toString() );
            message.count = number;
            message.amount = type;
            message.userId = "";
        }
        // The date text loses its first two characters, and any Persian digits become Latin digits
        // before it is sent as the description.
        message.description = AppHelper.persianDigitsToLatin(dateButton.getText().toString().substring(2));

        return message;
    }

    @Override
    public final TransactionRecord getReport() {
        // An empty report entity serves as this search's report record.
        return new ReportRecordEntity();
    }

    @Override
    public final void handleSendSuccess() {
        // The progress dialog closes first, and then the success alert is shown.
        dismissDialog(false);
        showSuccessAlert();
    }
}
