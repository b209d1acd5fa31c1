package mobile.banking.util;

import android.app.Activity;
import android.view.View;

import mob.banking.android.R;

/**
 * A screen's notice bar (layout_info_content included as infoContent; CardListNewActivity's
 * supported-banks notice): ActivityHelper's notice, with the action told of its opening; view is
 * the bar the screen hides when it has nothing to tell.
 */
public final class NotificationBar {

    public final ActivityHelper helper;
    public final View view;

    public NotificationBar(Activity activity, Object action) {
        this.helper = new ActivityHelper(activity, action);
        View bar = activity != null ? activity.findViewById(R.id.infoContent) : null;
        this.view = bar != null ? bar : (View) helper.noticeView;
    }

    /** Shows the notice with its title and text, closed; a notice the user has hidden stays hidden. */
    public final void show(String title, String message, int kind, boolean hidden) {
        helper.showNotification(title, message, kind, hidden);
        if (view != null) {
            view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }
}
