/*
 * A plain screen with an OK button and a close image that share one RootClickListener. It turns
 * off the drawer, toolbar, navigation and the base class's OK command handling.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import mob.banking.android.R;

public class RootActivity extends GeneralActivity {

    Button okButton;
    ImageView closeImage;

    @Override
    protected void initForm() {
        // The layout is set before super.initForm, which is the opposite order from
        // NotificationListActivity.
        setContentView(R.layout.activity_root);
        super.initForm();
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.bank_name);
    }

    // No okButton here: the base's OK rule (setupForm) is left off.
    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    protected void setupForm() {
        super.setupForm();

        // One listener instance serves both views, so a tap on either runs the same handler. The
        // close image is hidden right after it is wired, so only OK can be tapped while it stays
        // hidden.
        RootClickListener okButtonListener = new RootClickListener(this);

        okButton = (Button) this.findViewById(R.id.okButton);
        closeImage = (ImageView) this.findViewById(R.id.image_close);
        okButton.setOnClickListener(okButtonListener);
        closeImage.setOnClickListener(okButtonListener);
        closeImage.setVisibility(View.GONE);
    }

    @Override
    protected boolean hasDrawer() {
        return false;
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected boolean isNavigationVisible() {
        return false;
    }
}
