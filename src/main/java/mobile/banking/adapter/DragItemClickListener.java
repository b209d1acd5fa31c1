/*
 * Handles clicks on card rows of a drag list, and the mode given at construction chooses the
 * action. Mode 0 asks, in a dialog, to confirm an action on the clicked record. Modes 1 and 2
 * share an image of a card row. They first hide the row's controls and put a white background
 * behind its top layout, then pass that layout to AppUtils.shareView, and then restore the
 * background and the controls.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;

import com.woxthebox.draglistview.DragItemAdapter;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.util.AppUtils;

public final class DragItemClickListener implements View.OnClickListener {

    /**
     * Mode 0 and mode 1 need the holder to be a CardViewHolder2, and any other mode needs a
     * CardViewHolder, or the cast in onClick fails.
     */
    public DragItemClickListener(DragItemAdapter.ViewHolder dragItemAdapterViewHolder, int i) {
        this.mode = i;
        this.holder = dragItemAdapterViewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The clicked view's tag must hold the EncryptedRecord2 the confirmation is about.
                EncryptedRecord2 encryptedRecord2 = (EncryptedRecord2) view.getTag();
                CardViewHolder2 cardViewHolder2 = (CardViewHolder2) this.holder;
                CardRecyclerAdapter cardRecyclerAdapter = cardViewHolder2.owner;
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(cardRecyclerAdapter.activity);
                messageDialogBuilder.setNegativeButtonRes(R.string.cmd_Cancel, null);
                // Cancel only closes the dialog, while OK passes the holder and record to an
                // OkClickListener in its mode 0.
                messageDialogBuilder.setPositiveButtonRes(R.string.cmd_Ok, new OkClickListener(0, cardViewHolder2, encryptedRecord2));
                messageDialogBuilder.params.message = cardRecyclerAdapter.activity.getString(R.string.account_Alert4);
                messageDialogBuilder.params.hasTitle = true;
                messageDialogBuilder.show();
                break;
            case 1:
                CardViewHolder2 cardViewHolder22 = (CardViewHolder2) this.holder;
                CardRecyclerAdapter cardRecyclerAdapter2 = cardViewHolder22.owner;
                View view2 = cardViewHolder22.optionsInner;
                ImageView imageView = cardViewHolder22.nameIcon;
                View view3 = cardViewHolder22.balanceText;
                View view4 = cardViewHolder22.option;
                View view5 = cardViewHolder22.topLayout;
                try {
                    // The options button, balance, name icon and inner options are hidden so they
                    // do not show in the shared image. INVISIBLE keeps the layout size unchanged.
                    view4.setVisibility(View.INVISIBLE);
                    view3.setVisibility(View.INVISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                    // The top layout gets a white background while it is shared, then goes back to
                    // transparent.
                    view5.setBackgroundColor(cardRecyclerAdapter2.activity.getResources().getColor(mobile.module.compose.R.color.white));
                    AppUtils.shareView(view5, null);
                    view5.setBackgroundColor(cardRecyclerAdapter2.activity.getResources().getColor(R.color.transparent));
                    view4.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // The catch wraps the whole sequence, so an exception before the restore steps
                    // leaves the hidden views hidden.
                    e.getMessage();
                }
                break;
            default:
                // Same share sequence for the CardListAdapter row type.
                CardViewHolder cardViewHolder = (CardViewHolder) this.holder;
                CardListAdapter cardListAdapter = cardViewHolder.adapter;
                View view6 = cardViewHolder.optionsLayout;
                ImageView imageView2 = cardViewHolder.nameIcon;
                View view7 = cardViewHolder.balanceText;
                View view8 = cardViewHolder.optionButton;
                View view9 = cardViewHolder.topLayout;
                try {
                    view8.setVisibility(View.INVISIBLE);
                    view7.setVisibility(View.INVISIBLE);
                    imageView2.setVisibility(View.INVISIBLE);
                    // Unlike mode 1, the options layout is set to GONE here, so the top layout can
                    // be measured without it while it is shared. It is made VISIBLE again
                    // afterwards.
                    view6.setVisibility(View.GONE);
                    view9.setBackgroundColor(cardListAdapter.activity.getResources().getColor(mobile.module.compose.R.color.white));
                    AppUtils.shareView(view9, null);
                    view9.setBackgroundColor(cardListAdapter.activity.getResources().getColor(R.color.transparent));
                    view8.setVisibility(View.VISIBLE);
                    view7.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.VISIBLE);
                    view6.setVisibility(View.VISIBLE);
                } catch (Exception e2) {
                    e2.getMessage();
                }
                break;
        }
    }

    public final int mode;
    public final DragItemAdapter.ViewHolder holder;
}
