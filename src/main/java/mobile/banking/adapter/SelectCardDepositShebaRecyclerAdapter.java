package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;
import mobile.banking.enums.AdditionalIconOption;
import mobile.banking.model.OnRecyclerViewItemClickListener;
import mobile.banking.model.SelectBaseMenuModel;

/**
 * The draggable rows of the saved card / deposit / sheba / loan list screens
 * (SuperCardDepositShebaSelectActivity, EntityMainListSearchActivity) over the SelectBaseMenuModel
 * items the screen gives. A row shows its title (text1), number (text2), bank name, bank logo
 * (icon1) and trailing icon (icon2, which opens the screen's row actions with the row's view tagged
 * by its item); the screen's additional icon shows on every row when the option is All. A tap hands
 * the item to the screen. In row-selection (delete) mode the delete check shows each row's state,
 * kept in the screen's selection map (keyed by text2, as the screens keep it).
 */
public class SelectCardDepositShebaRecyclerAdapter
        extends DragItemAdapter<SelectBaseMenuModel, SelectCardDepositShebaRecyclerAdapter.RowViewHolder> {

    public final Context context;
    public final int rowLayout;
    public final ArrayList<Action> actions;
    public final OnRecyclerViewItemClickListener listener;
    public final int handleId;
    public final boolean dragOnLongPress;
    public final int additionalIcon;
    public final AdditionalIconOption additionalIconOption;
    public HashMap<String, SelectBaseMenuModel> selectedItems;
    public boolean rowSelected;
    public boolean allSelected;
    public int countOfSelection;

    public SelectCardDepositShebaRecyclerAdapter(ArrayList<SelectBaseMenuModel> items, Context context, int rowLayout,
                                                 ArrayList<Action> actions, OnRecyclerViewItemClickListener listener,
                                                 int handleId, boolean dragOnLongPress, int additionalIcon,
                                                 AdditionalIconOption additionalIconOption,
                                                 HashMap<String, SelectBaseMenuModel> selectedItems) {
        this.context = context;
        this.rowLayout = rowLayout;
        this.actions = actions;
        this.listener = listener;
        this.handleId = handleId;
        this.dragOnLongPress = dragOnLongPress;
        this.additionalIcon = additionalIcon;
        this.additionalIconOption = additionalIconOption;
        this.selectedItems = selectedItems != null ? selectedItems : new HashMap<>();
        setItemList(items);
    }

    /** The form without a row layout or selection map: each item's own layout, else the card row. */
    public SelectCardDepositShebaRecyclerAdapter(ArrayList<SelectBaseMenuModel> items, Context context,
                                                 ArrayList<Action> actions, OnRecyclerViewItemClickListener listener,
                                                 int handleId, boolean dragOnLongPress, int additionalIcon,
                                                 AdditionalIconOption additionalIconOption) {
        this(items, context, R.layout.view_row_select_card, actions, listener, handleId, dragOnLongPress,
                additionalIcon, additionalIconOption, null);
    }

    @Override
    public long getUniqueItemId(int position) {
        long id = mItemList.get(position).getUniqueId();
        // Header rows carry 0; each gets its own id from its place.
        return id != 0 ? id : -(position + 1);
    }

    @Override
    public int getItemViewType(int position) {
        int layout = mItemList.get(position).getLayout();
        return layout > 0 ? layout : rowLayout;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new RowViewHolder(withHandle(view, handleId));
    }

    /** A row without the drag handle (a header) gets a hidden one, which the holder needs. */
    private static View withHandle(View view, int handleId) {
        if (view.findViewById(handleId) == null && view instanceof ViewGroup) {
            View handle = new View(view.getContext());
            handle.setId(handleId);
            handle.setVisibility(View.GONE);
            ((ViewGroup) view).addView(handle);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SelectBaseMenuModel item = mItemList.get(position);
        holder.item = item;
        holder.itemView.setTag(item);
        setText(holder.title, item.getText1());
        setText(holder.number, item.getText2());
        setText(holder.bankName, item.getBankName());
        setImage(holder.logo, item.amount);
        if (holder.progress != null)
            holder.progress.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
        if (holder.additional != null) {
            boolean shown = additionalIconOption == AdditionalIconOption.All && additionalIcon > 0;
            holder.additional.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown)
                holder.additional.setImageResource(additionalIcon);
        }
        if (holder.deleteLayout != null)
            holder.deleteLayout.setVisibility(rowSelected ? View.VISIBLE : View.GONE);
        if (holder.deleteCheck != null) {
            holder.deleteCheck.setVisibility(rowSelected ? View.VISIBLE : View.GONE);
            if (rowSelected && selectedItems.containsKey(item.getText2()))
                item.setSelected(true);
            holder.deleteCheck.setImageResource(item.isSelected() ? R.drawable.ic_delete_select_row
                    : R.drawable.ic_delete_un_select_row);
        }
        if (holder.trailing != null) {
            boolean shown = !rowSelected && item.status > 0;
            holder.trailing.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown)
                holder.trailing.setImageResource(item.status);
        }
    }

    private static void setText(TextView view, String text) {
        if (view == null)
            return;
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    private static void setImage(ImageView view, int resource) {
        if (view == null)
            return;
        view.setVisibility(resource > 0 ? View.VISIBLE : View.GONE);
        if (resource > 0)
            view.setImageResource(resource);
    }

    /** Opens the screen's row actions on the row; the chosen one gets the row's view (tagged by its item). */
    public void showActions(View anchor, View row) {
        if (actions == null || actions.isEmpty())
            return;
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < actions.size(); i++)
            menu.getMenu().add(Menu.NONE, i, i, actions.get(i).title);
        menu.setOnMenuItemClickListener(menuItem -> {
            Action action = actions.get(menuItem.getItemId());
            if (action.listener != null)
                action.listener.onClick(row);
            return true;
        });
        menu.show();
    }

    public boolean isRowSelected() {
        return rowSelected;
    }

    public void setRowSelected(boolean rowSelected) {
        this.rowSelected = rowSelected;
    }

    public boolean isAllSelectionStatus() {
        return allSelected;
    }

    public void setSelectedItem(HashMap<String, SelectBaseMenuModel> selectedItems) {
        this.selectedItems = selectedItems != null ? selectedItems : new HashMap<>();
    }

    /** Counts a row's toggle from its state before it flips (wasSelected: it is being unselected). */
    public void calculateCountOfSelection(boolean wasSelected) {
        countOfSelection += wasSelected ? -1 : 1;
        if (countOfSelection < 0)
            countOfSelection = 0;
        allSelected = countOfSelection > 0 && countOfSelection == selectableCount();
    }

    private int selectableCount() {
        int count = 0;
        for (SelectBaseMenuModel item : mItemList)
            if (item.getValue() != null)
                count++;
        return count;
    }

    /** Marks every row (headers aside) selected. */
    public void selectAllRowSelection() {
        for (SelectBaseMenuModel item : mItemList)
            item.setSelected(item.getValue() != null);
        countOfSelection = selectableCount();
        allSelected = true;
        notifyDataSetChanged();
    }

    /** Clears every row's selection. */
    public void unselectAllRowSelection() {
        for (SelectBaseMenuModel item : mItemList)
            item.setSelected(false);
        countOfSelection = 0;
        allSelected = false;
        notifyDataSetChanged();
    }

    public class RowViewHolder extends DragItemAdapter.ViewHolder {
        public SelectBaseMenuModel item;
        public final TextView title;
        public final TextView number;
        public final TextView bankName;
        public final ImageView logo;
        public final ImageView trailing;
        public final ImageView additional;
        public final ImageView deleteCheck;
        public final View deleteLayout;
        public final ProgressBar progress;

        public RowViewHolder(View itemView) {
            super(itemView, handleId, dragOnLongPress);
            title = itemView.findViewById(android.R.id.text1);
            number = itemView.findViewById(android.R.id.text2);
            bankName = itemView.findViewById(R.id.textViewBank);
            logo = itemView.findViewById(android.R.id.icon1);
            trailing = itemView.findViewById(android.R.id.icon2);
            additional = itemView.findViewById(R.id.imageViewSelected);
            deleteCheck = itemView.findViewById(R.id.select_card_delete_check);
            deleteLayout = itemView.findViewById(R.id.layout_delete_icon);
            progress = itemView.findViewById(R.id.row_progress_Bar);
            if (trailing != null)
                trailing.setOnClickListener(view -> showActions(view, itemView));
        }

        @Override
        public void onItemClicked(View view) {
            // Header rows carry no record and take no tap.
            if (item != null && item.getValue() != null && listener != null)
                listener.onRecyclerViewItemClick(item);
        }
    }
}
