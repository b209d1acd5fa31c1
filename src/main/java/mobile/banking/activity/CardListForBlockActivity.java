/*
 * Shows the card numbers in the shared static list as a pick-list dialog each time the activity
 * resumes, under the card block title. Each number becomes one row, built from the number and its
 * index in the list. The row choice and the cancel button go to listener objects created with
 * fixed mode numbers.
 */
package mobile.banking.activity;

import java.util.Vector;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import app.bank.model.RequestData;

public class CardListForBlockActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance. It must be filled before the activity resumes,
     * because an empty list gives a dialog with no rows.
     */
    public static final Vector<String> cardNumbers = new Vector<>();


    private void setupCardListAlertDialogBuilder() {
        // Row i is built from cardNumbers.get(i), so a row's index matches the card's position in
        // the list.
        RequestData[] requestDatas = new RequestData[cardNumbers.size()];
        for (int i = 0; i < cardNumbers.size(); i++) {
            String str = cardNumbers.get(i).toString();
            RequestData type = new RequestData(str, i, 0, str);
            requestDatas[i] = type;
        }
        MessageDialogBuilder dialogBuilder = new MessageDialogBuilder(this);

        String title = getResources().getString(R.string.card_BlockTitle);
        AlertDialogParams dialogParams = dialogBuilder.getBuilderParams();
        dialogParams.title = title;
        dialogParams.hasTitle = false;
        dialogBuilder.setItemsArray(requestDatas, new DialogActionListener3(2, this, requestDatas));
        dialogParams.themeResId = R.layout.view_simple_row;

        dialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, new DialogActionListener4(this, 4));

        dialogBuilder.showOnUiThread();
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.account_Title1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this activity shows the dialog again.
        setupCardListAlertDialogBuilder();
    }

}
