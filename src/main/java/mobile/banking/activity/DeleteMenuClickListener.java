package mobile.banking.activity;

import android.view.View;

import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;

/**
 * The row menu's delete entry in NotificationListActivity: the row's options trigger carries the
 * message in its tag; the screen asks before deleting it.
 */
public final class DeleteMenuClickListener implements View.OnClickListener {

    public final NotificationListActivity activity;

    public DeleteMenuClickListener(NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == null || !(view.getTag() instanceof NotificationMessageResponseEntity))
            return;
        activity.confirmDelete((NotificationMessageResponseEntity) view.getTag());
    }
}
