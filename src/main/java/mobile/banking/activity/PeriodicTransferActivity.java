/*
 * setupForm fills the form from TaldeTroActivity's static periodic fields. The type button opens a
 * three-choice dialog, and the date button opens a date picker under request 701. checkPolicy
 * checks the day, count and hour before handleOk writes every field back and finishes. The chosen
 * type lives in the day button's tag as "0", "1" or "2".
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.AppUtils;

/**
 * Edits the periodic schedule of a deposit transfer. Values are read from and written back to
 * static fields on TaldeTroActivity, so the calling screen sees them after finish.
 */
public class PeriodicTransferActivity extends GeneralActivity{

    protected EditText mDayEditText;
    protected EditText mCountEditText;
    protected EditText mHourEditText;
    protected Button mDateButton;
    protected Button mDayButton;
    protected MessageDialogBuilder mTypeDialog;
    protected BaseMenuModel[] mTypeBMS;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.periodic_periodic);
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_periodic_transfer);
        okButton = (Button) findViewById(R.id.okButton);
    }

    @Override
    protected void setupForm() {
        super.setupForm();

        mDayEditText = findViewById(R.id.periodicDayEditText);
        mDayButton = findViewById(R.id.periodicDayButton);
        mCountEditText = findViewById(R.id.periodicTransferCountEditText);
        mDateButton = findViewById(R.id.periodicTransferDateButton);
        mHourEditText = findViewById(R.id.periodicTransferTimeEditText);

        mDayButton.setOnClickListener(this);
        mDateButton.setOnClickListener(this);

        // This default date is replaced a few lines below by the stored start date.
        mDateButton.setText(AppUtils.getDate(1));

        mDayEditText.setText(String.valueOf(TaldeTroActivity.mPeriodicDay));
        // The tag holds the type code, and handleOk calls toString on it, so it must be set before
        // OK. A code other than the three mapped ones leaves the button's label unchanged.
        mDayButton.setTag(String.valueOf(TaldeTroActivity.mPeriodicDayType));

        if(TaldeTroActivity.mPeriodicDayType.equals("0"))
            mDayButton.setText(R.string.periodic_type_day);
        else if(TaldeTroActivity.mPeriodicDayType.equals("1"))
            mDayButton.setText(R.string.periodic_type_week);
        else if(TaldeTroActivity.mPeriodicDayType.equals("2"))
            mDayButton.setText(R.string.periodic_type_month);

        mCountEditText.setText(TaldeTroActivity.mPeriodicCounter);
        mDateButton.setText(TaldeTroActivity.mPeriodicStartDate);
        mHourEditText.setText(TaldeTroActivity.mPeriodicHour);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == mDayButton) {
            showTypeDialog();
        } else if (v == mDateButton) {
            String date = mDateButton.getText().toString();

            Intent dateIntent = new Intent(this, DatePickerActivity.class);
            dateIntent.putExtra("title", getString(R.string.invoice_DateFrom));
            dateIntent.putExtra("date", date);
            startActivityForResult(dateIntent, 701);
        }
    }

    private void showTypeDialog() {

        mTypeDialog = new MessageDialogBuilder(lastActivity);

        mTypeDialog.setTitle(R.string.periodic_type_type)
                .setRowLayout(R.layout.view_simple_row)
                .setItems(getTypes(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        // position indexes mTypeBMS, which getTypes filled before the dialog was
                        // shown, so the label and the tag always come from the same entry.
                        mDayButton.setText(mTypeBMS[position].getText1());
                        mDayButton.setTag(mTypeBMS[position].getValue().toString());
                    }

                })
                .setNeutralButton(R.string.cmd_Cancel, null)
                .setCancelable(true)
                .show();
    }

    /**
     * Built once and then cached. Each entry's last constructor argument is the code that ends up
     * in the day button's tag, e.g. the week entry carries "1".
     */
    protected BaseMenuModel[] getTypes() {
        if (mTypeBMS == null) {
            ArrayList<BaseMenuModel> list = new ArrayList<>();
            list.add(new BaseMenuModel(1, getResources().getString(R.string.periodic_type_day),0,"0"));
            list.add(new BaseMenuModel(2, getResources().getString(R.string.periodic_type_week),0,"1"));
            list.add(new BaseMenuModel(3, getResources().getString(R.string.periodic_type_month),0,"2"));

            // The list is copied into an array because the dialog's setItems takes the array and
            // onClick reads it by position.
            mTypeBMS = new BaseMenuModel[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mTypeBMS[i] = list.get(i);

            }
        }
        return mTypeBMS;
    }

    @Override
    protected String checkPolicy(){
        // Checks run in order (day, count, hour) and the first failure's message is returned.
        if (!(mDayEditText.getText().toString().trim().length() > 0))
            return getString(R.string.periodic_alert_2);
        if (!(mCountEditText.getText().toString().trim().length() > 0))
            return getString(R.string.periodic_alert_3);
        if (!(mHourEditText.getText().toString().trim().length() > 0))
            return getString(R.string.periodic_alert_4);
        // hour must be a number between 1 and 23
        if(!(AppUtils.isNumeric(mHourEditText.getText().toString().trim().toString())) ||
                Integer.valueOf(mHourEditText.getText().toString().trim()) <= 0 ||
                Integer.valueOf(mHourEditText.getText().toString().trim()) >= 24)
            return getString(R.string.periodic_alert_5);
        // Reached only when all three fields are non-empty and the trimmed hour parses to 1
        // through 23: " 7 " passes, while "0", "24" and "7a" fail. isNumeric is checked first, so
        // Integer.valueOf never sees a non-number. Day and count are only checked for being
        // non-empty.
        return super.checkPolicy();
    }

    @Override
    public void handleOk() {
        // The values are stored as typed, untrimmed, and the type comes from the button's tag, not
        // its label.
        TaldeTroActivity.mPeriodicDay = mDayEditText.getText().toString();
        TaldeTroActivity.mPeriodicDayType= mDayButton.getTag().toString();
        TaldeTroActivity.mPeriodicCounter = mCountEditText.getText().toString();
        TaldeTroActivity.mPeriodicStartDate = mDateButton.getText().toString();
        TaldeTroActivity.mPeriodicHour = mHourEditText.getText().toString();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 303 is the result code for a picked date, and of the request codes only 701 is handled.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");

            switch (requestCode) {
                case 701:
                    mDateButton.setText(date);
                    break;
            }
        }
    }


}
