/*
 * Shows the change log in a full-screen panel that slides in from the bottom and leaves toward the
 * top. It turns off the session and expiry checks and shows no OK command, so it can be opened
 * without a logged-in session. The text is a version label followed by the log resource, and the
 * close image finishes the activity.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

public class ChangeLogActivity
        extends BaseActivity implements View.OnClickListener {
    public ImageView closeButton;

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.log_title);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        // The transition is set before setContentView so the first frame already uses the slide-in
        // animation.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
        setContentView(R.layout.activity_changelog);
        closeButton = findViewById(R.id.image_close);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == closeButton) {
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Overriding the transition in onPause replaces the default exit animation whenever the
        // screen leaves, whether by the close button or by back.
        overridePendingTransition(R.anim.animation_none, R.anim.slide_out_from_top);
    }

    @Override
    public final void setupForm() {
        super.setupForm();

        TextView textViewGuideItem = findViewById(R.id.logText);
        // The log text is trimmed so leading or trailing whitespace in the resource does not push
        // the text away from the version line.
        textViewGuideItem.setText(getString(R.string.about_version) + ": 12.8.1" + "\n " + getString(R.string.log_changeLog).trim());
        // The listener is attached only if initForm found the close image in the layout.
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
    }
}
