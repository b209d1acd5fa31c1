/*
 * Edits one periodic schedule made of a day value, a period type, a repeat count, a start date and
 * an hour. setupForm prefills the fields from a PeriodicTransferModel passed in the keyPeriodic
 * extra, or otherwise defaults to a daily period starting tomorrow. onClick opens either a
 * period-type list dialog or the date picker, and onActivityResult writes the picked date onto the
 * date button. checkPolicy validates the start date, the required fields and the hour. handleOk
 * packs the fields into a new PeriodicTransferModel and returns it to the caller under the same
 * keyPeriodic key.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import mob.banking.android.R;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.network.errormapping.PersianDateUtils;
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.core.model.transfer.deposit.enums.PeriodType;

public class PeriodicTransferActivityGen2 extends BaseActivity {

    public EditText dayEdit;
    public Button periodButton;
    public EditText countEdit;
    public Button dateButton;
    public EditText timeEdit;

    /**
     * Built on the first tap of the period button and reused afterwards, so the three entries are
     * created once per activity instance.
     */
    public RequestData[] periodTypeItems;

    /**
     * Null unless the caller passed a keyPeriodic extra; setupForm uses it only to prefill the
     * fields.
     */
    public PeriodicTransferModel periodicModel;

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_periodic_transfer);
        okButton = findViewById(R.id.okButton);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        dayEdit = findViewById(R.id.periodicDayEditText);
        periodButton = findViewById(R.id.periodicDayButton);

        if (getIntent().hasExtra("keyPeriodic")) {
            periodicModel = getIntent().getParcelableExtra("keyPeriodic");
        }

        countEdit = findViewById(R.id.periodicTransferCountEditText);
        dateButton = findViewById(R.id.periodicTransferDateButton);
        timeEdit = findViewById(R.id.periodicTransferTimeEditText);

        periodButton.setOnClickListener(this);
        dateButton.setOnClickListener(this);
        // The default start date is one day after today. A meaningful startDate in the passed
        // model overwrites it below.
        dateButton.setText(AppUtils.getDateAfterDays(1));

        if (periodicModel != null) {
            if (AppUtils.isMeaningful(periodicModel.day))
                dayEdit.setText(periodicModel.day);
            // The period button carries the display name as its text and the period code as its
            // tag. handleOk parses the tag, not the text, so both must be set together.
            if (AppUtils.isMeaningful(periodicModel.dayType.getPersianName(this))) {
                PeriodType dayType = periodicModel.dayType;
                periodButton.setText(dayType.getPersianName(this));
                periodButton.setTag(dayType.getPeriodType());
            }
            if (AppUtils.isMeaningful(periodicModel.counter))
                countEdit.setText(periodicModel.counter);
            if (AppUtils.isMeaningful(periodicModel.hour))
                timeEdit.setText(periodicModel.hour);
            if (AppUtils.isMeaningful(periodicModel.startDate))
                dateButton.setText(periodicModel.startDate);
        } else {
            // Without a passed model the tag must still be set, because handleOk calls toString on
            // it.
            periodButton.setText(PeriodType.DAILY.getPersianName(this));
            periodButton.setTag(PeriodType.DAILY.getPeriodType());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == periodButton) {
            final MessageDialogBuilder builder = createAlertDialogBuilder();

            builder.setTitleRes(R.string.periodic_type_type);
            AlertDialogParams params = builder.params;
            params.themeResId = R.layout.view_simple_row;

            if (periodTypeItems == null) {
                ArrayList<RequestData> shepaItems = new ArrayList<>();
                PeriodType dailyPeriodType = PeriodType.DAILY;
                // Items are added in daily, weekly, monthly order, which is the order handed to
                // the dialog.
                shepaItems.add(new RequestData("DAILY", dailyPeriodType.getPeriodType(), 0, dailyPeriodType.getPersianName(this)));
                PeriodType weeklyPeriodType = PeriodType.WEEKLY;
                shepaItems.add(new RequestData("WEEKLY", weeklyPeriodType.getPeriodType(), 0, weeklyPeriodType.getPersianName(this)));
                PeriodType monthlyPeriodType = PeriodType.MONTHLY;
                shepaItems.add(new RequestData("MONTHLY", monthlyPeriodType.getPeriodType(), 0, monthlyPeriodType.getPersianName(this)));
                periodTypeItems = shepaItems.toArray(new RequestData[0]);
            }

            // Picking an item is handled by DialogClickDispatcher created with 15, not in this
            // class.
            builder.setItemsArray(periodTypeItems, new DialogClickDispatcher(this, 15));
            builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
            params.hasTitle = true;
            builder.show();
        } else if (view == dateButton) {
            String date = dateButton.getText().toString();
            Intent intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("title", getString(R.string.invoice_DateFrom));
            intent.putExtra("date", date);
            // onActivityResult checks for request code 701 together with result code 303. The
            // picker opens on whatever date the button currently shows.
            startActivityForResult(intent, 701);
        }
    }

    @Override
    public final void handleOk() {
        try {
            String day = dayEdit.getText().toString();
            // Throws if the tag is null or not a recognized period. Any exception in this block is
            // swallowed, so the activity stays open with no result set.
            PeriodType dayType = teldero.PeriodTypeMapper.parsePeriodType(periodButton.getTag().toString());
            String counter = countEdit.getText().toString();
            String startDate = dateButton.getText().toString();
            String hour = timeEdit.getText().toString();

            PeriodicTransferModel periodicTransferModel = new PeriodicTransferModel(day, dayType, counter, startDate, hour);
            Intent intent = new Intent();
            intent.putExtra("keyPeriodic", periodicTransferModel);
            // The caller receives the model under the same keyPeriodic key that setupForm reads,
            // so a returned model can be passed straight back in for editing.
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 303) {
            String selectedDate = data.getStringExtra("date");
            if (requestCode == 701)
                dateButton.setText(selectedDate);
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.periodic_periodic);
    }

    @Override
    public final String checkPolicy() {

        // Starts false, so any failure that escapes the inner handlers, such as a null date text,
        // rejects the date.
        boolean dateAccepted = false;
        try {
            String todayString = AppUtils.getDateAfterDays(0);
            String inputString = dateButton.getText().toString();

            long todayDate = 0;
            long inputDate;

            // Both strings are parsed with the same pattern, and the result only feeds an equality
            // test. Identical date texts therefore give identical times and count as today. If
            // both texts fail to parse, both values stay 0 and the date is also accepted.
            DateFormat what = new SimpleDateFormat("yyyy/MM/dd");

            try {
                inputDate = what.parse(inputString).getTime();
            } catch (ParseException e1) {
                e1.getMessage();
                inputDate = 0;
            }
            DateFormat todayFormat = new SimpleDateFormat("yyyy/MM/dd");
            try {
                todayDate = todayFormat.parse(todayString).getTime();
            } catch (ParseException e) {
                e.getMessage();
            }

            if (inputDate == todayDate) {
                dateAccepted = true;
            } else {
                // Only a compareDates result of exactly 1 accepts a date other than today. If
                // compareDates throws, the catch below accepts the date.
                try {
                    // the start date has to be later than today
                    dateAccepted = PersianDateUtils.compareDates(inputString, todayString, "/") == 1;
                } catch (Exception ex) {
                    ex.getMessage();
                    dateAccepted = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        if (!dateAccepted) {
            return getString(R.string.deposit_Alert1);
        }

        // The checks run in a fixed order and return the first alert that applies: start date,
        // then day, count and hour. A null return means the form passes.
        if (dayEdit.getText().toString().trim().isEmpty()) {
            return getString(R.string.periodic_alert_2);
        } else if (countEdit.getText().toString().trim().isEmpty()) {
            return getString(R.string.periodic_alert_3);
        } else if (timeEdit.getText().toString().trim().isEmpty()) {
            return getString(R.string.periodic_alert_4);
        } else {
            // The hour must be numeric and strictly between 0 and 24, so only 1 to 23 pass. For
            // example, 12 passes, while 0 or 24 gets periodic_alert_5.
            if (AppUtils.isNumeric(timeEdit.getText().toString().trim()) &&
                    Integer.parseInt(timeEdit.getText().toString().trim()) > 0 &&
                    Integer.parseInt(timeEdit.getText().toString().trim()) < 24) {
                return null;
            } else {
                return getString(R.string.periodic_alert_5);
            }
        }
    }
}
