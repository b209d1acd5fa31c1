/*
 * Drives a draggable RecyclerView list whose rows all use one layout: the layout id given as
 * itemViewType doubles as the view type, so onCreateViewHolder inflates it directly and
 * createHolder wraps the row. bindRow fills the title, subtitle, icons and a status label from
 * each item, and wires the status label's click to the listener of the popupItems entry at the
 * same index. showPopup opens popupItems as an anchored action menu. Subclasses can swap the
 * holder through createHolder and add per-row work through onBindExtra, which runs after the
 * common binding.
 */
package mobile.banking.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import mob.banking.android.R;

import app.bank.model.RequestData;
import app.banking.model.AgentBranchItem;
import app.banking.model.BranchSelectListener;
import mobile.banking.activity.BaseActivity;
import mobile.banking.enums.UnAuthorizedStatus;
import mobile.banking.util.AppUtils;
import mobile.banking.view.StatusTextView;

public class DragPopupAdapter extends DragItemAdapter {

    /**
     * Returned for every position and then inflated as a layout resource, so it must be a valid
     * layout id.
     */
    public int itemViewType;
    /**
     * handleId and dragEnabled are returned unchanged by getHandleId and isDragEnabled, whatever
     * view is passed.
     */
    public int handleId;
    public boolean dragEnabled;
    public final ArrayList items = new ArrayList();
    public BaseActivity activity;
    public BaseActivity owner;
    /**
     * Holds the entries for the popup menu and for status-label clicks; entry i gives the listener
     * for row i, so the list needs an entry for every row that shows a status.
     */
    public ArrayList popupItems;
    public DragPopupAdapter(ArrayList list, BaseActivity activity, int itemViewType, ArrayList pItems, BranchSelectListener owner, int handleId, boolean dragEnabled) {
        // The assignments run in order inside one try: owner must be a BaseActivity, or the cast
        // throws, leaving handleId, dragEnabled and the item list unset while activity,
        // itemViewType and popupItems are already stored.
        try {
            this.activity   = activity;
            this.itemViewType = itemViewType;
            this.popupItems = pItems;
            this.owner   = (BaseActivity) owner;
            this.handleId = handleId;
            this.dragEnabled = dragEnabled;
            setItemList(list);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both overloads route to bindRow, so a holder of any other class fails the cast.
        bindRow((DragRowViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(DragItemAdapter.ViewHolder holder, int position) {
        bindRow((DragRowViewHolder) holder, position);
    }

    public boolean isDragEnabled(View v){
        return dragEnabled;
    }

    public int getHandleId(View v){
        return handleId;
    }

    @Override
    public final int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = null;
        try {
            // viewType is the layout id from getItemViewType, inflated with no parent; if
            // inflation throws, row stays null and createHolder receives null.
            row = LayoutInflater.from(activity).inflate(viewType, null);
            AppUtils.applyAppFont((ViewGroup) row);
        } catch (Exception e) {
            e.getMessage();
        }

        return createHolder(viewType, row);
    }

    /**
     * owner supplies the activity and the popupItems; the layout serves only as the anchor the
     * menu drops from.
     */
    public static void showPopup(DragPopupAdapter owner, RelativeLayout layout) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(owner.activity);
        IconTextAdapter adapter = new IconTextAdapter(owner.activity, owner.popupItems);
        listPopupWindow.setAnchorView(layout);
        listPopupWindow.setListSelector(ResourcesCompat.getDrawable(owner.activity.getResources(), R.drawable.list_popup_window, null));
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setModal(true);
        listPopupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(owner.activity.getResources(), R.drawable.list_popup_window, null));
        // Width is 124 dp converted to pixels for the screen, for example 248 px at density 2.0.
        listPopupWindow.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 124, owner.activity.getResources().getDisplayMetrics()));
        listPopupWindow.setOnItemClickListener(new PopupItemClickListener2(1, owner, listPopupWindow));
        listPopupWindow.show();
    }

    /**
     * Empty hook run after the common row binding; subclasses override it to bind extra fields.
     */
    public void onBindExtra(DragRowViewHolder holder, int position) {
    }

    public DragRowViewHolder createHolder(int viewType, View row) {
        return new DragRowViewHolder(this, row);
    }

    public void bindRow(final DragRowViewHolder holder, final int index) {
        // The base drag adapter binds its own state first, before the row fields are set.
        super.onBindViewHolder(holder, index);
        final RequestData item;
        final boolean inProgress;
        try {
            // The same element is read as RequestData for its display fields and as
            // AgentBranchItem for the inProgress flag, so it must be both.
            item = (RequestData) this.mItemList.get(index);
            inProgress = ((AgentBranchItem) this.mItemList.get(index)).inProgress;

            if (item != null) {
                final String status = item.label;
                final String Info = item.subtitle;
                final TextView title = holder.title;

                final ImageView leading = holder.leadingIcon;
                final View progress = holder.progress;

                final ImageView trailing = holder.trailingIcon;
                final TextView subtitleTitle = holder.subtitle;
                final TextView subtitle = holder.detail;
                final View dotLine = holder.dotLine;
                final StatusTextView txtUnAuthorizedStatus = holder.stateText;
                try {
                    // Each holder view is null-checked, so a layout that lacks one of them still
                    // binds the rest.
                    if (title != null) {
                        if (item.title != null) {
                            title.setText(item.title);
                            holder.title.setVisibility(View.VISIBLE);
                        } else
                            title.setVisibility(View.GONE);
                    }

                    final boolean hasDotLine = dotLine != null;
                    if (subtitleTitle != null) {
                        if (Info != null) {
                            // Long subtitles go to the detail view and short ones to the subtitle
                            // line with its dot. A 30-character text shows in detail with the
                            // subtitle and dot hidden, while a 10-character text, or any text when
                            // detail is null, shows in the subtitle line with the dot.
                            if (subtitle != null && Info.length() >= 22) {
                                subtitle.setVisibility(View.VISIBLE);
                                subtitle.setText(Info);
                                subtitleTitle.setVisibility(View.GONE);
                                if (hasDotLine) {
                                    dotLine.setVisibility(View.GONE);
                                }
                            } else {
                                subtitleTitle.setVisibility(View.VISIBLE);
                                subtitleTitle.setText(Info);
                                if (hasDotLine) {
                                    dotLine.setVisibility(View.VISIBLE);
                                }
                                if (subtitle != null) {
                                    subtitle.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            subtitleTitle.setVisibility(View.GONE);
                            if (hasDotLine) {
                                dotLine.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (leading != null) {
                        // amount is used as a drawable resource id; a value of zero or less hides
                        // the icon.
                        if (item.amount > 0) {
                            leading.setImageResource(item.amount);
                            leading.setVisibility(View.VISIBLE);
                        } else
                            leading.setVisibility(View.GONE);
                    }

                    if (trailing != null) {
                        // status holds the trailing icon's drawable id, position sets its padding
                        // in pixels on all four sides, and the item is stored in the icon's tag.
                        if (item.status > 0) {
                            trailing.setImageResource(item.status);
                            trailing.setVisibility(View.VISIBLE);
                            trailing.setTag(item);
                            trailing.setPadding(item.position, item.position, item.position, item.position);
                        } else
                            trailing.setVisibility(View.GONE);
                    }

                    if (holder.customView != null) {
                        holder.customView
                                .setBackgroundColor(Color.TRANSPARENT);
                    }

                    holder.itemView.setTag(item);
                    if (txtUnAuthorizedStatus != null) {

                        txtUnAuthorizedStatus.setTag(item);
                        if (status != null) {
                            // While the item is in progress, the spinner replaces the status text;
                            // progress is used whenever the status text view exists.
                            if (inProgress) {
                                progress.setVisibility(View.VISIBLE);
                                txtUnAuthorizedStatus.setVisibility(View.GONE);
                            } else {
                                progress.setVisibility(View.GONE);
                                txtUnAuthorizedStatus.setVisibility(View.VISIBLE);
                                txtUnAuthorizedStatus.setText(status);
                                txtUnAuthorizedStatus.setVisibility(View.VISIBLE);
                                txtUnAuthorizedStatus.setStatusStyle(UnAuthorizedStatus.UNAUTHORIZED);
                                // The label's click uses the popupItems entry at this row's index,
                                // so too few entries throw here.
                                txtUnAuthorizedStatus.setOnClickListener(((ActionItem) popupItems.get(index)).listener);

                            }
                        } else {
                            txtUnAuthorizedStatus.setVisibility(View.GONE);
                            progress.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the common binding returns early, so onBindExtra is skipped
                    // for this row.
                    e.getMessage();
                    return;
                }
            }

            try {
                // Has its own try, so a failing subclass hook leaves the row's common binding in
                // place.
                onBindExtra(holder, index);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        catch (Exception ex){
            ex.getMessage();
        }
    }

    @Override
    public final long getUniqueItemId(int position) {
        // Drag reordering uses this id to track rows: the id each item is built with (its last
        // constructor argument, held as timestamp), so it should differ across items.
        return ((AgentBranchItem) this.mItemList.get(position)).timestamp;
    }
}
