package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;

/**
 * A screen's notice helper. Its callers read it in three roles, each through its own fields:
 * - the notice of layout_info_content in the screen (showNotification / showHeader): a title, a text
 *   that opens and closes under its arrow (ClickHandler, ExpandCollapseRunnable) and a close image
 *   that hides the notice; and a result message with one button (result);
 * - the open/closed state of that text (arrowView, contentView, expanded, listener);
 * - the camera a CameraSession holds (camera, previewing, previewCallback).
 */
public final class ActivityHelper {

    public final Activity activity;
    /** Told of the notice's opening, closing and retry when it is an ExpandListener. */
    public final Object listener;
    public Object noticeView;
    public Object titleView;
    public Object arrowView;
    public Object contentView;
    public Object closeView;
    public boolean expanded;

    public Object camera;
    public boolean previewing;
    public Object previewCallback;

    public ActivityHelper(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
        if (activity != null) {
            noticeView = activity.findViewById(R.id.layoutNotification);
            titleView = activity.findViewById(R.id.supportedBankNotificationTextView);
            arrowView = activity.findViewById(R.id.imageViewInfo);
            contentView = activity.findViewById(R.id.textViewInfoContent);
            closeView = activity.findViewById(R.id.imageViewCancel);
        }
    }

    /**
     * Shows the notice with its title and text, closed; a notice the user has hidden (hidden) stays
     * hidden. The kind is the notice's kind as its callers pass it (1 for the supported-banks notice).
     */
    public final void showNotification(String title, String text, int kind, boolean hidden) {
        if (hidden) {
            setNoticeVisibility(View.GONE);
            return;
        }
        if (titleView != null) {
            ((TextView) titleView).setText(title);
        }
        if (contentView != null) {
            ((TextView) contentView).setText(text);
            ((View) contentView).setVisibility(View.GONE);
        }
        expanded = false;
        // The listener hears the toggles when it is an ExpandListener (ClickHandler's form).
        View.OnClickListener toggle = listener instanceof ExpandListener ? new ClickHandler(this, 2)
                : view -> updateExpanded(expanded = !expanded);
        if (arrowView != null) {
            ((View) arrowView).setRotation(45.0f);
            ((View) arrowView).setOnClickListener(toggle);
        }
        if (titleView != null) {
            ((View) titleView).setOnClickListener(toggle);
        }
        if (closeView != null) {
            ((View) closeView).setOnClickListener(view -> setNoticeVisibility(View.GONE));
        }
        setNoticeVisibility(View.VISIBLE);
    }

    /** The screen's header notice: the same notice, shown with its title and text. */
    public final void showHeader(String title, String text, int kind, boolean hidden) {
        showNotification(title, text, kind, hidden);
    }

    /** Opens (true) or closes (false) the notice's text under its arrow. */
    public final void updateExpanded(boolean expanded) {
        if (arrowView != null && contentView != null) {
            ((View) contentView).post(new ExpandCollapseRunnable(this, expanded ? 1 : 0));
        }
    }

    /**
     * Shows a result message with one button; the button opens the next screen when one is given and
     * finishes this screen when finish is set.
     */
    public final void result(String title, String message, String buttonText, Class<?> next, boolean finish) {
        MessageDialogBuilder builder = new MessageDialogBuilder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText, (dialog, which) -> {
            dialog.dismiss();
            if (next != null) {
                activity.startActivity(new Intent(activity, next));
            }
            if (finish) {
                activity.finish();
            }
        });
        builder.show();
    }

    private void setNoticeVisibility(int visibility) {
        View notice = noticeView != null ? (View) noticeView : activity != null ? activity.findViewById(R.id.infoContent) : null;
        if (notice != null) {
            notice.setVisibility(visibility);
        }
    }
}
