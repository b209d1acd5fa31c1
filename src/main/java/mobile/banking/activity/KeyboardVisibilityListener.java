/*
 * Hides the bottom link of CardPasswordActivity while the soft keyboard seems open. Whether it is
 * open is judged from the layout sizes on each global layout pass.
 */
package mobile.banking.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.util.AppUtils;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CardPasswordActivity activity;
    public final LinearLayout rootLayout;

    public KeyboardVisibilityListener(CardPasswordActivity activity2, LinearLayout linearLayout) {
        this.activity = activity2;
        this.rootLayout = linearLayout;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            // The gap between the window's root view and this layout is taken as the keyboard
            // height, and a gap above 200 dp counts as open. For example, if dpToPx(200) gives 550
            // px, a 2000 px root over a 1200 px layout leaves 800 px, which hides the link.
            if (((float) (this.rootLayout.getRootView().getHeight() - this.rootLayout.getHeight())) > AppUtils.dpToPx(200.0f)) {
                this.activity.findViewById(R.id.bottomLink).setVisibility(View.GONE);
            } else {
                this.activity.findViewById(R.id.bottomLink).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
