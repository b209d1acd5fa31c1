/*
 * Drag list adapter for bank or card rows with three extra features: a selection marker chosen by
 * selectionMode, a delete mode with check images on each row, and select-all/deselect-all.
 * createHolder looks up the extra views into a BankViewHolder, and the onBindExtra hook fills them
 * from the row's AgentBranchItem. Each item's selected flag holds its delete selection, while
 * selectedItems (keyed by subtitle) and selectedId mark rows chosen from outside. getItemViewType
 * lets an item's priority override the default layout.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.SelectEntityActivityBase;
import mobile.banking.enums.SelectionMode;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import app.banking.model.AgentBranchItem;

public class SelectableBankAdapter extends DragPopupAdapter
{
    public final SelectionMode selectionMode;
    /**
     * Keys are matched against item subtitles; when null or empty, delete mode goes only by each
     * item's selected flag.
     */
    public HashMap selectedItems;
    /**
     * Subtitle of the single row that shows the marker in Selider mode.
     */
    public String selectedId;
    /**
     * A value of 0 or less turns the selection marker off.
     */
    public final int selectedDrawableResId;
    public boolean deleteMode = false;
    /**
     * Toggled, not assigned, by both selectAll and deselectAll: from false, selectAll makes it
     * true and a following deselectAll makes it false.
     */
    public boolean allSelected = false;

    public SelectableBankAdapter(ArrayList itemList, SelectEntityActivityBase activity, int layoutId, ArrayList popupList, SelectEntityActivityBase listener, int handleId, int selectedDrawableResId, SelectionMode selectionMode, HashMap selectedItems)
    {
        super(itemList, activity, layoutId, popupList, listener, handleId, true);
        this.selectedDrawableResId = selectedDrawableResId;
        this.selectionMode = selectionMode;
        this.selectedItems = selectedItems;
    }

    @Override
    public final void onBindExtra(DragRowViewHolder holder, int position)
    {
        try
        {
            if (selectedDrawableResId > 0)
            {
                SelectionMode selectionMode1 = selectionMode;
                BaseActivity acc = activity;
                // Checkbox sets the drawable without touching visibility. Selider shows it only on
                // the row whose subtitle equals a non-empty selectedId (e.g. selectedId 12 matches
                // only subtitle 12) and hides the others with INVISIBLE, so they keep their space.
                // Onboarding hides it.
                switch (selectionMode1)
                {
                    case Checkbox:
                        ((BankViewHolder)holder).selectedImage.setImageDrawable(ContextCompat.getDrawable(acc, selectedDrawableResId));
                        break;
                    case Selider:
                        if (selectedId != null && selectedId.length() > 0 && ((AgentBranchItem)mItemList.get(position)).subtitle != null && ((AgentBranchItem)mItemList.get(position)).subtitle.equals(selectedId))
                        {
                            ((BankViewHolder)holder).selectedImage.setVisibility(View.VISIBLE);
                            ((BankViewHolder)holder).selectedImage.setImageDrawable(ContextCompat.getDrawable(acc, selectedDrawableResId));
                        }
                        else
                            ((BankViewHolder)holder).selectedImage.setVisibility(View.INVISIBLE);
                        break;
                    case Onboarding:
                        ((BankViewHolder)holder).selectedImage.setVisibility(View.INVISIBLE);
                        break;
                }
            }
            // bankNameText is null when the layout has no textViewBank, and then this step is
            // skipped; a blank bankName hides the text with GONE, so it takes no space.
            if (((BankViewHolder)holder).bankNameText != null)
            {
                AppUtils.applyFont(((BankViewHolder)holder).bankNameText);
                if (!AppHelper.isBlank(((AgentBranchItem)mItemList.get(position)).bankName))
                {
                    ((BankViewHolder)holder).bankNameText.setVisibility(View.VISIBLE);
                    ((BankViewHolder)holder).bankNameText.setText(((AgentBranchItem)mItemList.get(position)).bankName);
                }
                else
                    ((BankViewHolder)holder).bankNameText.setVisibility(View.GONE);
            }
            ((BankViewHolder)holder).deleteIconLayout.setTag(position);
            // The delete area is tagged with the position before the mode check. A row whose
            // subtitle is a key of selectedItems gets its selected flag set here, and nothing here
            // clears it, so later binds keep that row checked.
            if (deleteMode)
            {
                ((BankViewHolder)holder).trailingIcon.setVisibility(View.INVISIBLE);
                ((BankViewHolder)holder).deleteCheckImage.setVisibility(View.VISIBLE);
                ((BankViewHolder)holder).deleteIconLayout.setVisibility(View.VISIBLE);
                if (selectedItems != null && !selectedItems.isEmpty())
                    try
                    {
                        if (selectedItems.containsKey(((AgentBranchItem)mItemList.get(position)).subtitle))
                        {
                            ((BankViewHolder)holder).deleteCheckImage.setImageResource(R.drawable.ic_delete_select_row);
                            ((AgentBranchItem)mItemList.get(position)).selected = true;
                        }
                    }
                    catch (Exception e)
                    {
                        e.getMessage();
                    }
                // The image follows the item's flag, which covers rows set by selectAll as well as
                // those matched above.
                if (((AgentBranchItem)mItemList.get(position)).selected)
                    ((BankViewHolder)holder).deleteCheckImage.setImageResource(R.drawable.ic_delete_select_row);
                else
                    ((BankViewHolder)holder).deleteCheckImage.setImageResource(mobile.module.compose.R.drawable.ic_delete_un_select_row);
            }
            else
            {
                // Outside delete mode, the trailing icon shows only when popup items exist.
                if (popupItems != null)
                    ((BankViewHolder)holder).trailingIcon.setVisibility(View.VISIBLE);
                else
                    ((BankViewHolder)holder).trailingIcon.setVisibility(View.GONE);
                ((BankViewHolder)holder).deleteCheckImage.setVisibility(View.INVISIBLE);
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a holder that is not a BankViewHolder, ends the extra binding
            // for that row without an error.
            e.getMessage();
        }
    }

    @Override
    public final int getItemViewType(int position)
    {
        // The default type is itemViewType. An item priority other than -1 becomes the type, which
        // is how search rows get R.layout.layout_search; a null item or a failed cast falls back
        // to the default.
        int i = itemViewType;
        try
        {
            if (mItemList.get(position) != null && ((AgentBranchItem)mItemList.get(position)).priority != -1)
                return ((AgentBranchItem)mItemList.get(position)).priority;
            return i;
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return i;
    }

    @Override
    public DragRowViewHolder createHolder(int viewType, View view)
    {
        // A lookup that finds nothing leaves its field null. onBindExtra checks only bankNameText
        // for null, so a missing view among the others ends that bind through its catch.
        BankViewHolder bh = new BankViewHolder(this, view);
        try
        {
            bh.bankNameText = ((TextView)view.findViewById(R.id.textViewBank));
            bh.selectedImage = ((ImageView)view.findViewById(R.id.imageViewSelected));
            bh.deleteCheckImage = ((ImageView)view.findViewById(R.id.select_card_delete_check));
            bh.deleteIconLayout = ((RelativeLayout)view.findViewById(R.id.layout_delete_icon));
        }
        catch (Exception e)
        {
            e.getMessage();
        }
        return bh;
    }

    public void selectAll()
    {
        // Every item is marked, whatever selectedItems holds.
        if (mItemList != null)
        {
            for (int i = 0; i < mItemList.size(); i++)
            {
                Object object;
                if (mItemList != null)
                    object = mItemList.get(i);
                else
                    object = null;
                ((AgentBranchItem)object).selected = true;
            }
            // Redraws every row so onBindExtra shows the new flags.
            allSelected ^= true;
            notifyDataSetChanged();
        }
    }

    public void deselectAll()
    {
        // mItemList must not be null here, since size() is called first. selectedItems is not
        // cleared, so in delete mode a row whose subtitle is still a key is flagged again on its
        // next bind.
        for (int i = 0; i < mItemList.size(); i++)
        {
            Object object;
            if (mItemList != null)
                object = mItemList.get(i);
            else
                object = null;
            ((AgentBranchItem)object).selected = false;
        }
        allSelected ^= true;
        notifyDataSetChanged();
    }

}
