/*
 * Shows push notifications in private and public segments over one adapter. The private list
 * arrives in the launching intent's extras and the public list starts empty; more of either kind
 * is requested ten at a time by fetchNotifications. Deletion runs either for one item through
 * confirmDelete or for a batch picked in the adapter's selection mode and sent by
 * deleteMultiNotifications. Each delete request is kept in a field so the matching success handler
 * knows which rows to remove. setupForm relies on the views and lists that initForm creates.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.adapter.MenuAction;
import mobile.banking.adapter.NotificationAdapter;
import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetPublicRequestEntity;
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.util.Log;
import mobile.banking.view.SegmentedRadioGroup;

import unnamed.DeleteMultiNotificationService;
import unnamed.FetchNotificationService;

public class NotificationListActivity extends GeneralActivity
{

    SegmentedRadioGroup segmentGroup;
    LinearLayout emptyLayout;
    TextView messageTextView;
    protected Button deleteButton;

    ListView listView;
    NotificationAdapter adapter;
    List<NotificationMessageResponseEntity> privateMessages;
    List<NotificationMessageResponseEntity> publicMessages;
    /**
     * onDeleteSuccess matches rows against this request's id. While it is null, no row is removed,
     * but the success runnable still runs.
     */
    DeleteNotificationRequestEntity deleteRequest;
    /**
     * The last batch sent. onMultiDeleteSuccess removes each row whose id appears in it.
     */
    private DeleteMultiNotificationRequestEntity deleteMultiRequest;
    boolean loaded = false;
    int pendingRequests;

    @Override
    protected void initForm()
    {
        try
        {
            super.initForm();
            setContentView(R.layout.activity_notification_list);

            segmentGroup = (SegmentedRadioGroup) findViewById(R.id.messageSegment);
            listView = (ListView) findViewById(R.id.mainListView);
            deleteButton = (Button) findViewById(R.id.deleteNotification);
            // Hidden at start; onKeyDown hides it again when Back ends selection mode.
            deleteButton.setVisibility(View.GONE);

            publicMessages = new ArrayList<>();
            // If the intent has no extras, this call on null throws, the catch is reached, and
            // emptyLayout and messageTextView stay unset.
            privateMessages = getIntent().getExtras().getParcelableArrayList("private_notifications");

            adapter = new NotificationAdapter(privateMessages, this, createMenuItems());
            listView.setAdapter(adapter);
            listView.setOnItemLongClickListener(longClickListener);

            emptyLayout = (LinearLayout) findViewById(R.id.layoutEmptyNotification);
            messageTextView = (TextView) findViewById(R.id.messageTextView);
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    @Override
    protected void setupForm()
    {
        try
        {
            super.setupForm();
            // Private is checked before the listener is attached, so this first selection does not
            // reach MessageTypeChangeListener.
            segmentGroup.check(R.id.private_message_radio);
            segmentGroup.setOnCheckedChangeListener(new MessageTypeChangeListener(this));

            listView.setOnScrollListener(scrollListener);

            listView.setOnItemClickListener(new NotificationItemClickListener(this));

            deleteButton.setOnClickListener(this);

            // Runs last, after the private radio is checked, so the private list decides what is
            // shown first.
            updateEmptyState();
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    @Override
    protected String getActivityTitle()
    {
        return getString(R.string.pushInbox);
    }

    // No okButton here (deleteButton is this screen's command): the base's OK rule (setupForm) is
    // left off.
    @Override
    protected boolean hasOkCommand()
    {
        return false;
    }

    /**
     * Only tells the adapter its data changed, so callers must change the items first, as
     * onKeyDown does when it clears selections.
     */
    protected void refreshList()
    {
        try
        {
            adapter.notifyDataSetChanged();
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    @Override
    protected boolean isToolbarVisible()
    {
        return false;
    }

    /**
     * Any checked id other than the public radio, including -1 when none is checked, counts as
     * private. An empty list hides the ListView and shows the empty layout with that segment's
     * message.
     */
    protected void updateEmptyState()
    {
        try
        {
            int id = segmentGroup.getCheckedRadioButtonId();
            if (id == R.id.public_message_radio)
            {
                if (publicMessages.size() == 0)
                {
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    messageTextView.setText(R.string.noPublicMessageExist);
                }
                else
                {
                    listView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                if (privateMessages.size() == 0)
                {
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    messageTextView.setText(R.string.noPrivateMessageExist);
                }
                else
                {
                    listView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    /**
     * Example: if the last private message has id 57, the request carries id 57, count 10 and
     * direction false. Public fetches use the public request subtype and skip authentication, and
     * showDialog is passed straight to the service.
     */
    protected void fetchNotifications(boolean showDialog, boolean isPublic)
    {
        try
        {
            FetchNotificationByCountAndOffsetRequestEntity request;
            NotificationListActivity$10 callback = new NotificationListActivity$10(this, isPublic);

            // continue after the last loaded message, or from the start (-1) when none is loaded
            long offset;
            if (isPublic)
                offset = publicMessages.size() > 0 ? publicMessages.get(publicMessages.size() - 1).getMessageId() : -1;
            else
                offset = privateMessages.size() > 0 ? privateMessages.get(privateMessages.size() - 1).getMessageId() : -1;

            if (isPublic)
                request = new FetchNotificationByCountAndOffsetPublicRequestEntity();
            else
                request = new FetchNotificationByCountAndOffsetRequestEntity();

            request.setId(offset);
            request.setCount(10);
            request.setDirection(false);
            // The subtype is only created when isPublic is true, so setPublicMessage always
            // receives true here.
            if (request instanceof FetchNotificationByCountAndOffsetPublicRequestEntity)
                ((FetchNotificationByCountAndOffsetPublicRequestEntity) request).setPublicMessage(isPublic);

            FetchNotificationService service = new FetchNotificationService();
            // Private fetches leave the service's authentication setting as it is.
            if (isPublic)
                service.setAuthenticationRequired(false);
            service.send(request.getMessagePayloadAsJSON(), callback, this, showDialog);
        }
        catch (Exception e)
        {
            Log.e(null, "", e);
        }
    }

    /**
     * Built when the object is constructed, so both listeners exist before initForm and setupForm
     * attach them.
     */
    AbsListView.OnScrollListener scrollListener = new NotificationScrollListener(this);

    AdapterView.OnItemLongClickListener longClickListener = new NotificationLongClickListener(this);

    /**
     * The position is resolved through the adapter, so it indexes whatever the adapter currently
     * holds.
     */
    protected void openDetail(AdapterView<?> parent, View view, int position, long id)
    {
        try
        {
            Intent intent = new Intent(getApplicationContext(), NotificationDetailActivity.class);
            intent.putExtra("notification", adapter.getNotification(position));
            startActivity(intent);
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    /**
     * The ids are copied into an array on a new request, which is stored before sending so the
     * success callback can match rows against exactly these ids. A later call replaces the field.
     */
    protected void deleteMultiNotifications(List<Long> itemIds)
    {
        try
        {
            NotificationListActivity$12 multiDeleteCallback = new NotificationListActivity$12(this);

            deleteMultiRequest = new DeleteMultiNotificationRequestEntity();
            Long[] selectedIds = itemIds.toArray(new Long[itemIds.size()]);
            deleteMultiRequest.setIds(selectedIds);

            DeleteMultiNotificationService service = new DeleteMultiNotificationService();
            service.send(deleteMultiRequest.getMessagePayloadAsJSON(), multiDeleteCallback, this, false);
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    @Override
    protected boolean hasDrawer()
    {
        return false;
    }

    /**
     * The row menu holds one delete action. If building it throws, the list is returned as it
     * stands, possibly empty.
     */
    protected ArrayList<MenuAction> createMenuItems()
    {
        ArrayList<MenuAction> menuActionList = new ArrayList<>();
        try
        {
            menuActionList.add(new MenuAction(R.drawable.delete, getString(R.string.cmd_DelRec), new DeleteMenuClickListener(this)));
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
        return menuActionList;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            super.onClick(view);
            // The base click handling runs first. Only the delete button opens the batch
            // confirmation.
            if (view == deleteButton)
                showDeleteConfirmation();
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    /**
     * Back during selection clears every item's selected flag, leaves selection mode, hides the
     * delete button and consumes the key. Other keys, Back outside selection, and a cleanup that
     * throws all fall through to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        try
        {
            if ((keyCode == KeyEvent.KEYCODE_BACK))
            {
                if (adapter.isSelectionMode())
                {
                    deleteButton.setVisibility(View.GONE);
                    for (int i = 0; i < adapter.getCount(); i++)
                        adapter.getNotification(i).setSelected(false);
                    adapter.setSelectionMode(false);
                    refreshList();
                    return true;
                }
                else
                {
                    return super.onKeyDown(keyCode, event);
                }

            }
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The loop runs from the last row down so that removeItem cannot shift rows not yet checked.
     * Example: with rows 5, 8, 9 and request ids {8}, index 2 is kept, index 1 is removed, and
     * index 0 is kept.
     */
    public void onMultiDeleteSuccess()
    {
        try
        {
            Log.d(null, "Delete Notification Messages (Success)");
            if (deleteMultiRequest != null)
            {
                for (int index = adapter.getCount() - 1; index >= 0; index--)
                {
                    for (int idIndex = 0; idIndex < deleteMultiRequest.getIds().length; idIndex++)
                    {
                        if (adapter.getNotification(index).getMessageId() == deleteMultiRequest.getIds()[idIndex].longValue())
                        {
                            adapter.removeItem(index);
                            break;
                        }
                    }
                }
            }

            runOnUiThread(new MultiDeleteSuccessRunnable(this));
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage());
        }
    }

    protected void showDeleteConfirmation()
    {
        try
        {
            // Cancel just closes the dialog; OK hands off to MultiDeleteConfirmListener.
            createAlertDialogBuilder().setMessage(R.string.push_Alert1).setNegativeButton(R.string.cmd_Cancel, null).setPositiveButton(R.string.cmd_Ok, new MultiDeleteConfirmListener(this)).setCancelable(true).show();
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    /**
     * The dialog is built on GeneralActivity.lastActivity, not on this instance. If that activity
     * is not a GeneralActivity, the cast throws and is only logged.
     */
    public void confirmDelete(NotificationMessageResponseEntity item)
    {
        try
        {
            ((GeneralActivity) GeneralActivity.lastActivity).createAlertDialogBuilder().setMessage(GeneralActivity.lastActivity.getString(R.string.push_Alert0)).
                    setNegativeButton(R.string.cmd_Cancel, new DeleteCancelListener(this)).
                    setPositiveButton(R.string.cmd_Ok, new DeleteConfirmListener(this, item)).show();
        }
        catch (Exception e)
        {
            Log.e(null, "Delete Notification Message", e);
        }
    }

    /**
     * Removes only the first row found from the end whose id equals deleteRequest's id. With no
     * match the list is unchanged, and DeleteSuccessRunnable still runs on the UI thread.
     */
    public void onDeleteSuccess()
    {
        try
        {
            Log.d(null, "Delete Notification Messages (Success)");
            if (deleteRequest != null)
            {
                for (int index = adapter.getCount() - 1; index >= 0; index--)
                {
                    if (adapter.getNotification(index).getMessageId() == deleteRequest.getId())
                    {
                        adapter.removeItem(index);

                        break;
                    }
                }
            }

            runOnUiThread(new DeleteSuccessRunnable(this));
        }
        catch (Exception ex)
        {
            Log.e(null, ex.getMessage());
        }
    }
}
