package mobile.banking.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import mob.banking.android.R;

/**
 * The local cheque reminder form that PelmeLiaListActivity opens (its "alert_bundle" extra holds the
 * reminder): only the views its listeners read are bound. The cheque type group switches the name
 * caption (RadioCheckedChangeListener case 4); tapping the reminder row toggles the reminder and
 * shows its value and the pre-reminder section, tapping the pre-reminder row toggles the pre-reminder
 * (PelmeLiaToggleListener kinds 0 and 1); the bank picture is set from the bank dialog
 * (DialogActionListener4 case 10).
 */
public class PelmeLiaActivity extends BaseActivity {

    public RadioGroup typeRadioGroup;
    public TextView nameTextView;
    public ImageView bankImageView;
    public LinearLayout reminderLayout;
    public CheckBox reminderCheckBox;
    public TextView reminderValueTextView;
    public LinearLayout preReminderOuter;
    public CheckBox preReminderCheckBox;
    public TextView preReminderValueTextView;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.cheque_reminder_add);
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_cheque_reminder);
        typeRadioGroup = findViewById(R.id.chequeTypeRadioGroup);
        nameTextView = findViewById(R.id.chequeNameTextView);
        bankImageView = findViewById(R.id.chequeBankNameImageView);
        reminderLayout = findViewById(R.id.chequeReminderLayout);
        reminderCheckBox = findViewById(R.id.chequeReminderCheckBox);
        reminderValueTextView = findViewById(R.id.chequeReminderValueTextView);
        preReminderOuter = findViewById(R.id.chequePreReminderLayout);
        preReminderCheckBox = findViewById(R.id.chequePreReminderCheckBox);
        preReminderValueTextView = findViewById(R.id.chequePreReminderValueTextView);
        typeRadioGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 4));
        reminderLayout.setOnClickListener(new PelmeLiaToggleListener(this, 0));
        preReminderOuter.setOnClickListener(new PelmeLiaToggleListener(this, 1));
        super.initForm();
    }
}
