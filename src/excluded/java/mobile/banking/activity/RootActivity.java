package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import mob.banking.android.R;

public class RootActivity extends GeneralActivity {

    Button okButton;
    ImageView closeImage;

    @Override
    protected void initViews() {
        // The layout is set before super.initViews, which is the opposite order from
        // NotificationListActivity.
        setContentView(R.layout.activity_root);
        super.initViews();
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.bank_name);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();

        // One listener serves both the OK button and the close image.
        RootClickListener okButtonListener = new RootClickListener(this);

        okButton = (Button) this.findViewById(R.id.okButton);
        closeImage = (ImageView) this.findViewById(R.id.image_close);
        okButton.setOnClickListener(okButtonListener);
        closeImage.setOnClickListener(okButtonListener);
        // The close image gets a listener, but it is hidden, so only the OK button can be tapped.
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
