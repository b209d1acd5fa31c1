/*
 * Collects a branch, a deposit and a page count for a new cheque book request and sends them. The
 * branch comes from SelectAgentBranchActivity under request 1031, and the deposit comes from
 * EntitySourceDepositSelectActivity under request 1020. The page count comes from a dialog built
 * from two parallel string arrays. checkPolicy requires all three values, and handleOk hands them
 * to a MultiTypeTransaction. On the actionChequeBookRegister broadcast, this screen returns that
 * intent as RESULT_OK, and the list screen reads the new record from it.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.bank.model.RequestData;
import mob.banking.android.R;
import alerts.MultiTypeTransaction;

import mobile.banking.entity.Deposit;
import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class ChequeBookRegisterRequestActivity extends BaseActivity {


    public Button depositButton;
    public Button pageButton;
    public Button branchButton;
    public String depositNumber;
    public String pageNumber;
    public String branchCode;
    /**
     * Filled in setupForm; it has room for three options.
     */
    public final RequestData[] pageOptions = new RequestData[3];

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            branchButton.setOnClickListener(this);
            depositButton.setOnClickListener(this);
            pageButton.setOnClickListener(this);

            try {

                String[] arrays = getResources().getStringArray(R.array.cheque_page_number);

                // Pairs each title with the value at the same index; a title array longer than
                // three, or a value array shorter than the titles, throws, and the inner catch
                // ends the loop with the entries already set.
                for (int i = 0; i < arrays.length; i++) {

                    String title = arrays[i];

                    String[] values = getResources().getStringArray(R.array.cheque_page_number_value);

                    String id = values[i];

                    RequestData requestData = new RequestData(id, i, 0, title);
                    pageOptions[i] = requestData;
                }

            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        try {
            setContentView(R.layout.activity_cheque_book_register_request);

            okButton = findViewById(R.id.okButton);
            branchButton = findViewById(R.id.buttonAgentBranch);
            depositButton = findViewById(R.id.buttonDepositJari);
            pageButton = findViewById(R.id.buttonChequePageNumber);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void filterBroadcastAction() throws Exception {
        super.filterBroadcastAction();
        intentFilter.addAction("actionChequeBookRegister");
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.ChequeBookRegisterRequest);
    }

    @Override
    public final String checkPolicy() {

        // Checks branch, deposit and page in that order and returns the message for the first one
        // that is blank; for example, branch set and deposit blank gives cheque_Alert29 whatever
        // the page. Null means all three are present.
        if (AppHelper.isBlank(branchCode)) {
            return getString(R.string.cheque_Alert28);
        } else if (AppHelper.isBlank(depositNumber)) {
            return getString(R.string.cheque_Alert29);
        } else if (AppHelper.isBlank(pageNumber)) {
            return getString(R.string.cheque_Alert30);
        }
        return null;
    }

    @Override
    public final void handleOk() {
        String deposit = this.depositNumber;
        String branch = this.branchCode;
        String page = this.pageNumber;
        try {
            // Deposit goes in first, branch in extra and page count in second; the outcome arrives
            // as the actionChequeBookRegister broadcast handled below.
            MultiTypeTransaction transactionHandler = new MultiTypeTransaction(1);
            transactionHandler.first = deposit;
            transactionHandler.extra = branch;
            transactionHandler.second = page;
            transactionHandler.fire();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 1020) {

                    // The picker leaves its choice in a static field; it is copied here, and the
                    // static is cleared afterwards so a later visit does not reuse it.
                    Deposit selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();

                    // A blank number keeps the previous deposit and button text.
                    if (!AppHelper.isBlank(selectedDeposit.getNumber())) {
                        depositButton.setText(selectedDeposit.getAliasORNumber());
                        depositNumber = selectedDeposit.getNumber();
                    }

                    EntitySourceDepositSelectActivity.selectedDeposit = null;

                } else if (requestCode == 1031) {

                    String branch = data.getStringExtra("agentBranchCode");

                    // A blank code keeps the previously chosen branch.
                    if (!AppHelper.isBlank(branch)) {
                        branchCode = branch;

                        branchButton.setText(AppUtils.formatWithName(branch));
                    }

                }

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == branchButton) {

            startActivityForResult(new Intent(this, SelectAgentBranchActivity.class), 1031);

        } else if (view == depositButton) {

            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            // The picker is told to offer deposits for the ChequeServices permission.
            intent.putExtra("depositType", AccountPermission.ChequeServices);
            startActivityForResult(intent, 1020);

        } else if (view == pageButton) {

            try {
                String title = BaseActivity.lastActivity.getString(R.string.chequeSelectPageNumber);

                MessageDialogBuilder builder = new MessageDialogBuilder(BaseActivity.lastActivity);
                AlertDialogParams params = builder.params;
                params.title = title;
                params.hasTitle = true;

                // The item and cancel listeners share one class and are told apart by the number
                // passed in.
                builder.setItemsArray(pageOptions, new ChequeBookRegisterClickListener(this, 1));
                params.themeResId = R.layout.view_simple_row;

                // اضافن دکمہ انصراف
                builder.setNeutralButtonRes(R.string.cmd_Cancel, new ChequeBookRegisterClickListener(this, 0));

                builder.showOnUiThread();

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onReceiveBroadcast(Intent intent) {
        super.onReceiveBroadcast(intent);
        try {

            String action = intent.getAction();

            if (!AppHelper.isBlank(action)) {
                if (action.equals("actionChequeBookRegister")) {
                    // Returns the broadcast intent as the result; the list screen reads the new
                    // record from its cheque_book_request_info extra under request 1001.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
