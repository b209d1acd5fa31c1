/*
 * Binds one draggable deposit card. On creation it finds the card's views, applies the app font,
 * sets which action areas show and gives each action area a DepositItemClickListener with its own
 * action code. A plain tap on the card opens the deposit detail screen with the Deposit held in
 * the tapped view's tag, and long clicks are taken as handled. Every holder shares one
 * DepositDragAdapter, reading its activity and drag settings and writing its onDetailListener.
 */
package mobile.banking.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.LinkedHashSet;

import mob.banking.android.R;

import feature.flags.FeatureKey;
import feature.flags.FeatureRegistry;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DepositDetailActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DepositListFragment;
import mobile.banking.util.AppUtils;

public final class DepositViewHolder extends DragItemAdapter.ViewHolder {
    /**
     * Shared by all holders of the list; supplies the activity used for fragment lookup and
     * navigation.
     */
    public final DepositDragAdapter adapter;

    public TextView kindText;
    public TextView numberText;
    public TextView statusText;
    public ImageView currencyImage;
    public TextView aliasText;

    public ImageView backgroundImage;
    public LinearLayout updateLayout;

    public LinearLayout invoiceLayout;
    public LinearLayout transferLayout;
    public LinearLayout billPaymentLayout;
    public ImageView invoiceImage;
    public TextView invoiceText;
    public TextView billPaymentText;
    public TextView transferText;
    public ImageView transferImage;
    public ImageView billPaymentImage;

    public TextView balanceText;
    public LinearLayout chargeLayout;

    public ImageView refreshButton;
    public ProgressBar balanceProgress;

    public View kindView;
    public View layout;


    public DepositViewHolder(DepositDragAdapter adapter, View view) {
        // The drag library takes these as the drag handle view id and whether a long press starts
        // a drag, so both come from adapter-wide settings.
        super(view, adapter.sectionOffset, adapter.withdrawEnabled);

        this.adapter = adapter;
        // All lookups sit in one try: if any step throws, for example a view that is missing and
        // gives null, every field after it stays null and no click listeners are attached.
        try {
            view.findViewById(R.id.fakeView).setVisibility(View.GONE);

            this.kindText = (TextView) view.findViewById(R.id.textDepositKind);
            this.kindView = view.findViewById(R.id.viewDepositKind);

            this.numberText = (TextView) view.findViewById(R.id.textDepositNumber);

            this.balanceText = (TextView) view.findViewById(R.id.textDepositBalance);

            this.statusText = (TextView) view.findViewById(R.id.textDepositStatus);
            this.currencyImage = (ImageView) view.findViewById(R.id.imageDepositCurrrncy);
            this.backgroundImage = (ImageView) view.findViewById(R.id.deposit_background);

            this.refreshButton = (ImageView) view.findViewById(R.id.imageViewRefreshBalance);
            this.balanceProgress = (ProgressBar) view.findViewById(R.id.progressBarBalance);


            this.updateLayout = (LinearLayout) view.findViewById(R.id.deposit_Update_Layout);

            this.invoiceLayout = (LinearLayout) view.findViewById(R.id.deposit_Invoice_Layout);
            this.transferLayout = (LinearLayout) view.findViewById(R.id.deposit_Transfer_Layout);
            this.billPaymentLayout = (LinearLayout) view.findViewById(R.id.deposit_BillPayment_Layout);
             this.chargeLayout = (LinearLayout) view.findViewById(R.id.deposit_Charge_Layout);

             ImageView updateImage = (ImageView) view.findViewById(R.id.deposit_Update_Image);
             this.invoiceImage = (ImageView) view.findViewById(R.id.deposit_Invoice_Image);
             this.invoiceText = (TextView) view.findViewById(R.id.deposit_Invoice_TextView);

             this.billPaymentText = (TextView) view.findViewById(R.id.deposit_BillPayment_TextView);
             this.transferText = (TextView) view.findViewById(R.id.deposit_Transfer_TextView);
             this.transferImage = (ImageView) view.findViewById(R.id.deposit_Transfer_Image);
             this.billPaymentImage = (ImageView) view.findViewById(R.id.deposit_BillPayment_Image);

             this.aliasText = (TextView) view.findViewById(R.id.textDepositAlias);
            this.layout = view.findViewById(R.id.layoutDeposit);

            AppUtils.applyFont(view.findViewById(R.id.deposit_Update_TextView));
            AppUtils.applyFont(view.findViewById(R.id.deposit_Transfer_TextView));
            AppUtils.applyFont(view.findViewById(R.id.deposit_Invoice_TextView));
            AppUtils.applyFont(view.findViewById(R.id.deposit_BillPayment_TextView));

            AppUtils.applyFont(this.kindText);
            AppUtils.applyFont(this.numberText);
            AppUtils.applyFont(this.balanceText);
            AppUtils.applyFont(this.statusText);
            AppUtils.applyFont(this.aliasText);
             TextView chargeText = (TextView) view.findViewById(R.id.textViewCharge);
            AppUtils.applyFont(chargeText);

             // Update, transfer and invoice always show; the charge layout keeps the visibility
             // set in its layout file.
             updateLayout.setVisibility(View.VISIBLE);
             this.transferLayout.setVisibility(View.VISIBLE);
            this.invoiceLayout.setVisibility(View.VISIBLE);

            LinkedHashSet enabledKeys = (LinkedHashSet) FeatureRegistry.INSTANCE.getBlockedFeatures();
            // Bill payment is shown when either feature is available
            billPaymentLayout.setVisibility(FeatureRegistry.isAvailable(FeatureKey.PAY_BILL_WITH_CARD) || FeatureRegistry.isAvailable(FeatureKey.PAY_BILL_WITH_DEPOSIT) ? View.VISIBLE : View.GONE );


            // Each new holder reassigns this same adapter field with the DepositListFragment found
            // in the host screen; the activity must be a ComposeActivity, or the cast throws and
            // the listeners below are skipped.
            this.adapter.onDetailListener = (DepositListFragment) ((ComposeActivity) this.adapter.activity)
                    .findFragmentByClass(DepositListFragment.class);
            // Each listener gets this holder and a code for its area: 0 charge, 1 bill payment, 2
            // balance refresh, 3 update, 4 invoice, 5 transfer.
            this.chargeLayout.setOnClickListener(new DepositItemClickListener(this, 0));
            refreshButton.setOnClickListener(new DepositItemClickListener(this, 2));
            updateLayout.setOnClickListener(new DepositItemClickListener(this, 3));
            invoiceLayout.setOnClickListener(new DepositItemClickListener(this, 4));
            transferLayout.setOnClickListener(new DepositItemClickListener(this, 5));
            billPaymentLayout.setOnClickListener(new DepositItemClickListener(this, 1));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onItemClicked(View view) {
        try {
            // The detail screen gets its Deposit through this static field, so it must be set
            // before the activity starts; a tag that is not a Deposit throws, and no screen opens.
            DepositDetailActivity.selectedDeposit = (Deposit) view.getTag();
            Intent intent = new Intent(this.adapter.activity, DepositDetailActivity.class);
            this.adapter.activity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returning true marks every long click as consumed, so no further long-click handling runs.
     */
    @Override
    public boolean onItemLongClicked(View view) {
        return true;
    }
}
