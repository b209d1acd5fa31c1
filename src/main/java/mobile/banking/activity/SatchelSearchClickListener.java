/*
 * Click handler for SatchelSearchActivity buttons, with caseIndex choosing the action: 0 opens a
 * date picker, 1 opens deposit selection, 2 shows a request-type list and any other value a
 * request-state list. The two started activities return through the activity's onActivityResult
 * under request codes 301 and 1020, and the list dialogs pass the picked item to
 * SatchelSearchClickListener2 with index 0 or 1.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import mobile.banking.enums.AccountPermission;

public final class SatchelSearchClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final SatchelSearchActivity activity;

    public SatchelSearchClickListener(SatchelSearchActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0:
                Intent dateIntent = new Intent(activity, DatePickerActivity.class);
                // The picker receives the date button's current text under "date" and the invoice
                // date-from string under "title".
                dateIntent.putExtra("date", activity.dateButton.getText().toString());
                dateIntent.putExtra("title", activity.getString(R.string.invoice_DateFrom));
                activity.startActivityForResult(dateIntent, 301);
                break;
            case 1:
                Intent intent = new Intent(activity, EntitySourceDepositSelectActivity.class);
                intent.putExtra("depositType", AccountPermission.Satchelable);
                activity.startActivityForResult(intent, 1020);
                break;

            case 2:
                MessageDialogBuilder builder = activity.createAlertDialogBuilder();
                builder.setTitleRes(R.string.satchel_ReqType);
                builder.params.themeResId = R.layout.view_simple_row;
                // getTypeItems supplies the entries and listener index 0 handles the pick; the
                // neutral Cancel button gets no listener.
                builder.setItemsArray(activity.getTypeItems(),
                        new SatchelSearchClickListener2(activity, 0)
                );
                builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
                builder.params.hasTitle = true;
                builder.show();
                break;

            default:
                // Same dialog setup as the type list but with the state title, getStateItems and
                // listener index 1; builder is reused from the case above because all switch cases
                // share one scope.
                builder = activity.createAlertDialogBuilder();
                builder.setTitleRes(R.string.satchel_ReqState);
                builder.params.themeResId = R.layout.view_simple_row;
                builder.setItemsArray(activity.getStateItems(),
                        new SatchelSearchClickListener2(activity, 1)
                );
                builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
                builder.params.hasTitle = true;
                builder.show();
                break;
        }
    }

}
