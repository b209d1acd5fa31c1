/*
 * Base for the notification inbox screen. initForm sets the layout, hides every delete control and
 * then chooses the Error or Loading state by checking the network. changeVisibility switches
 * between the loading view, the empty view and the list according to a LoadState2 value. A long
 * press selects a row and shows the delete button; fetching messages and handling row clicks are
 * left to subclasses.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import mob.banking.android.R;

import mobile.banking.adapter.NotificationAdapter;
import mobile.banking.enums.LoadState2;
import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;
import mobile.banking.util.Log;
import mobile.banking.util.ToastUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class BaseInboxListActivity extends GeneralActivity {


    protected int preLast;
    protected ListView mainListView;
    protected Button deleteNotification;
    protected NotificationAdapter notificationAdapter;
    protected DeleteNotificationRequestEntity deleteNotificationRequestEntity;
    protected DeleteMultiNotificationRequestEntity deleteMultiNotificationRequestEntity;
    protected SegmentedRadioGroup messageSegment;
    public LoadingTryAgainView loadingTryLayout;
    public EmptyMessageWithImageView layoutEmptyNotification;
    public ImageView deleteIcon;
    public Button deleteMultipleMessagesButton;

    @Override
    protected void initForm() {
        super.initForm();
        setContentView(R.layout.activity_notification_list);
        mainListView = findViewById(R.id.mainListView);
        deleteNotification = findViewById(R.id.deleteNotification);
        deleteIcon = findViewById(R.id.clear_messages_icon);
        deleteMultipleMessagesButton = findViewById(R.id.delete_multiple_items_button);
        //Hide delete button after creating activity
        deleteNotification.setVisibility(View.GONE);
        deleteIcon.setVisibility(View.GONE);
        deleteMultipleMessagesButton.setVisibility(View.GONE);
        messageSegment = findViewById(R.id.messageSegment);
        layoutEmptyNotification = findViewById(R.id.emptyRecyclerView);
        loadingTryLayout = findViewById(R.id.loadingTryLayout);
        // Must stay after every findViewById above, because changeVisibility dereferences
        // loadingTryLayout, layoutEmptyNotification, mainListView and deleteIcon.
        checkInternetConnection();
    }

    private void checkInternetConnection() {
        // Offline shows a failure toast and the Error state; online only switches to Loading, and
        // the actual fetch is left to subclasses.
        if (!AppUtils.isNetworkConnected(this)) {
            ToastUtil.showToast(this, Toast.LENGTH_SHORT, getString(R.string.alert_Internet1), ToastUtil.ToastType.Fail);
            changeVisibility(LoadState2.Error);
        } else
            changeVisibility(LoadState2.Loading);
    }

    public void changeVisibility(LoadState2 state) {
        // The loading view is made visible and given the state in every case. Success shows the
        // list but leaves deleteIcon as it was, and a state without a case changes only the
        // loading view.
        loadingTryLayout.setVisibility(View.VISIBLE);
        loadingTryLayout.setState(state);
        switch (state) {
            case Loading:
            case Error:
                layoutEmptyNotification.setVisibility(View.GONE);
                mainListView.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                break;
            case Empty:
                layoutEmptyNotification.setVisibility(View.VISIBLE);
                mainListView.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                break;
            case Success:
                layoutEmptyNotification.setVisibility(View.GONE);
                mainListView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Nothing in this class attaches the listener to mainListView. A long press marks the item and
     * the adapter as selected, shows the delete button and refreshes the rows. Returning true
     * consumes the press, so no ordinary click follows it.
     */
    protected AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                deleteNotification.setVisibility(View.VISIBLE);
                notificationAdapter.getItem(position).setSelected(true);
                notificationAdapter.setRowSelected(true);
                notificationAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }

            return true;
        }
    };

    @Override
    protected String getActivityTitle() {
        return getString(R.string.pushInbox);
    }

    protected abstract void fetchMessages(boolean more);

    protected abstract void onItemClickListener();

    @Override
    protected boolean checkSessionNull() {
        return false;
    }
}
