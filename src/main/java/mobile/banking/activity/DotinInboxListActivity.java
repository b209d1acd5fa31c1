/*
 * Inbox screen that lists private and public notifications, switched by a segmented toggle.
 * initForm inflates the views, takes the private list from the intent extra
 * "private_notifications" and wires the adapter and list listeners. setupForm then relies on those
 * views to select the private tab and set the loaded or empty state. fetchNotifications pages in
 * ten messages after the last one shown and hands the decoded list to InboxListUpdater on the UI
 * thread. deleteMessages sends a multi-id delete and prunes matching rows on success. The back key
 * leaves selection mode before it falls through to the default handling.
 */
package mobile.banking.activity;

import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;

import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.NotificationListAdapter;
import mobile.banking.enums.LoadState2;
import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetPublicRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

import notification.ModeCallbackHandler;
import notification.NotificationService;
import notification.RestCallbackHandler;

public class DotinInboxListActivity extends BaseActivity {
    public static final int defaultCode = 0;

    public Button deleteButton;
    public LoadingTryAgainView loadingView;
    public EmptyMessageWithImageView emptyView;

    public ListView listView;
    public NotificationListAdapter adapter;

    /**
     * Uses the static constant declared further down; a compile-time constant is already set when
     * instance fields initialise.
     */
    public int selectionMode = defaultValue;
    /**
     * Created during field initialisation with this activity, so it exists before initForm
     * attaches it to the list.
     */
    public final DotinInboxLongClickListener longClickListener = new DotinInboxLongClickListener(this);

    public ArrayList<NotificationMessageResponseEntity> privateMessages;
    public ArrayList<NotificationMessageResponseEntity> publicMessages;
    public SegmentedRadioGroup messageSegment;
    public Button deleteMultipleButton;

    /**
     * Read by DeleteMessageCallback to find the row to drop once a single delete succeeds.
     */
    public DeleteNotificationRequestEntity deleteRequest;
    /**
     * Set in deleteMessages and read back by its success callback, so a newer call replaces the
     * ids an earlier pending reply will prune.
     */
    public DeleteMultiNotificationRequestEntity deleteMultiRequest;
    public final InboxScrollListener scrollListener = new InboxScrollListener(this);
    /** The list size the last load-more was started at (InboxScrollListener starts one per size). */
    public int lastTotalCount;
    /**
     * Hidden in the Loading, Error and Empty states; the Success state leaves its visibility
     * unchanged.
     */
    public ImageView clearIcon;
    public static final int defaultValue = 0;

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            // Always starts on the private tab, matching the private list the adapter was built
            // with in initForm.
            messageSegment.check(R.id.private_message_radio);
            messageSegment.setOnCheckedChangeListener(new ActivityRadioListener(this, 5));
            deleteButton.setOnClickListener(this);

