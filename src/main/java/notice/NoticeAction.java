package notice;

import android.app.Activity;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.util.ExpandListener;

/**
 * What a screen's notice does when the user opens it (CardListNewActivity's supported-banks notice,
 * through NotificationBar): the notice's text area shows the notice's own content (the supported
 * banks) under its title. The kind is the notice's code as the screen passes it (10); nothing else
 * reads it.
 */
public final class NoticeAction implements ExpandListener {

    public final Activity activity;
    public final String title;
    public final int kind;
    public final String content;

    public NoticeAction(Activity activity, String title, int kind, String content) {
        this.activity = activity;
        this.title = title;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        if (expanded && activity != null && content != null) {
            TextView text = activity.findViewById(R.id.textViewInfoContent);
            if (text != null) {
                text.setText(content);
            }
        }
    }

    /** A stored notice has nothing to fetch again. */
    @Override
    public void onRetry() {
    }
}
