/*
 * Bank selection list with a search row mixed in among the draggable items. An item whose priority
 * is R.layout.layout_search gets that layout as its view type and is built as a SearchViewHolder
 * wired to searchListener. That row cannot be dragged, is its own drag handle and is skipped when
 * binding. All other rows fall through to SelectableBankAdapter.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.SelectEntityActivityBase;
import mobile.banking.enums.SelectionMode;
import mobile.banking.view.CustomSearchView;
import app.banking.model.AgentBranchItem;

public final class SearchableBankAdapter extends SelectableBankAdapter
{
    /**
     * Handed to the CustomSearchView inside the search row as its search interface.
     */
    public final SelectEntityActivityBase searchListener;

    public SearchableBankAdapter(ArrayList itemList, SelectEntityActivityBase activity, int layoutId, ArrayList popupList, SelectEntityActivityBase listener, int handleId, SelectionMode selectionMode, SelectEntityActivityBase searchListener)
    {
        // Passes 0 as the selected drawable, so the parent skips its selection marker block
        // entirely, and null as the selected items.
        super(itemList, activity, layoutId, popupList, listener, handleId, 0, selectionMode, null);
        this.searchListener = searchListener;
    }


    @Override
    public final boolean isDragEnabled(View view)
    {
        // the search row can never be dragged
        if (view.getId() == R.id.layoutSearch)
        {
            return false;
        }
        return dragEnabled;
    }

    @Override
    public final int getHandleId(View view)
    {
        // The search row gives its own id as the handle instead of handleId.
        if (view.getId() == R.id.layoutSearch)
        {
            return R.id.layoutSearch;
        }
        return handleId;
    }

    @Override
    public final DragRowViewHolder createHolder(int viewType, View view)
    {
        // viewType is the value from getItemViewType, so only items with priority layout_search
        // reach this branch.
        if (viewType == R.layout.layout_search)
        {
            SearchViewHolder sh = new SearchViewHolder(this, view);
            try
            {
                ((CustomSearchView)view.findViewById(R.id.searchView)).setSearchInterface(searchListener);
                // Full width, wrap-content height. If the search view is missing or of another
                // type, the exception skips this step and the holder is still returned.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            catch (Exception e)
            {
                e.getMessage();
            }
            return sh;
        }
        else
            return super.createHolder(viewType, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Both bind entry points, RecyclerView's and DragItemAdapter's, go through bindRow, so the
        // search-row check applies on either path.
        bindRow((DragRowViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(DragItemAdapter.ViewHolder holder, int position)
    {
        bindRow((DragRowViewHolder) holder, position);
    }

    /** A row's card after its activation (EntitySourceZaltanoCardSelectActivity): the row keeps the new card and is drawn again. */
    public final void updateResultItem(int position, Object card)
    {
        ((AgentBranchItem) mItemList.get(position)).payload = card;
        // Redraws only this position, which rebinds it through bindRow.
        notifyItemChanged(position);
    }

    @Override
    public final void bindRow(DragRowViewHolder holder, int position)
    {
        try
        {
            // Search rows are left as created. A bad position or an item that is not an
            // AgentBranchItem is caught, and the row stays unbound.
            if (((AgentBranchItem) mItemList.get(position)).priority != R.layout.layout_search)
            {
                super.bindRow(holder, position);
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }
}
