package mobile.banking.activity;

import android.os.Bundle;

import mob.banking.android.R;

/**
 * Base of the app's View-based screens. The form life cycle (initForm, setupForm, the session and
 * expiration checks, the title, the OK command and its policy check, dialogs, permissions, the
 * local broadcast receiver and the static lastActivity) is GeneralActivity's, the older name of
 * this same base; this class adds the screen transitions its subclasses choose.
 */
public abstract class BaseActivity extends GeneralActivity {

    /**
     * Animation played when this screen opens; ComposeActivity uses the same default.
     */
    public int getEnterTransition() {
        return R.anim.animation_enter_horizontally;
    }

    /**
     * Animation played when this screen finishes.
     */
    public int getExitTransition() {
        return R.anim.animation_leave_horizontally;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(getEnterTransition(), R.anim.animation_none);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.animation_none, getExitTransition());
    }
}