            // Runs after the tab is checked, so the empty-or-success decision is made against the
            // private list.
            updateEmptyState();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void initForm() {
        try {

            initViews();

            // Initialize lists
            publicMessages = new ArrayList<>();
            // If the intent carries no extras this throws, the catch ends initForm early and the
            // adapter is never created.
            privateMessages = getIntent().getExtras().getParcelableArrayList("private_notifications");

            // Create and set up list adapter
            ArrayList actionItems = getActions();
            // The adapter is built on privateMessages and its items field is then pointed at the
            // same list, so rows removed through adapter.items also leave privateMessages.
            adapter = new NotificationListAdapter(this,
                    0, privateMessages);
            // Starts with an empty selection and selection mode off; onKeyDown restores this state
            // on back.
            adapter.selectedItems = new ArrayList<>();
            adapter.selectionMode = false;
            adapter.activity = this;
            adapter.items = privateMessages;
            adapter.popupItems = actionItems;
            listView.setAdapter(adapter);

            // Set up list listeners
            listView.setOnScrollListener(scrollListener);
            listView.setOnItemLongClickListener(longClickListener);
            listView.setOnItemClickListener(new MultiItemClickListener(this, 3));
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void initViews() {

        setContentView(R.layout.activity_notification_list);
        listView = findViewById(R.id.mainListView);
        deleteButton = findViewById(R.id.deleteNotification);
        clearIcon = findViewById(R.id.clear_messages_icon);
        deleteMultipleButton = findViewById(R.id.delete_multiple_items_button);
        deleteButton.setVisibility(View.GONE);
        clearIcon.setVisibility(View.GONE);
        deleteMultipleButton.setVisibility(View.GONE);
        messageSegment = findViewById(R.id.messageSegment);
        emptyView = findViewById(R.id.emptyRecyclerView);
        loadingView = (LoadingTryAgainView) findViewById(R.id.loadingTryLayout);

        // Offline start shows a short failure toast and the Error state; otherwise the Loading
        // state shows until data arrives.
        if (!AppUtils.isNetworkConnected(this)) {
            DialogUtil.showMessage(this, Toast.LENGTH_SHORT, getString(R.string.alert_Internet1), MessageType.Fail);
            showViewState(LoadState2.Error);
        } else {
            showViewState(LoadState2.Loading);
        }

    }

    public final void updateEmptyState() {
        try {
            // Only the list of the checked tab counts: on the public tab with no public messages
            // the Empty state shows even if private messages exist.
            if (messageSegment.getCheckedRadioButtonId() == R.id.public_message_radio) {
                if (publicMessages.size() == 0)
                    showViewState(LoadState2.Empty);

                else
                    showViewState(LoadState2.Success);
            } else {
                if (privateMessages.size() == 0)
                    showViewState(LoadState2.Empty);
                else
                    showViewState(LoadState2.Success);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void showViewState(LoadState2 loadState) {
        // The loading view stays visible in every state and only its state changes, while the list
        // and empty views are toggled around it.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setState(loadState);

        switch (loadState) {
            case Loading:
            case Error:
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                clearIcon.setVisibility(View.GONE);
                break;
            case Success:
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
            case Empty:
                emptyView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                clearIcon.setVisibility(View.GONE);
                break;
        }
    }

    public final void refreshList() {
        try {
            // Redraws rows from adapter.items; callers that remove rows from that list must call
            // this (directly or via a posted task) for the change to show.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            // Only the delete button is handled here; every other click goes no further than the
            // base class.
            if (v == deleteButton) {
                try {
                    MessageDialogBuilder dialogBuilder = createAlertDialogBuilder();
                    dialogBuilder.setMessageRes(R.string.push_Alert1);
                    // A null listener on Cancel just closes the dialog; only Ok passes control on
                    // to DialogClickDispatcher.
                    dialogBuilder.setNegativeButtonRes(R.string.cmd_Cancel, null);
                    dialogBuilder.setPositiveButtonRes(R.string.cmd_Ok, new DialogClickDispatcher(this, 7));
                    dialogBuilder.params.cancelable = true;
                    dialogBuilder.show();

                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void deleteMessages(final ArrayList<Long> ids) {
        try {
            deleteMultiRequest = new DeleteMultiNotificationRequestEntity();
            // Copies the id list into an array sized to match, so the request holds exactly
            // ids.size() entries.
            Long[] idArray = ids.toArray(new Long[ids.size()]);
            deleteMultiRequest.setIds(idArray);

            RestCallbackHandler restCallbackHandler = new ModeCallbackHandler(1);

            IResultCallback<String, String> callback = new IResultCallback<String, String>() {

                @Override
                public void onSuccess(String message) {
                    try {
                        if (deleteMultiRequest != null) {
                            // The outer loop runs from the last row down so removing row i leaves
                            // lower indexes valid; the break stops the inner loop after a removal
                            // so the removed index is not compared again. Example: rows with ids
                            // 5, 7, 9 and ids {7, 9}: i=2 removes 9, i=1 removes 7, leaving only
                            // 5.
                            for (int i = adapter.getCount() - 1; i >= 0; i--) {
                                for (int j = 0; j < deleteMultiRequest.getIds().length; j++) {
                                    if (adapter.getItem(i).getMessageId() == deleteMultiRequest.getIds()[j]) {
                                        adapter.items.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        runOnUiThread(new DeferredActionRunnable(DotinInboxListActivity.this, 13));
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }

                // Empty: a failed multi-delete shows no message and leaves the list unchanged.
                @Override
                public void onFailure(String errorMessage) {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };
            // The success callback reads deleteMultiRequest, which is already set above when the
            // request goes out.
            restCallbackHandler.sendRequest(deleteMultiRequest.getMessagePayloadAsJSON(), callback, this, false);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final void fetchNotifications(final boolean publicMessage) {

        try {
            // Create callback handler
            IResultCallback callback = new IResultCallback() {

                @Override
                public void onFailure(Object o) {
                    try {
                        // A failed fetch posts ActivityTaskRunnable with code 0 to the UI thread;
                        // exceptions while posting are dropped.
                        runOnUiThread(new ActivityTaskRunnable(DotinInboxListActivity.this, 0));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    try {
                        String rawResult = result.toString();
                        com.google.gson.Gson jsonDecoder = new com.google.gson.Gson();
                        // Decodes the JSON reply into a typed list through the
                        // NotificationMessageListType type token; a parse failure lands in the
                        // empty catch and nothing is posted.
                        List<NotificationMessageResponseEntity> messages = jsonDecoder.fromJson(rawResult, new NotificationMessageListType().getType());

                        // The publicMessage flag travels with the result so InboxListUpdater knows
                        // which tab's list the messages belong to.
                        runOnUiThread(new InboxListUpdater(DotinInboxListActivity.this, publicMessage, messages));
                    } catch (Exception e) {
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            };
            // construct request
            FetchNotificationByCountAndOffsetRequestEntity request = null;
            long id;

            // Pages from the last message held for the chosen tab, or from -1 when that list is
            // empty. Example: private list ending with id 120 gives id 120 and a request for the
            // next 10.
            if (publicMessage)
                id = publicMessages.size() > 0 ? publicMessages.get(publicMessages.size() - 1).getMessageId() : -1;
            else
                id = privateMessages.size() > 0 ? privateMessages.get(privateMessages.size() - 1).getMessageId() : -1;

            // Public fetches use the public subclass so the extra public flag can be set on it.
            if (publicMessage)
                request = new FetchNotificationByCountAndOffsetPublicRequestEntity();
            else
                request = new FetchNotificationByCountAndOffsetRequestEntity();

            request.setId(id);
            request.setCount(10);
            request.setDirection(false);

            // Only true when publicMessage is true, so setPublicMessage here always receives true.
            if (request instanceof FetchNotificationByCountAndOffsetPublicRequestEntity) {
                ((FetchNotificationByCountAndOffsetPublicRequestEntity) request).setPublicMessage(publicMessage);
            }

            NotificationService service = new NotificationService();
            // Private fetches keep the service's own includePrivate value; only public fetches
            // clear it.
            if (publicMessage)
                service.includePrivate = false;

            service.sendRequest(request.getMessagePayloadAsJSON(), callback, this, false);
        } catch (Exception ex) {
        }

    }

    public final ArrayList getActions() {
        // Holds the single delete action passed to the adapter as its popup items; if building it
        // throws, the list comes back empty.
        ArrayList items = new ArrayList();
        try {
            items.add(new ActionItem(R.drawable.delete, getString(R.string.cmd_DelRec),
                    new ActivityClickListener(this, 8)));

        } catch (Exception ex) {
            ex.getMessage();
        }

        return items;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.pushInbox);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // In selection mode back clears every row's selected flag, hides the delete
                // button, leaves selection mode and is consumed; otherwise it goes to the default
                // handler.
                if (adapter.selectionMode) {
                    deleteButton.setVisibility(View.GONE);
                    for (int j = 0; j < adapter.getCount(); j++) {
                        adapter.getItem(j).setSelected(false);
                    }
                    adapter.selectionMode = false;
                    refreshList();
                    return true;
                } else
                    return super.onKeyDown(keyCode, event);

            } catch (Exception ex) {
                ex.getMessage();
            }
        }
        // Also reached when the selection-mode branch throws, so back still gets default handling
        // then.
        return super.onKeyDown(keyCode, event);

    }
}
