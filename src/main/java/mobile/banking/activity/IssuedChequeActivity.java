/*
 * Configures the shared submitted-cheque screen to handle issued cheques. It supplies its own list
 * of status filters, a title and a label for the deposit button. A submitted request is passed to
 * an IssuedIxlaDorActivity object. The deposit button opens an account picker limited to
 * cheque-service accounts, and any other click goes to the superclass.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.bank.model.RequestData;
import app.message.ExtendedRequest2;
import mob.banking.android.R;
import mobile.banking.enums.AccountPermission;
import mobile.banking.enums.ChequeRegisterStep;

public class IssuedChequeActivity extends SubmittedChequeActivity {
    @Override
    public final void onChequeSubmit(ExtendedRequest2 dataModel) {
        // The object is built directly with the Default step and the submitted request, and
        // handleOk runs at once, so no intent or activity launch is involved here.
        IssuedIxlaDorActivity issuedIxlaDorActivity = new IssuedIxlaDorActivity(ChequeRegisterStep.Default, dataModel);
        issuedIxlaDorActivity.handleOk();
    }

    @Override
    public final RequestData[] getStatusItems() {
        // Built once and then cached in statusItems, so later calls return the same array and
        // resource strings are read only the first time.
        if (statusItems == null) {
            // Each entry gets the pair (i, i+1) and 0, so the twelve entries are numbered 0 to 11
            // and 1 to 12 in list order. The string resources are deliberately out of numeric
            // order, so the order on screen follows this list and not the resource names.
            ArrayList<RequestData> destinationTypesRecor = new ArrayList<>();
            destinationTypesRecor.add(new RequestData(0, 1, 0, getResources().getString(R.string.cheque_State1)));
            destinationTypesRecor.add(new RequestData(1, 2, 0, getResources().getString(R.string.cheque_State4)));
            destinationTypesRecor.add(new RequestData(2, 3, 0, getResources().getString(R.string.cheque_State5)));
            destinationTypesRecor.add(new RequestData(3, 4, 0, getResources().getString(R.string.cheque_State6)));
            destinationTypesRecor.add(new RequestData(4, 5, 0, getResources().getString(R.string.cheque_State9)));
            destinationTypesRecor.add(new RequestData(5, 6, 0, getResources().getString(R.string.cheque_State2)));
            destinationTypesRecor.add(new RequestData(6, 7, 0, getResources().getString(R.string.cheque_State12)));
            destinationTypesRecor.add(new RequestData(7, 8, 0, getResources().getString(R.string.cheque_State10)));
            destinationTypesRecor.add(new RequestData(8, 9, 0, getResources().getString(R.string.cheque_State7)));
            destinationTypesRecor.add(new RequestData(9, 10, 0, getResources().getString(R.string.cheque_State11)));
            destinationTypesRecor.add(new RequestData(10, 11, 0, getResources().getString(R.string.cheque_State3)));
            destinationTypesRecor.add(new RequestData(11, 12, 0, getResources().getString(R.string.cheque_State8)));
            // The list is copied into a fixed array because statusItems is an array; its length is
            // always the twelve entries added above.
            statusItems = new RequestData[destinationTypesRecor.size()];
            for (int i = 0; i < destinationTypesRecor.size(); i++)
                statusItems[i] = destinationTypesRecor.get(i);

        }
        return statusItems;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.server_report_check_issued);
    }

    @Override
    public final void initForm() {
        super.initForm();
        depositButton.setText(getString(R.string.deposit_Guaranteed));
    }

    @Override
    public void onClick(View view) {
        // The picker is started with request code 1020 and the extra "depositType" set to
        // ChequeServices; the picked deposit comes back through onActivityResult with that code.
        if (depositButton == view) {
            Intent intent = new Intent(IssuedChequeActivity.this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", AccountPermission.ChequeServices);
            startActivityForResult(intent, 1020);
        } else
            super.onClick(view);
    }
}
