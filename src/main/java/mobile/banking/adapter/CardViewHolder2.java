/*
 * Holds the views of one card row in a drag-sortable list whose adapter is a CardRecyclerAdapter.
 * The constructor looks up the card's views, hides the bottom layout, sets fonts and click
 * listeners, and passes each of the twelve item text views to CardRecyclerAdapter.setupActionView.
 * A tap on the row flips the dirty flag of the record at the position stored in the layout's tag
 * and redraws the whole list through the adapter. When the flag has just been turned on, it also
 * scrolls the owning fragment's list to that row. Long clicks are consumed and do nothing else.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import mob.banking.android.R;

import mobile.banking.activity.ViewClickHandler;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.util.AppUtils;

public final class CardViewHolder2 extends DragItemAdapter.ViewHolder {

    public final View layout;
    public final View topLayout;
    public final View bottomLayout;

    public final ImageView nameIcon;
    public final TextView nameText;
    public final TextView bankText;
    public final TextView numberText;
    public final TextView balanceText;
    /** The balance's title beside it; shown with the balance (CardRecyclerAdapter.bindCardItem). */
    public final View balanceTitleView;
    public final ImageView wrapperImage;
    public final ImageView bankIcon;
    public final ImageView bankIcon2;
    public final TextView item1Text;
    public final TextView item2Text;
    public final TextView item3Text;
    public final TextView item4Text;
    public final TextView item5Text;
    public final TextView item6Text;
    public final TextView item7Text;
    public final TextView item8Text;
    public final TextView item9Text;
    public final TextView item10Text;
    public final TextView item11Text;
    public final TextView item12Text;

    public final View row3;
    public final View row4;
    public final View separator2;
    public final View separator3;

    public final View optionsInner;
    public final View option;
    public final View optionDelete;
    public final View optionEdit;
    /**
     * This is the adapter the holder belongs to; onItemClicked reads its item list, item count and
     * fragment through it.
     */
    public final CardRecyclerAdapter owner;

    /**
     * The adapter's mode and selectable values are read once here and passed straight to the drag
     * library's holder constructor.
     */
    public CardViewHolder2(CardRecyclerAdapter a, View view) {
        super(view, a.mode, a.selectable);
        this.owner = a;
        LayoutInflater inflater = (LayoutInflater) a.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.bottomLayout = view.findViewById(R.id.card_bottom_layout);
        // Every new holder starts with the bottom section hidden, and nothing in this class makes
        // it visible again.
        this.bottomLayout.setVisibility(View.GONE);
        this.topLayout = view.findViewById(R.id.card_top_layout);

        this.balanceText = view.findViewById(R.id.cardBalanceTextView);
        this.balanceTitleView = view.findViewById(R.id.cardBalanceTitleTextView);
        this.nameIcon = view.findViewById(R.id.cardNameImageView);
        this.nameText = view.findViewById(R.id.cardNameTextView);
        this.bankText = view.findViewById(R.id.cardBankTextView);
        this.numberText = view.findViewById(R.id.cardNumberTextView);

        AppUtils.applyFont(this.nameText);
        AppUtils.applyFont(this.bankText);
        AppUtils.applyFont(this.numberText);

        this.wrapperImage = view.findViewById(R.id.imageWrapper);
        this.bankIcon = view.findViewById(R.id.imageBankIcon);
        this.bankIcon2 = view.findViewById(R.id.imageBankIcon2);

        this.item1Text = view.findViewById(R.id.card_Item1_TextView);
        this.item2Text = view.findViewById(R.id.card_Item2_TextView);
        this.item3Text = view.findViewById(R.id.card_Item3_TextView);
        this.item4Text = view.findViewById(R.id.card_Item4_TextView);
        this.item5Text = view.findViewById(R.id.card_Item5_TextView);
        this.item6Text = view.findViewById(R.id.card_Item6_TextView);
        this.item7Text = view.findViewById(R.id.card_Item7_TextView);
        this.item8Text = view.findViewById(R.id.card_Item8_TextView);
        this.item9Text = view.findViewById(R.id.card_Item9_TextView);
        this.item10Text = view.findViewById(R.id.card_Item10_TextView);
        this.item11Text = view.findViewById(R.id.card_Item11_TextView);
        this.item12Text = view.findViewById(R.id.card_Item12_TextView);

        View row1 = view.findViewById(R.id.row1);
        View row2 = view.findViewById(R.id.row2);
        this.row3 = view.findViewById(R.id.row3);
        this.row4 = view.findViewById(R.id.row4);

        View separator1 = view.findViewById(R.id.cardRowSeparator1);
        this.separator2 = view.findViewById(R.id.cardRowSeparator2);
        this.separator3 = view.findViewById(R.id.cardRowSeparator3);

        this.optionsInner = view.findViewById(R.id.cardOptionsInner);
        this.option = view.findViewById(R.id.cardOption);

        this.optionDelete = view.findViewById(R.id.cardOptionDelete);
        this.optionEdit = view.findViewById(R.id.cardOptionEdit);
        this.layout = view.findViewById(R.id.layoutCard);

        final ImageView shareBtn = view.findViewById(R.id.cardOptionShare);

        // Delete and share use DragItemClickListener with this holder and the ints 0 and 1. Edit
        // uses a separate listener class with this holder and 4. The options button gets a
        // ViewClickHandler built from 2 alone, without this holder.
        optionDelete.setOnClickListener(new DragItemClickListener(this, 0));
        optionEdit.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 4));

        option.setOnClickListener(new ViewClickHandler(2));
        shareBtn.setOnClickListener(new DragItemClickListener(this, 1));

        // Each item text view goes through setupActionView together with the adapter itself, so
        // all twelve receive the same setup.
        CardRecyclerAdapter.setupActionView(a, item1Text);
        CardRecyclerAdapter.setupActionView(a, item2Text);
        CardRecyclerAdapter.setupActionView(a, item3Text);
        CardRecyclerAdapter.setupActionView(a, item4Text);
        CardRecyclerAdapter.setupActionView(a, item5Text);
        CardRecyclerAdapter.setupActionView(a, item6Text);
        CardRecyclerAdapter.setupActionView(a, item7Text);
        CardRecyclerAdapter.setupActionView(a, item8Text);
        CardRecyclerAdapter.setupActionView(a, item9Text);
        CardRecyclerAdapter.setupActionView(a, item10Text);
        CardRecyclerAdapter.setupActionView(a, item11Text);
        CardRecyclerAdapter.setupActionView(a, item12Text);
    }

    @Override
    public void onItemClicked(View view) {
        try {
            CardRecyclerAdapter a = this.owner;
            // The position comes from the layout's tag, not from the holder's adapter position. If
            // the tag is missing or is not an Integer, the cast throws and the outer catch ends
            // the tap with no change.
            final int position = (Integer) layout.getTag();
            EncryptedRecord2 d = (EncryptedRecord2)a.getItemList().get(position);
            // The flag is read once and written back negated, since isDirty ^ true equals
            // !isDirty, so each tap toggles it from false to true or from true to false. Fetching
            // the record at the same position again returns the same list entry, so the write
            // lands on the record that was just read.
            boolean isDirty = d.dirty;
            d = (EncryptedRecord2)a.getItemList().get(position);
            d.dirty = isDirty ^ true;


            // notifyDataSetChanged rebinds every visible row, so the new flag value is picked up
            // by the binding code after this call.
            a.notifyDataSetChanged();
            // The list scrolls only when the flag went from false to true and a fragment is
            // attached; clearing the flag leaves the scroll position as it is.
            if (!isDirty && a.fragment != null) {
                // For the last row, for example position 9 when getItemCount() is 10, a plain
                // scrollToPosition is used. Any other row, such as position 4, is scrolled with an
                // offset of 75 through scrollToPositionWithOffset.
                if (position == a.getItemCount() - 1) {
                    try {
                        a.fragment.layoutManager.scrollToPosition(position);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    try {
                        a.fragment.layoutManager.scrollToPositionWithOffset(position, 75);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returning true reports the long click as handled.
     */
    @Override
    public boolean onItemLongClicked(View view) {
        return true;
    }
}
