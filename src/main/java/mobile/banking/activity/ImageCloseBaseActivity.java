/*
 * Base for selection screens that slide in from the bottom and show a close icon that cancels
 * them. initForm runs the parent set-up, applies the enter animation, reveals the close icon if
 * the layout has one and hides syncTray. setupForm attaches the click listener before the parent's
 * set-up. onClick finishes with RESULT_CANCELED for the close icon yet still forwards every click
 * to the parent, and onPause applies the exit transition.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import mob.banking.android.R;

public abstract class ImageCloseBaseActivity extends SelectEntityActivityBase {

    public ImageView closeButton;

    public void applyCloseAnimation() {
        overridePendingTransition(R.anim.animation_none, R.anim.slide_out_from_top);
    }

    public final void attachScrollListener() {
        try {
            // Adds a ScrollIdleListener to the drag list's RecyclerView; if dragListView is null,
            // the exception is caught and ignored.
            dragListView.getRecyclerView().addOnScrollListener(new ScrollIdleListener());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The screen's own set-up of its controls after they are wired (LoanInfoActivity's form runs it
     * before showing its fields); none by default.
     */
    public void prepareControls() {
    }

    public void applyEnterAnimation() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
    }

    @Override
    public void initForm() {
        try {
            super.initForm();
            applyEnterAnimation();
            ImageView closeIcon = (ImageView) findViewById(R.id.image_close);
            this.closeButton = closeIcon;
            if (closeIcon != null) {
                closeIcon.setVisibility(View.VISIBLE);
            }
            // syncTray is looked up without a null check. A layout lacking it throws here, and the
            // catch swallows the exception after the close icon has already been set up.
            findViewById(R.id.syncTray).setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            ImageView imageView = this.closeButton;
            if (v == imageView) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onPause() {
        try {
            super.onPause();
            applyCloseAnimation();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setupForm() {
        try {
            ImageView imageView = this.closeButton;
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
