/*
 * Collects a corrected first and last name for the owner of the sheba number given in the
 * shebaNumber extra. On OK it calls IbanActions.launchRemoveIban with that number and the joined
 * name, then returns an OwnerShebaInformationModel under keyOwnerShebaInformation with RESULT_OK.
 * Cancel and back both finish with RESULT_CANCELED and an empty intent.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.banking.model.OwnerShebaInformationModel;
import app.iban.IbanActions;
import app.registry.SourceCardHandler;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;

/**
 * This activity is responsible for getting new information of the sheba destination owner.
 */
public class CorrectionShebaActivity extends BaseActivity {

    public EditText firstNameField, lastNameField;
    public Intent shebaIntent;
    public Button cancelButton;

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_sheba_correction);
        // okButton is set before the base setupForm runs, while the cancel button is wired
        // afterwards in setupForm.
        okButton = (Button) findViewById(R.id.buttonOK);
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        cancelButton = (Button) findViewById(R.id.buttonCancel);
        firstNameField = (EditText) findViewById(R.id.shebaFirstName);
        lastNameField = (EditText) findViewById(R.id.shebaLastName);

        cancelButton.setOnClickListener(this);
    }

    @Override
    public final void handleOk() {
        try {
            shebaIntent = getIntent();

            String firstName = firstNameField.getText().toString().trim();
            String lastName = lastNameField.getText().toString().trim();
            // The result is set only for a non-empty shebaNumber extra; without one, handleOk
            // returns and the activity stays open.
            if (shebaIntent.hasExtra("shebaNumber")) {
                if (AppHelper.isNotNullOrEmpty(shebaIntent.getStringExtra("shebaNumber"))) {
                    final String shebaNumber = shebaIntent.getStringExtra("shebaNumber");
                    if (shebaNumber != null) {
                        Object handler = IbanActions.getExceptionHandler();
                        // The name is joined with one space, for example first name Ali and last
                        // name Rezaei become "Ali Rezaei".
                        IbanActions.launchRemoveIban(shebaNumber, firstName + " " + lastName);
                    }
                    // Create a object of OwnerShebaInformationModel with edited sheba information owner
                    OwnerShebaInformationModel oShebaIM = new OwnerShebaInformationModel(firstName, lastName);
                    //Return result to sender activity and destroy this activity
                    Intent intent = new Intent();
                    intent.putExtra("keyOwnerShebaInformation", oShebaIM);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Exception x) {
            // Any exception is caught and ignored; no result is set in that case.
            x.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        // The cancel button finishes here without the base click handling; all other views go to
        // super.onClick.
        if (view == cancelButton) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else
            super.onClick(view);
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.transfer_Sheba_Dest_Info);
    }

    /**
     * The first name is checked before the last name, so with both empty only transfer_Alert30 is
     * returned. A comma in either trimmed name returns transfer_Alert44 with "','" inserted; null
     * means valid.
     */
    @Override
    public final String checkPolicy() {
        // Validating EditText of sheba information owner
        if (AppHelper.isNotNullOrEmpty(firstNameField.getText().toString().trim())) {
            if (AppHelper.isNotNullOrEmpty(lastNameField.getText().toString().trim())) {
                if (firstNameField.getText().toString().trim().contains(",") || lastNameField.getText().toString().trim().contains(",")) {
                    return String.format(getString(R.string.transfer_Alert44), "','");
                } else
                    return null;
            } else {

                return getString(R.string.transfer_Alert31);
            }
        } else {

            return getString(R.string.transfer_Alert30);
        }
    }
}
