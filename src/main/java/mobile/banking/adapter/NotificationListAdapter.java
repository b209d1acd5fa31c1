/*
 * Lists notification messages. This ArrayAdapter answers getCount, getItem and getItemId from its
 * own public items field, not from the list given to the constructor. getView inflates or reuses a
 * row and fills the date, time, title and body, cutting the title and body down until each fits on
 * a line. It then shows either a popup trigger icon or a checked/unchecked mark, depending on
 * selectionMode. Tapping the trigger rebuilds selectedItems from popupItems and opens a
 * ListPopupWindow. The caller must set the activity, items, popupItems and selectedItems fields
 * before the adapter is used.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.activity.DotinInboxListActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.util.AppUtils;

public class NotificationListAdapter extends ArrayAdapter implements View.OnClickListener {

    public GeneralActivity activity;
    /**
     * Backing list of NotificationMessageResponseEntity rows. A null list reads as zero rows in
     * getCount, and getItem returns null.
     */
    public List items;
    /**
     * When true, each row hides the popup trigger and shows a mark drawn from that item's
     * isSelected.
     */
    public boolean selectionMode;
    /**
     * ActionItem entries for the row popup. When this is null, getView hides every row's trigger
     * icon.
     */
    public ArrayList popupItems;
    /**
     * Rebuilt by onClick with one map per popupItems entry. It must be non-null before a trigger
     * tap, or clear() throws and the tap is silently dropped.
     */
    public ArrayList selectedItems;

    /**
     * Builds a modal popup anchored to the given view and backed by an IconTextAdapter over
     * popupItems. Its width is 124 dp converted to pixels for the current display, for example 248
     * px at density 2.0. Item clicks go to a PopupItemClickListener2 that receives this adapter
     * and the window.
     */
    public final void showPopupMenu(RelativeLayout v) {
        try {

            //  popupMenu
            ListPopupWindow popupWindow = new ListPopupWindow(activity);
            IconTextAdapter popupAdapter = new IconTextAdapter(activity, popupItems);

            popupWindow.setAnchorView(v);
            popupWindow.setListSelector(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.list_popup_window, null));
            popupWindow.setAdapter(popupAdapter);
            popupWindow.setModal(true); //user can't interact with main layout
            popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.list_popup_window, null));
            popupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124, activity.getResources().getDisplayMetrics()));

            popupWindow.setOnItemClickListener(new PopupItemClickListener2(2, this, popupWindow));
            popupWindow.show();

        } catch (Exception e1) {
            Log.e("NotificationListAdapter", "showPopupMenu", e1);
        }
    }

    /**
     * Overrides ArrayAdapter.clear to empty only the items field, creating it when it is null. No
     * notifyDataSetChanged is sent here, so callers refresh the list themselves.
     */
    @Override
    public void clear() {
        if (items == null)
            items = new ArrayList();
        else
            items.clear();
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * An out-of-range position still throws from the underlying list.
     */
    @Override
    public NotificationMessageResponseEntity getItem(int position) {
        if (items != null) {
            return (NotificationMessageResponseEntity) items.get(position);
        }
        return null;
    }

    /**
     * The id is the position itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChequeRowHolder chequeRowHolder;
        try {

            // A row is inflated only when no recycled view is passed in. The holder is then stored
            // as the view's tag, so later calls reuse the looked-up views.
            if (convertView == null) {
                chequeRowHolder = new ChequeRowHolder();
                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.view_notification_item, null);

                // The holder's field names differ from the views they hold. bankText holds the
                // time; nameText and valueText hold the header and body labels; titleText and
                // stateText hold their values. dateIcon is the popup trigger and amountIcon the
                // selection mark.
                chequeRowHolder.dateText = convertView.findViewById(R.id.notificationDateTextView);
                chequeRowHolder.bankText = convertView.findViewById(R.id.notificationTimeTextView);
                chequeRowHolder.nameText = convertView.findViewById(R.id.notificationTitleTitleTextView);
                chequeRowHolder.titleText = convertView.findViewById(R.id.notificationTitleValueTextView);
                chequeRowHolder.valueText = convertView.findViewById(R.id.notificationDescriptionTitleTextView);
                chequeRowHolder.stateText = convertView.findViewById(R.id.notificationDescriptionValueTextView);
                chequeRowHolder.deleteLayout = convertView.findViewById(R.id.notificationBodyLayout);
                chequeRowHolder.editLayout = convertView.findViewById(R.id.layoutNotificationOptions);

                mobile.banking.util.DialogHelper.setViewVisibility(RelativeLayout.VISIBLE, chequeRowHolder.deleteLayout);
                mobile.banking.util.DialogHelper.setViewVisibility(RelativeLayout.VISIBLE, chequeRowHolder.editLayout);

                LinearLayout navbar = convertView.findViewById(R.id.notificationItemLinearLayout);

                chequeRowHolder.dateIcon = convertView.findViewById(R.id.imageTrigger);
                chequeRowHolder.amountIcon = convertView.findViewById(R.id.imageSelect);

                AppUtils.applyFont(chequeRowHolder.dateText);
                AppUtils.applyFont(chequeRowHolder.bankText);
                AppUtils.applyFont(chequeRowHolder.nameText);
                AppUtils.applyFont(chequeRowHolder.titleText);
                AppUtils.applyFont(chequeRowHolder.valueText);
                AppUtils.applyFont(chequeRowHolder.stateText);

                // Only the trigger icon routes taps to this adapter's onClick; the selection mark
                // gets no listener here.
                chequeRowHolder.dateIcon.setOnClickListener(this);

                convertView.setTag(chequeRowHolder);
            } else {
                chequeRowHolder = (ChequeRowHolder) convertView.getTag();
            }

            // When items is null or the entry is null, a recycled row keeps whatever it showed
            // before.
            if (items != null && items.get(position) != null) {
                chequeRowHolder.dateText.setText(String.valueOf(((NotificationMessageResponseEntity) items.get(position)).getPersianDate()));
                chequeRowHolder.bankText.setText(String.valueOf(((NotificationMessageResponseEntity) items.get(position)).getTime()));

                String t1, b1, t2, b2;
                t1 = activity.getString(R.string.push_header);
                b1 = ((NotificationMessageResponseEntity) items.get(position)).getMessageTitle();
                t2 = activity.getString(R.string.push_body);
                b2 = ((NotificationMessageResponseEntity) items.get(position)).getMessageBody();

                if (b1 == null)
                    b1 = "";

                // shorten the title in steps of 7 characters until it fits
                boolean exiting = false;
                // Each pass drops 7 characters from the end until fitsOnLine accepts the label and
                // value, and stops once 7 or fewer characters remain. For example, a 20-character
                // title that fits at up to 10 characters goes to 13, then 6.
                while (!AppUtils.fitsOnLine(activity, t1, b1, 0, 0) && !exiting) {
                    if ((b1.length() - 7 > 0))
                        b1 = b1.substring(0, b1.length() - 7);
                    else
                        exiting = true;
                }

                // The ellipsis is added whenever the shown text differs from the original. A null
                // title was turned into an empty string, which differs from null, so a missing
                // title shows as "..." alone.
                if (!b1.equals(((NotificationMessageResponseEntity) items.get(position)).getMessageTitle()))
                    b1 += "...";
                chequeRowHolder.titleText.setText(b1);

                if (b2 == null)
                    b2 = "";

                exiting = false;
                // The body is cut the same way, measured against the body label t2.
                while (!AppUtils.fitsOnLine(activity, t2, b2, 0, 0) && !exiting) {
                    if ((b2.length() - 7 > 0))
                        b2 = b2.substring(0, b2.length() - 7);
                    else
                        exiting = true;
                }

                // As with the title, a null body shows as "...".
                if (!b2.equals(((NotificationMessageResponseEntity) items.get(position)).getMessageBody()))
                    b2 += "...";
                chequeRowHolder.stateText.setText(b2);

                // The trigger icon's tag carries this row's message entity.
                chequeRowHolder.dateIcon.setTag(items.get(position));
                if (selectionMode) {
                    chequeRowHolder.dateIcon.setVisibility(View.INVISIBLE);
                    chequeRowHolder.amountIcon.setVisibility(View.VISIBLE);

                    if (((NotificationMessageResponseEntity) items.get(position)).isSelected()) {
                        chequeRowHolder.amountIcon.setImageResource(R.drawable.finger_colorful_checked);
                    } else {
                        chequeRowHolder.amountIcon.setImageResource(R.drawable.finger_colorful_unchecked);
                    }
                } else {
                    chequeRowHolder.dateIcon.setVisibility(View.VISIBLE);
                    chequeRowHolder.amountIcon.setVisibility(View.INVISIBLE);
                }
            }
            // This check runs last, so without popupItems the trigger stays hidden even when the
            // selectionMode branch made it visible.
            if (popupItems == null)
                chequeRowHolder.dateIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("NotificationListAdapter", "getView", e);
        }
        // After an exception the view is still returned, possibly half filled, or null when
        // inflation itself failed.
        return convertView;
    }

    /**
     * Only passes the arguments to ArrayAdapter; activity, items, popupItems and selectedItems
     * stay unset until the caller assigns them.
     */
    public NotificationListAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only taps on the trigger icon are handled; other view ids do nothing.
            if (v.getId() == R.id.imageTrigger) {
                selectedItems.clear();
                for (int i = 0; i < popupItems.size(); i++) {
                    String title = ((ActionItem) popupItems.get(i)).title;
                    int icon = ((ActionItem) popupItems.get(i)).icon;
                    View.OnClickListener listener = ((ActionItem) popupItems.get(i)).listener;

                    try {
                        // Each ActionItem is copied into a map under the keys title, icon, view
                        // and listener, with the tapped icon stored as view.
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("title", title);
                        item.put("icon", icon);
                        item.put("view", v);
                        item.put("listener", listener);
                        selectedItems.add(item);
                    } catch (Exception ignored) {
                        ignored.getMessage();
                    }
                }

                // The popup anchors to the icon's parent. That parent must be a RelativeLayout,
                // otherwise the cast throws and the tap is ignored.
                showPopupMenu((RelativeLayout) v.getParent());
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

}
