/*
 * Shows a draggable card row in the card list. The constructor looks up the card's header, detail,
 * state and option views, hides the bottom detail area and styles the texts. It then wires
 * listeners for edit, options, share and the twelve detail texts. A tap flips the tapped card's
 * dirty flag in the adapter's item list and redraws the whole list. When that tap opens the card,
 * it also scrolls the fragment's layout manager to bring the card into view. The row's position
 * comes from the Integer tag on cardLayout, which the adapter's binding must keep current.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import mob.banking.android.R;

import mobile.banking.activity.ViewClickHandler;
import mobile.banking.fragment.ZaltanoCardListFragment;
import mobile.banking.util.AppUtils;

public final class CardViewHolder extends DragItemAdapter.ViewHolder {

    /**
     * Its tag holds this row's adapter position as an Integer, which onItemClicked reads to find
     * the tapped card.
     */
    public final View cardLayout;

    public final View topLayout;
    public final ImageView wrapperImage;
    public final ImageView bankIcon;
    public final ImageView nameIcon;
    public final TextView nameText;
    public final TextView bankText;
    public final TextView numberText;
    public final TextView balanceText;

    public final View bottomLayout;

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

    public final View row2;
    public final View row3;
    public final View row4;
    public final View row5;

    public final View separator1;
    public final View separator2;
    public final View separator3;

    public final View optionsLayout;
    public final View optionButton;
    public final View deleteOption;
    public final View editOption;
    public final ImageView shareOption;

    public final LinearLayout containerLayout;

    public final LinearLayout waitLayout;

    public final ImageView blurImage;

    public final TextView waitText;

    public final ProgressBar loadingProgress;

    /**
     * The owning adapter supplies the drag settings, the activity, the item list and the attached
     * card fragment.
     */
    public final CardListAdapter adapter;

    public CardViewHolder(CardListAdapter adapter, View itemView) {
        // The adapter's columnCount and isSelectable go to DragItemAdapter.ViewHolder, which takes
        // them as the drag handle resource id and the drag-on-long-press flag.
        super(itemView, adapter.columnCount, adapter.isSelectable);
        this.adapter = adapter;

        LayoutInflater inflater =
                (LayoutInflater) adapter.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.bottomLayout = itemView.findViewById(R.id.card_bottom_layout);
        // Every new holder starts with the bottom detail area hidden, so only the card header
        // shows until later binding changes it.
        this.bottomLayout.setVisibility(View.GONE);

        this.topLayout = itemView.findViewById(R.id.card_top_layout);

        this.balanceText = itemView.findViewById(R.id.cardBalanceTextView);

        this.nameIcon = itemView.findViewById(R.id.cardNameImageView);
        this.nameText = itemView.findViewById(R.id.cardNameTextView);
        this.bankText = itemView.findViewById(R.id.cardBankTextView);
        this.numberText = itemView.findViewById(R.id.cardNumberTextView);

        AppUtils.applyFont(nameText);
        AppUtils.applyFont(bankText);
        AppUtils.applyFont(numberText);

        this.wrapperImage = itemView.findViewById(R.id.imageWrapper);
        this.bankIcon = itemView.findViewById(R.id.imageBankIcon);

        this.bankIcon2 = itemView.findViewById(R.id.imageBankIcon2);

        this.item1Text = itemView.findViewById(R.id.card_Item1_TextView);
        this.item2Text = itemView.findViewById(R.id.card_Item2_TextView);
        this.item3Text = itemView.findViewById(R.id.card_Item3_TextView);
        this.item4Text = itemView.findViewById(R.id.card_Item4_TextView);
        this.item5Text = itemView.findViewById(R.id.card_Item5_TextView);
        this.item6Text = itemView.findViewById(R.id.card_Item6_TextView);
        this.item7Text = itemView.findViewById(R.id.card_Item7_TextView);
        this.item8Text = itemView.findViewById(R.id.card_Item8_TextView);
        this.item9Text = itemView.findViewById(R.id.card_Item9_TextView);
        this.item10Text = itemView.findViewById(R.id.card_Item10_TextView);
        this.item11Text = itemView.findViewById(R.id.card_Item11_TextView);
        this.item12Text = itemView.findViewById(R.id.card_Item12_TextView);

        // The physical-card state block is searched inside issue_card_physical_state. Of its
        // views, only loadingProgress is kept as a field; the state, retry and card_state texts
        // are only styled here.
        LinearLayout cardLayout = itemView.findViewById(R.id.issue_card_physical_state);

        final TextView stateText = cardLayout.findViewById(R.id.state);
        this.loadingProgress = cardLayout.findViewById(R.id.loading_progress);
        LinearLayout stateLayout = cardLayout.findViewById(R.id.card_state_layout);
        final TextView stateRetry = cardLayout.findViewById(R.id.retry);

        AppUtils.setBoldTypeface(stateText);
        AppUtils.applyFont(cardLayout.findViewById(R.id.card_state));
        AppUtils.setBoldTypeface(stateRetry);

        View row1 = itemView.findViewById(R.id.row1);

        this.row2 = itemView.findViewById(R.id.row2);
        this.row3 = itemView.findViewById(R.id.row3);
        this.row4 = itemView.findViewById(R.id.row4);
        this.row5 = itemView.findViewById(R.id.row5);

        this.separator1 = itemView.findViewById(R.id.cardRowSeparator1);
        this.separator2 = itemView.findViewById(R.id.cardRowSeparator2);
        this.separator3 = itemView.findViewById(R.id.cardRowSeparator3);

        this.optionsLayout = itemView.findViewById(R.id.cardOptionsInner);
        this.optionButton = itemView.findViewById(R.id.cardOption);
        this.deleteOption = itemView.findViewById(R.id.cardOptionDelete);
        this.editOption = itemView.findViewById(R.id.cardOptionEdit);
        this.cardLayout = itemView.findViewById(R.id.layoutCard);
        this.shareOption = itemView.findViewById(R.id.cardOptionShare);
        this.containerLayout = itemView.findViewById(R.id.card_Container_Layout);

        this.waitLayout = itemView.findViewById(R.id.wait_layout);
        RelativeLayout root = itemView.findViewById(R.id.root_layout);
        this.blurImage = itemView.findViewById(R.id.blur_image);
        this.waitText = itemView.findViewById(R.id.wait_text);

        // Only the edit, option and share buttons get listeners in this constructor; deleteOption
        // is stored but gets no listener here.
        this.editOption.setOnClickListener(new com.google.android.material.datepicker.u_2(this, 6));

        this.optionButton.setOnClickListener(new ViewClickHandler(7));

        this.shareOption.setOnClickListener(new DragItemClickListener(this, 2));

        // Each of the twelve detail texts gets the adapter's shared click binding through the
        // static CardListAdapter.bindClickListener, so the adapter decides what a tap on them
        // does.
        CardListAdapter.bindClickListener(adapter, item1Text);
        CardListAdapter.bindClickListener(adapter, item2Text);
        CardListAdapter.bindClickListener(adapter, item3Text);
        CardListAdapter.bindClickListener(adapter, item4Text);
        CardListAdapter.bindClickListener(adapter, item5Text);
        CardListAdapter.bindClickListener(adapter, item6Text);
        CardListAdapter.bindClickListener(adapter, item7Text);
        CardListAdapter.bindClickListener(adapter, item8Text);
        CardListAdapter.bindClickListener(adapter, item9Text);
        CardListAdapter.bindClickListener(adapter, item10Text);
        CardListAdapter.bindClickListener(adapter, item11Text);
        CardListAdapter.bindClickListener(adapter, item12Text);
    }

    /**
     * The drag library calls this for a plain tap on the row.
     */
    @Override
    public void onItemClicked(View view) {
        CardListAdapter adapter = this.adapter;

        try {

            // The tag must be a non-null Integer. A missing tag makes the unboxing throw, and the
            // outer catch then swallows the tap with no change.
            int position = (Integer) cardLayout.getTag();

            // toggle the expanded state of the tapped card
            boolean opened = adapter.getItemList().get(position).dirty;

            adapter.getItemList().get(position).dirty = !opened;

            // notifyDataSetChanged rebinds every row, not only this one, so all cards redraw from
            // their current dirty flags.
            adapter.notifyDataSetChanged();

            // Scrolling happens only when the card was closed before the tap and a fragment is
            // attached; collapsing a card leaves the scroll position as it is.
            if (!opened && adapter.cardFragment != null) {
                // The last card uses plain scrollToPosition, while any other card uses
                // scrollToPositionWithOffset with an offset of 75 from the list start. For
                // example, opening position 2 of 10 places that card 75 below the top edge.
                if (position == adapter.getItemCount() - 1) {
                    ZaltanoCardListFragment fragment = adapter.cardFragment;
                    // Scroll failures are caught here, so the toggle and the redraw already done
                    // stay in effect.
                    try {
                        fragment.layoutManager.scrollToPosition(position);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                } else {
                    ZaltanoCardListFragment fragment = adapter.cardFragment;
                    try {
                        fragment.layoutManager.scrollToPositionWithOffset(position, 75);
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
     * A long-press is reported as handled with no action of its own.
     */
    @Override
    public boolean onItemLongClicked(View view) {
        return true;
    }

}
