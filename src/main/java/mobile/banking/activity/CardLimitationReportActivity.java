/*
 * Lists the limits stored on the server for one card. It offers a bottom button handled by
 * addClickListener and a cancel action for each row. Rows live in the static itemList, shared by
 * every instance, which a BindingListAdapter built in setupForm shows with view_limitation_card
 * rows. View model events go to CardLimitationObserver3 and ResultObserver instances. Limits are
 * requested at once when the intent carries limitation_card_report_card_number, and again after
 * any RESULT_OK return. Cancelling goes through confirmCancel's dialog, and removeCancelledCard
 * then drops the matching row and shows a notice.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.banking.model.LoanItem;
import app.binding.adapter.BindingListAdapter;
import app.dialog2.MessageDialogBuilder;
import app.message.NoteResponse;
import mob.banking.android.R;

import mobile.banking.databinding.ListWithButtonBaseBinding;
import mobile.banking.viewholder.LimitationCardViewHolderBinderViewHolder;
import mobile.banking.viewmodel.CardLimitationViewModel;

/**
 * add and display list server of card limit
 */
public class CardLimitationReportActivity extends BaseActivity {

    /**
     * Static, so the rows outlive the activity and are shared by every instance; the adapter reads
     * this list directly.
     */
    public static final ArrayList itemList = new ArrayList<>();
    public BindingListAdapter adapter;

    public CardLimitationViewModel viewModel;

    public String cardNumber;
    public ListWithButtonBaseBinding binding;

    public final ActionClickListener2 addClickListener = new ActionClickListener2(this, 4);
    public final ActivityClickListener infoClickListener = new ActivityClickListener(this, 3);

    @Override
    public final String getActivityTitle() {
        return getString(R.string.limitationCard_server_report_list);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_recyclerview_list);
            viewModel = new ViewModelProvider(this).get(CardLimitationViewModel.class);

            ImageView infoIcon = binding.header.iconImage;
            infoIcon.setVisibility(View.VISIBLE);
            infoIcon.setImageResource(R.drawable.info);
            infoIcon.setOnClickListener(infoClickListener);

            binding.button.setOnClickListener(addClickListener);

            try {
                // The list starts hidden. onActivityResult hides it again before each reload.
                binding.recycler.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
            }
            viewModel.channelEvent.observe(this, new CardLimitationObserver3(this, 0));
            viewModel.updateEvent.observe(this, new ResultObserver(this, 1));

            // The card number only comes from this extra. Without it no request is sent here, and
            // cardNumber stays null.
            if (getIntent().hasExtra("limitation_card_report_card_number")){
                cardNumber = getIntent().getStringExtra("limitation_card_report_card_number");
                viewModel.requestLimitUpdate(cardNumber);
            }


            // These observers are attached after the request is sent. LiveData still hands a new
            // observer its latest value once the activity is active.
            viewModel.stateEvent.observe(this, new CardLimitationObserver3(this, 1));
            viewModel.errorEvent.observe(this, new CardLimitationObserver3(this, 2));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Empty because hasOkCommand returns false.
     */
    @Override
    public final void handleOk() {
    }

    /**
     * Removes the first row whose cardNumber equals the response's, then notifies the adapter and
     * shows the removal notice. A null response, or a response with no matching row, changes
     * nothing.
     */
    public final void removeCancelledCard(NoteResponse response) {
        if (response != null)
            try {
                for (int i = 0; i < itemList.size(); i++) {
                    LoanItem cardItem = (LoanItem) itemList.get(i);
                    if (cardItem.cardNumber.equals(response.cardNumber)) {

                        // The position is taken before the removal, so the adapter is told which
                        // row disappeared.
                        int adpterPosition = itemList.indexOf(itemList.get(i));
                        itemList.remove(itemList.get(i));
                        adapter.notifyItemRemoved(adpterPosition);

                        showRemovedMessage();
                        break;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
    }

    /**
     * The OK button passes the item to DialogActionListener2 with code 1. The Cancel button has no
     * listener.
     */
    public final void confirmCancel(LoanItem item) {
        try {
            MessageDialogBuilder dialogBuilder = createAlertDialogBuilder();
            dialogBuilder.setTitle("");
            dialogBuilder.setMessageRes(R.string.limitationCard_cancel_confirm);
            dialogBuilder.setHasTitle(true);
            dialogBuilder.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener2(1, this, item));
            dialogBuilder.setNegativeButtonRes(R.string.cmd_Cancel, null);
            dialogBuilder.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies; only the result code is checked before the limits are
        // reloaded for cardNumber.
        if (resultCode == RESULT_OK) {
            try {
                binding.recycler.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
            }
            try {
                viewModel.requestLimitUpdate(cardNumber);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * The neutral button is routed through DialogClickDispatcher with code 2.
     */
    public final void showRemovedMessage() {
        try {
            MessageDialogBuilder dialogBuilder = createAlertDialogBuilder();
            dialogBuilder.setTitle("");
            dialogBuilder.setMessage(getString(R.string.limitationCard_alert4));
            dialogBuilder.setNeutralButtonText(lastActivity.getString(R.string.cmd_Ok), new DialogClickDispatcher(this, 2));
            dialogBuilder.setHasTitle(false);
            dialogBuilder.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            // The adapter is built before super.setupForm. Because it wraps the static itemList,
            // rows left by an earlier instance appear until they are replaced.
            adapter = new BindingListAdapter(lastActivity, itemList, LimitationCardViewHolderBinderViewHolder.class, new MultiCallbackAdapter(this, 4), new int[]{R.layout.view_limitation_card});
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(lastActivity, LinearLayoutManager.VERTICAL, false);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(adapter);
        } catch (Exception e) {
            e.getMessage();
        }

        super.setupForm();
    }
}
