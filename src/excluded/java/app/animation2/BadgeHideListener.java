/*
 * Animation listener that acts only when an animation ends, passing the held activity's `d` field
 * to the static `NotificationBadge.b`; start and repeat events do nothing.
 */
package app.animation2;

import android.view.animation.Animation;

import com.nex3z.notificationbadge.NotificationBadge;

public final class BadgeHideListener implements Animation.AnimationListener {
    public final BaseListActivity badge;

    public BadgeHideListener(BaseListActivity activity) {
        this.badge = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        NotificationBadge.b(this.badge.d);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
