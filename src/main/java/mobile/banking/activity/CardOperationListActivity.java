/*
 * Shows the card services list as a mode 0 list screen, with the exit icon hidden, and returns
 * true from isContentProtectedOnAppSwitching. Results of activities started through
 * activityLauncher are passed to MultiCallbackAdapter with mode 5.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import mob.banking.android.R;

public class CardOperationListActivity extends AbstractListActivity {
    public static final int requestCode = 0;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackAdapter(this, 5)::onActivityResult);

    public CardOperationListActivity() {
        super(0);
    }

    @Override
    public final boolean isContentProtectedOnAppSwitching() { return true;}

    @Override
    public final void setupForm() {
        super.setupForm();
        // Hidden after super.setupForm, which runs first.
        exitImageView.setVisibility(View.GONE);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.card_service);
    }

    // Mode 0: AbstractListActivity.setupForm builds this menu itself and ItemClickDispatcher(0)
    // handles its clicks, so the list hooks of the other modes have nothing to add.
    @Override
    public final ArrayList getItems() {
        return new ArrayList();
    }

    @Override
    public final void onRowClick(AdapterView<?> parent, View view, int position) {
    }

}
