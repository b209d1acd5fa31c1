/*
 * Shows a list of Deposit objects as draggable cards, built on DragItemAdapter from the
 * draglistview library. onBindViewHolder fills each card with the deposit's kind, colour, number
 * and balance, and stores the Deposit as the tag of every clickable part. The click listeners set
 * once in MyViewHolder read that tag back, so a recycled holder always acts on the deposit it is
 * currently bound to. Kind "101" turns off the bill, invoice and transfer actions. A balance
 * refresh starts a 30-second timer. It also hands the deposit number and kind to the
 * IOnDepositItemClick set through setOnClick, and the timer marks the amount failed if the state
 * is not UPDATED by then.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.ChargeDepositActivity2;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.DepositDetailActivity;
import mobile.banking.activity.DepositListActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SpecialOrganizationActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.UpdateState;
import mobile.banking.enums.DepositDetailRequestType;
import mobile.banking.enums.PodBillType;
import banking.auth.BillPaymentType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.interfaces.IOnDepositItemClick;
import mobile.banking.manager.RouteManager;
import mobile.banking.model.SendRequestCallBack;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.request.DepositDetailRequest;
import mobile.banking.util.BillUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.Log;
import mobile.banking.util.MathUtil;
import mobile.banking.util.AppUtils;

/**
 * Deposit is the item type kept in the inherited mItemList, and MyViewHolder is the inner holder
 * type, so each holder can reach the adapter's fields and helpers.
 */
public class DepositRecyclerAdapter extends DragItemAdapter<Deposit, DepositRecyclerAdapter.MyViewHolder> {


    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int mLayoutId;
    /**
     * This and mDragOnLongPress are handed to each MyViewHolder's super constructor. They must be
     * set before the list creates its first holder, which is why the constructor assigns them.
     */
    private int mGrabHandleId;
    private boolean mDragOnLongPress;
    /**
     * Used to resolve strings, colours and drawables during binding and to start the detail and
     * special-organization screens.
     */
    protected Context context;

    //-------------- Click interface -------------------------//
    private IOnDepositItemClick onClick;

    /**
     * When true, onBindViewHolder replaces the formatted balance with the hide character. It is
     * only read during binding.
     */
    private boolean hideBalance;



    /**
     * Returns false, so every holder created makes its bill-payment cell GONE in the MyViewHolder
     * constructor.
     */
    private boolean hasBillPaymentItem() {
        return false;
    }

    /**
     * Stores the layout and drag settings and then hands the list to DragItemAdapter through
     * setItemList. Any exception is logged rather than thrown, so a failed setup leaves an adapter
     * with whatever was assigned before the failure.
     */
    public DepositRecyclerAdapter(ArrayList<Deposit> list, int layoutId, int grabHandleId, boolean dragOnLongPress, Context context) {
        try{
            mLayoutId = layoutId;
            mGrabHandleId = grabHandleId;
            mDragOnLongPress = dragOnLongPress;
            this.context = context;
            setItemList(list);
        }catch (Exception e){
            Log.e(null,e.getMessage());
        }

    }

    @Override
    public long getUniqueItemId(int position) {
        try{

            // Strips every non-digit from the deposit number, so "0101-23-456" becomes
            // "010123456". Long.parseLong then gives 10123456, because leading zeros are lost. Two
            // numbers that differ only by separators or leading zeros therefore get the same id.
            String num = mItemList.get(position).getNumber().replaceAll("[^\\d]", "");
            int lengthNum = num.length();
            // Only the first 18 digits are kept. Every 18-digit string fits in a long, whose
            // largest value has 19 digits, so parsing cannot overflow. Digits beyond the
            // eighteenth do not affect the id.
            return Long.parseLong(num.substring(0, lengthNum > 18 ? 18 : lengthNum));

        }catch (Exception e) {
            Log.e(this.getClass().getSimpleName() + " :getUniqueItemId", e.getClass().getName() + ": " + e.getMessage());
            // A null number, or one with no digits, throws here (parsing "" fails), so the item
            // falls back to a negative id taken from the deposit object itself. That id stays the
            // same between calls and does not clash with the digit-based ids.
            return -1L - (System.identityHashCode(mItemList.get(position)) & 0x7fffffffL);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The super call lets DragItemAdapter prepare the holder for dragging before any views are
        // filled.
        super.onBindViewHolder(holder, position);
        try {
            // A null item leaves the holder showing whatever the previous binding put there.
            Deposit item = mItemList.get(position);

            if (item != null) {

                // The click listeners attached once in MyViewHolder take their Deposit from these
                // tags. Without them, a recycled row would act on an earlier deposit or throw a
                // ClassCastException.
                holder.lDepositRefresh.setTag(item);
                holder.lTelreVan.setTag(item);
                holder.lTaldeTro.setTag(item);
                holder.lDepositBill.setTag(item);
                holder.layoutDeposit.setTag(item);
                holder.imageViewRefreshBalance.setTag(item);
                holder.lLayoutCharge.setTag(item);

                // The same kind colour tints both the kind label and the small circle drawable
                // used as the marker background.
                holder.textDepositKind.setTextColor(item.getDepositKindColor());
                holder.viewDepositKind.setBackgroundColor(item.getDepositKindColor());
                // The circle drawable is fetched afresh for every bind and tinted before and after
                // wrapping. The marker ends up with the deposit's colour either way.
                Drawable myDrawable = ContextCompat.getDrawable(context, R.drawable.circle);
                DrawableCompat.setTint(myDrawable, item.getDepositKindColor());
                Drawable wrappedDrawable = DrawableCompat.wrap(myDrawable);
                DrawableCompat.setTint(wrappedDrawable, item.getDepositKindColor());
                holder.viewDepositKind.setBackground(wrappedDrawable);

                if (holder.textDepositKind != null) {
                    // A null kind hides the label here. Further down, however,
                    // getKind().equals("101") throws on null, so the rest of the binding is
                    // skipped and only the exception is logged.
                    if (item.getKind() != null) {
                        String text="";
                        if(item.isSatchelActive()){
                            text=" ("+ context.getString(R.string.satchel_Satchel)+")";
                        }
                        // When the satchel flag is set, a bracketed satchel word is appended, for
                        // example "<kind> (<satchel>)".
                        holder.textDepositKind.setText(item.getDepositKind()+text);
                        holder.textDepositKind.setVisibility(View.VISIBLE);
                    } else
                        holder.textDepositKind.setVisibility(View.GONE);
                }

                if (holder.textDepositNumber != null) {
                    if (item.getNumber() != null) {
                        holder.textDepositNumber.setText(item.getNumber());
                        holder.textDepositNumber.setVisibility(View.VISIBLE);
                    } else
                        holder.textDepositNumber.setVisibility(View.GONE);
                }

                // The balance view depends on the number, not the amount. setAmount writes the
                // text first, and when hideBalance is true that text is immediately overwritten
                // with the hide character.
                if (holder.textDepositBalance != null) {
                    if (item.getNumber() != null) {
                        setAmount(holder, item);
                        holder.textDepositBalance.setVisibility(View.VISIBLE);
                        if (hideBalance)
                            holder.textDepositBalance.setText(R.string.balance_hide_character);
                    } else
                        holder.textDepositBalance.setVisibility(View.GONE);
                }





                //--- hide all fake button ---//
                holder.textDepositStatus.setVisibility(View.GONE);
                holder.imageViewRefreshBalance.setVisibility(View.GONE);
                holder.progressBarBalance.setVisibility(View.GONE);
                // The refresh cell is forced visible here, and the check below reads this state,
                // so it decides which cell gets the right-rounded background.
                holder.lDepositRefresh.setVisibility(View.VISIBLE);
                holder.lLayoutCharge.setVisibility(View.GONE);

                if (hideBalance)
                    holder.imageViewRefreshBalance.setVisibility(View.GONE);

                //---- set alias empty ----//
                holder.textDepositAlias.setText("");

                //----find ui button visibility ----//
                boolean isRefreshBtnVisible = holder.lDepositRefresh.getVisibility() == View.VISIBLE;
                // The invoice cell was made visible in the holder constructor. It only gets the
                // right-rounded shape when the refresh cell is not visible.
                boolean isInvoiceBtnVisible = holder.lTelreVan.getVisibility() == View.VISIBLE;

                //---- set alter background of each deposit ----//
                if (isRefreshBtnVisible) {
                    // Right- and left-rounded backgrounds give the action row its card edges. The
                    // transfer cell always takes the left shape.
                    holder.lDepositRefresh.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));
                } else if (isInvoiceBtnVisible) {
                    holder.lTelreVan.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_right));
                }

                holder.lTaldeTro.setBackground(ContextCompat.getDrawable(context, R.drawable.card_item_shape_left));

                // Kind "101" shows the digital background and greys out the bill and invoice
                // actions. Any other kind hides that background and restores the normal icons. The
                // reset in the else branch is needed because holders are recycled between kinds.
                if (item.getKind().equals("101")) {
                    holder.imageDepositBackground.setImageResource(R.drawable.digital_background);
                    holder.imageDepositBackground.setVisibility(View.VISIBLE);
                    disableCellOptions(holder);
                } else {
                    holder.imageDepositBackground.setVisibility(View.GONE);
                    enableCellOptions(holder);
                }

                // The transfer icon and label are reset to the normal grey on every bind, whatever
                // the kind.
                int colorGray = context.getColor(R.color.DarkGray2);

                //    unFill deposit transfer button
                holder.imgTaldeTro.setImageResource(R.drawable.deposit_transfer_cell_icon);

                holder.textTaldeTro.setTextColor(colorGray);

            }
        }catch (Exception e) {
            Log.e(this.getClass().getSimpleName() + " :onBindViewHolder", e.getClass().getName() + ": " + e.getMessage());
        }
    }


    /**
     * Used only for deposits holding more than one amount. It walks the list and shows the first
     * amount whose ISO code passes DepositUtil.isExchangeCurrency, then returns. Example: with
     * amounts [A, B] where only B's code passes, index 0 calls setAmount and index 1 shows B's
     * amount and returns. If no entry passes, setAmount has run once per entry and the deposit's
     * main amount is shown.
     */
    private void setExchangeCurrencyAmount(MyViewHolder holder, Deposit item)
    {
        try{
            // A null list or a single amount goes straight to setAmount.
            if(item.geAllAmounts() != null && item.geAllAmounts().size() > 1){
                for (int i = 0; i < item.geAllAmounts().size(); i++)
                {
                    if(DepositUtil.isExchangeCurrency(item.geAllAmounts().get(i).getCurrencyISOCode())){
                        holder.textDepositBalance.setText(item.geAllAmounts().get(i).getAmount());
                        if(holder.imageDepositCurrency != null){
                            int currencyImg = DepositUtil.GetCurrencyImage(item.geAllAmounts().get(i).getCurrencyISOCode());
                            // A currency image id of zero or less hides the icon, so the view
                            // shows no stale image from an earlier binding.
                            if(currencyImg > 0 && holder.imageDepositCurrency != null){
                                holder.imageDepositCurrency.setImageResource(currencyImg);
                                holder.imageDepositCurrency.setVisibility(View.VISIBLE);
                            }
                            else
                                holder.imageDepositCurrency.setVisibility(View.GONE);

                        }
                        return;
                    }else{
                        setAmount(holder,item);
                    }

                }

            }else
                setAmount(holder,item);

        }catch (Exception ex){
            Log.e(null,ex.getMessage());
        }

    }

    /**
     * Maps the amount string to display text. The two special values from resources become the SMS
     * hint and the failed-update text, a numeric string gets digit separators, and anything else
     * is shown as it is. A null amount throws, and onBindViewHolder catches and logs it.
     */
    private void setAmount(MyViewHolder holder, Deposit item)
            throws Exception {

        // These comparisons only work because the special values are stored in the Deposit as the
        // same resource strings. startTimerProgressBar and handleSendRefreshRequestFailed write
        // the failed-update value the same way.
        if (item.getAmount().equals(context.getString(R.string.deposit_amount_update_need)))
            holder.textDepositBalance.setText(context.getString(R.string.deposit_amount_sms));
        else if (item.getAmount().equals(context.getString(R.string.deposit_amount_update_error)))
            holder.textDepositBalance.setText(context.getString(R.string.deposit_FailUpdate));
        else if (AppUtils.isNumeric(item.getAmount()))
            holder.textDepositBalance.setText(AppUtils.getSeparatedValueSupportOther(item.getAmount()));
        else

            holder.textDepositBalance.setText(item.getAmount());

        if (holder.imageDepositCurrency != null) {
            // A positive resource id shows the currency icon. Anything else hides it, so a
            // recycled row does not keep an earlier deposit's icon.
            if (item.getCurrencyImage() > 0 && holder.imageDepositCurrency != null) {
                holder.imageDepositCurrency.setImageResource(item.getCurrencyImage());
                holder.imageDepositCurrency.setVisibility(View.VISIBLE);
            } else
                holder.imageDepositCurrency.setVisibility(View.GONE);

        }
    }

    /**
     * Transfer is allowed when the deposit has withdraw access or an active satchel, and its kind
     * is not "101". Example: a satchel deposit without withdraw access and of kind "1" passes. The
     * same deposit with kind "101" does not.
     */
    protected boolean isPossibleToWithdrawingMoneyForTransfer(Deposit deposit) {
        return (hasWithdrawAccess(deposit) || deposit.isSatchelActive()) && isConfigEnabledForTransferToAllKindOfDeposit(deposit);
    }

    /**
     * Bill and charge need withdraw access, no active satchel and a kind other than "101". This is
     * stricter than transfer, because a satchel deposit is always refused here.
     */
    protected boolean isPossibleToWithdrawingMoneyForBillAndCharge(Deposit deposit) {
        return hasWithdrawAccess(deposit) && !deposit.isSatchelActive() && isConfigEnabledForBillAndCharge(deposit);
    }

    /**
     * Both flags must be true. Having access without the withdraw possibility, or the reverse,
     * counts as no access.
     */
    private boolean hasWithdrawAccess(Deposit deposit) {
        return deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility();
    }

    /**
     * Returns false for kind "101" and true for every other kind. A null kind throws.
     */
    private boolean isConfigEnabledForTransferToAllKindOfDeposit(Deposit deposit) {
        if (deposit.getKind().equals("101")) {
            return !deposit.getKind().equals("101");
        }
        return true;

    }

    /**
     * Same rule as the transfer check: false only for kind "101". A null kind throws.
     */
    private boolean isConfigEnabledForBillAndCharge(Deposit deposit) {
        if (deposit.getKind().equals("101")) {
            return !deposit.getKind().equals("101");
        }
        return true;

    }

    /**
     * Sends a DEPOSIT_REFRESH detail request for the tagged deposit. A view without a Deposit tag
     * does nothing. isBackground is passed straight to the request. The callback hears of success
     * only when the last activity is DepositListActivity2, and hears of failure on both the
     * connection-failure and the background-denied path.
     */
    private void handleRefreshBalance(final View v, final SendRequestCallBack sendRequestCallBack, boolean isBackground) {
        try{
            if(v.getTag() instanceof Deposit) {
                Deposit deposit = (Deposit) v.getTag();
                if(deposit != null){
                    // The request is fired through its onClick with a throwaway view tagged "ok",
                    // built on the last activity, rather than the view that was tapped.
                    View anyView = new View(GeneralActivity.lastActivity);
                    anyView.setTag("ok");
                    new DepositDetailRequest(deposit.getNumber(), DepositDetailRequestType.DEPOSIT_REFRESH, isBackground) {
                        @Override
                        protected void handleSendSuccess() {
                            try {
                                dismissDialog(false);
                                showSuccessAlert();
                                // On success the dialog is dismissed and the success alert shown
                                // before the callback runs.
                                if(GeneralActivity.lastActivity instanceof DepositListActivity2) {
                                    if(sendRequestCallBack != null){
                                        sendRequestCallBack.onSendSuccess(deposit);
                                    }
                                }

                            }catch (Exception e){
                                Log.e(null, e.getMessage(), e);
                            }
                        }

                        @Override
                        public void handleInternetConnectionFailed(boolean isShowAlert) {
                            try {
                                if (sendRequestCallBack != null) {
                                    sendRequestCallBack.onSendFail(deposit);
                                }
                                // The callback is told of the failure first, then the base class's
                                // own connection-failure handling runs.
                                super.handleInternetConnectionFailed(isShowAlert);
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName() + " :handleInternetConnectionFailed", e.getClass().getName() + ": " + e.getMessage());
                            }
                        }

                        @Override
                        protected void handleDenyingBackground() {
                            if (sendRequestCallBack != null) {
                                sendRequestCallBack.onSendFail(deposit);
                            }
                        }
                    }.onClick(anyView);
                }
            }
        }catch(Exception e){
            Log.e(getClass().getSimpleName()+" :onClick handleRefreshBalance", e.getClass().getName()+": "+e.getMessage());
        }
    }

    /**
     * Gives a refresh 30 seconds. When the timer finishes, a deposit whose state is not UPDATED
     * gets the failed-update text and the FAILED_UPDATE state, and the list is redrawn. Nothing
     * cancels the timer, so it fires even after a quick success, but then the UPDATED check leaves
     * the deposit alone.
     */
    private void startTimerProgressBar(final Deposit deposit, final ProgressBar progressBarBalance, final ImageView imageViewRefreshBalance) {
        try {
            new CountDownTimer(30000, 30000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    try {
                        // Writing the failed-update resource string makes setAmount show the
                        // failed-update message on the next bind.
                        if (deposit.getDepositAmountState() != UpdateState.UPDATED) {
                            deposit.setAmount(context.getString(R.string.deposit_FailUpdate));
                            deposit.setDepositAmountState(UpdateState.FAILED_UPDATE);
                            updateUI();
                        }
                        Log.d("CardOwnerUtil :startTimerProgressBar", "**onFinish** :");
                    } catch (Exception e) {
                        Log.e("CardOwnerUtil :startTimerProgressBar :onFinish", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }.start();
        }catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":startTimerProgressBar", e.getClass().getName() + ": " + e.getMessage()); }
    }


    private void updateUI() {
        try {
            // notifyDataSetChanged must run on the main thread, so it is posted to the last
            // activity. The Thread object is only used as a Runnable, and its run is called on the
            // UI thread without a new thread being started.
            GeneralActivity.lastActivity.runOnUiThread(new Thread(new Runnable() {
                public void run() {
                    try {
                        notifyDataSetChanged();
                    } catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":updateUI :run", e.getClass().getName() + ": " + e.getMessage()); }
                }
            }));
        } catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":updateUI", e.getClass().getName() + ": " + e.getMessage()); }
    }

    /**
     * Swaps the spinner back for the refresh icon on the UI thread. It is the reverse of
     * visibleProgressBar.
     */
    private void hideProgressBar(final ProgressBar progressBarBalance, final ImageView imageViewRefreshBalance) {
        try {
            GeneralActivity.lastActivity.runOnUiThread(new Thread(new Runnable() {
                public void run() {
                    try {
                        progressBarBalance.setVisibility(View.GONE);
                        imageViewRefreshBalance.setVisibility(View.VISIBLE);

                    } catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":hideProgressBar :run", e.getClass().getName() + ": " + e.getMessage()); }
                }
            }));
        } catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":hideProgressBar", e.getClass().getName() + ": " + e.getMessage()); }
    }

    /**
     * Shows the spinner and hides the refresh icon through the last activity's UI thread, so it
     * can be called from any thread.
     */
    private void visibleProgressBar(final ProgressBar progressBarBalance, final ImageView imageViewRefreshBalance) {
        try {
            GeneralActivity.lastActivity.runOnUiThread(new Thread(new Runnable() {
                public void run() {
                    try {
                        progressBarBalance.setVisibility(View.VISIBLE);
                        imageViewRefreshBalance.setVisibility(View.GONE);
                    } catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":VisibleProgressBar :run", e.getClass().getName() + ": " + e.getMessage()); }
                }
            }));
        } catch (Exception e) { Log.e(this.getClass().getSimpleName() + ":VisibleProgressBar", e.getClass().getName() + ": " + e.getMessage()); }
    }


    /**
     * Marks the deposit failed in the same way as the timer's onFinish and redraws the list, so
     * setAmount shows the failed-update message.
     */
    private void handleSendRefreshRequestFailed(Deposit deposit) {
        deposit.setAmount(context.getString(R.string.deposit_FailUpdate));
        deposit.setDepositAmountState(UpdateState.FAILED_UPDATE);
        updateUI();
    }


    /**
     * Used for kind "101": bill and invoice get disabled icons and the unclickable text colour.
     * The click listeners still run and show their own messages.
     */
    private void disableCellOptions(MyViewHolder holder) {
        try {
            holder.imgDepositBill.setImageResource(R.drawable.ic_deposit_bill_cell_disable);
            holder.imgTelreVan.setImageResource(R.drawable.ic_deposit_invoice_cell_icon_disable);
            int transTextColor = context.getColor( R.color.unclickable);
            holder.textDepositBill.setTextColor(transTextColor);
            holder.textTelreVan.setTextColor(transTextColor);
        }catch (Exception e){
            Log.e("disableCellOption" , e.getMessage());
        }
    }
    /**
     * Restores the normal bill and invoice icons and the grey text that disableCellOptions
     * changed. Binding calls it for every kind other than "101".
     */
    private void enableCellOptions(MyViewHolder holder) {
        try {
            holder.imgDepositBill.setImageResource(R.drawable.ic_deposit_bill_cell);
            holder.imgTelreVan.setImageResource(R.drawable.ic_deposit_invoice_cell_icon);
            int transTextColor = context.getColor(R.color.DarkGray2);
            holder.textDepositBill.setTextColor(transTextColor);
            holder.textTelreVan.setTextColor(transTextColor);

        }catch (Exception e){

            Log.e("enableCellOption" , e.getMessage());
        }
    }


    /**
     * Shows the transfer alert on the last activity instead of opening a transfer screen. The item
     * is not used.
     */
    private void openDigitalTransferActivity(Deposit item) {
        //////////// digital deposit transfer  section //////
        ((GeneralActivity) GeneralActivity.lastActivity).showError(MobileApplication.instance.getString(R.string.transfer_Alert27), true, false);
    }


    /**
     * Finds every child view once and attaches every click listener once. Each listener reads its
     * Deposit from the tapped view's tag, which onBindViewHolder sets. If any view id is missing
     * from the layout, the constructor stops at that point and logs, leaving the later fields null
     * and the later listeners unset.
     */
    public class MyViewHolder extends DragItemAdapter.ViewHolder {
        ImageView imgLayoutCharge;

        View fakeView;

        TextView textDepositKind;
        View viewDepositKind;
        TextView textDepositNumber;
        TextView textDepositBalance;
        TextView textDepositStatus;

        ImageView imageDepositCurrency;
        ImageView imageDepositBackground;

        LinearLayout lDepositRefresh;
        LinearLayout lTelreVan;
        LinearLayout lTaldeTro;
        LinearLayout lDepositBill;
        ImageView imgDepositRefresh;
        ImageView imgTelreVan;
        TextView textTelreVan;
        TextView textDepositBill;
        TextView textTaldeTro;
        ImageView imgTaldeTro;
        ImageView imgDepositBill;
        TextView textDepositAlias;

        View layoutDeposit;
        ImageView imageViewRefreshBalance;
        ProgressBar progressBarBalance;

        LinearLayout lLayoutCharge;
        TextView textCharge;


        public MyViewHolder(final View itemView) {
            // The grab handle id and the long-press flag come from the enclosing adapter and
            // control how DragItemAdapter starts a drag for this row.
            super(itemView, mGrabHandleId, mDragOnLongPress);
            try {
                // The fakeView is hidden as soon as the holder is created, so no binding needs to
                // touch it.
                fakeView = itemView.findViewById(R.id.fakeView);
                fakeView.setVisibility(View.GONE);

                textDepositKind = (TextView) itemView.findViewById(R.id.textDepositKind);
                viewDepositKind = (View) itemView.findViewById(R.id.viewDepositKind);
                textDepositNumber = (TextView) itemView.findViewById(R.id.textDepositNumber);
                textDepositBalance = (TextView) itemView.findViewById(R.id.textDepositBalance);
                textDepositStatus = (TextView) itemView.findViewById(R.id.textDepositStatus);

                imageDepositCurrency = (ImageView) itemView.findViewById(R.id.imageDepositCurrrncy);
                imageDepositBackground = (ImageView) itemView.findViewById(R.id.deposit_background);

                lDepositRefresh = (LinearLayout) itemView.findViewById(R.id.deposit_Update_Layout);
                lTelreVan = (LinearLayout) itemView.findViewById(R.id.deposit_Invoice_Layout);
                lTaldeTro = (LinearLayout) itemView.findViewById(R.id.deposit_Transfer_Layout);
                lDepositBill = (LinearLayout) itemView.findViewById(R.id.deposit_BillPayment_Layout);
                imgDepositRefresh = (ImageView) itemView.findViewById(R.id.deposit_Update_Image);
                imgTelreVan = (ImageView) itemView.findViewById(R.id.deposit_Invoice_Image);
                textTelreVan = (TextView) itemView.findViewById(R.id.deposit_Invoice_TextView);
                textDepositBill = (TextView) itemView.findViewById(R.id.deposit_BillPayment_TextView);
                textTaldeTro = (TextView) itemView.findViewById(R.id.deposit_Transfer_TextView);
                imgTaldeTro = (ImageView) itemView.findViewById(R.id.deposit_Transfer_Image);
                imgDepositBill = (ImageView) itemView.findViewById(R.id.deposit_BillPayment_Image);
                textDepositAlias = (TextView) itemView.findViewById(R.id.textDepositAlias);

                layoutDeposit = itemView.findViewById(R.id.layoutDeposit);
                imageViewRefreshBalance = (ImageView) itemView.findViewById(R.id.imageViewRefreshBalance);
                progressBarBalance = (ProgressBar) itemView.findViewById(R.id.progressBarBalance);

                lLayoutCharge = (LinearLayout) itemView.findViewById(R.id.deposit_Charge_Layout);
                textCharge = (TextView) itemView.findViewById(R.id.textViewCharge);

                // The four action labels are looked up by id only to apply the font. The refresh
                // label is not kept as a field.
                AppUtils.applyFont(itemView.findViewById(R.id.deposit_Update_TextView));
                AppUtils.applyFont(itemView.findViewById(R.id.deposit_Transfer_TextView));
                AppUtils.applyFont(itemView.findViewById(R.id.deposit_Invoice_TextView));
                AppUtils.applyFont(itemView.findViewById(R.id.deposit_BillPayment_TextView));

                AppUtils.applyFont(textDepositKind);
                AppUtils.applyFont(textDepositNumber);
                AppUtils.applyFont(textDepositBalance);
                AppUtils.applyFont(textDepositStatus);
                AppUtils.applyFont(textDepositAlias);
                AppUtils.applyFont(textCharge);

                // These three cells start visible, and onBindViewHolder later relies on the
                // invoice cell being visible when it picks backgrounds.
                lTaldeTro.setVisibility(View.VISIBLE);
                lTelreVan.setVisibility(View.VISIBLE);
                lDepositRefresh.setVisibility(View.VISIBLE);


                lDepositBill.setVisibility(hasBillPaymentItem() ? View.VISIBLE : View.GONE);

                // The charge cell is hidden on every bind, so this listener only matters if
                // something shows the cell again.
                lLayoutCharge.setOnClickListener(v -> {
                    try {
                        Deposit item = (Deposit) v.getTag();
                        // If the deposit may not pay bills or charges, the charge alert is shown
                        // and no screen opens.
                        if (isPossibleToWithdrawingMoneyForBillAndCharge(item)) {

                            IFingerPrintServiceCallback iFingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                                @Override
                                public void onErrorReceived(String result) {
                                    try {
                                        Intent chargeIntent = new Intent(GeneralActivity.lastActivity, ChargeDepositActivity2.class);
                                        chargeIntent.putExtra("deposit",item);
                                        GeneralActivity.lastActivity.startActivity(chargeIntent);
                                    } catch (Exception e) {
                                        Log.e(null, e.getMessage(), e);
                                    }
                                }

                                @Override
                                public void onAuthenticated() {
                                }
                            };
                            // The callback is also stored in the static
                            // IFingerPrintServiceCallback.instance, where other code can reach it.
                            // Each tap replaces the one stored before.
                            IFingerPrintServiceCallback.instance = iFingerPrintServiceCallback;

                            // When the operation is allowed, the fingerprint login screen is
                            // started with the callback. Otherwise the charge screen opens at
                            // once. Either way, the screen is opened by onErrorReceived, not
                            // onAuthenticated, which is empty.
                            boolean showLoginForUsingService = EnumEntriesHelper.isOperationAllowed(BillPaymentType.ChargeDeposit);
                            if(showLoginForUsingService){
                                CoroutineUtils.startFingerprintLoginActivity(context, BillPaymentType.ChargeDeposit, iFingerPrintServiceCallback);
                            }else {
                                // onErrorReceived ignores its argument, so passing null here is
                                // acceptable.
                                iFingerPrintServiceCallback.onErrorReceived(null);
                            }
                        } else {
                            ((GeneralActivity) GeneralActivity.lastActivity).showError(MobileApplication.instance.getString(R.string.charge_Alert8),true,false);
                        }
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                });

                // The refresh icon and the refresh cell both show the spinner, start the 30-second
                // timer, and hand the deposit number and kind to the listener given through
                // setOnClick.
                imageViewRefreshBalance.setOnClickListener(v -> {
                    try {
                        final Deposit item = (Deposit) v.getTag();
                        visibleProgressBar(progressBarBalance, imageViewRefreshBalance);
                        startTimerProgressBar(item, progressBarBalance, imageViewRefreshBalance);
                        // If setOnClick was never called, this throws after the spinner and timer
                        // have started. The catch only logs it, so the timer later marks the
                        // deposit failed.
                        IOnDepositItemClick listener = onClick;
                        listener.onItemClick(item.getNumber(),item.getKind());

                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                });

                lDepositRefresh.setOnClickListener(v -> {
                    try {
                        final Deposit item = (Deposit) v.getTag();
                        // Only the refresh cell writes the updating text. It lasts until the next
                        // bind redraws the balance from the deposit's amount.
                        textDepositBalance.setText(context.getString(R.string.deposit_Updating));

                        visibleProgressBar(progressBarBalance, imageViewRefreshBalance);
                        startTimerProgressBar(item, progressBarBalance, imageViewRefreshBalance);
                        IOnDepositItemClick listener = onClick;
                        listener.onItemClick(item.getNumber(),item.getKind());

                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                });

                lTelreVan.setOnClickListener(v -> {
                    try {
                        Deposit item = (Deposit) v.getTag();
                        // Kinds "2" and "3" get the invoice alert and kind "101" gets the
                        // service-disabled message. Every other kind opens ComposeActivity with
                        // the TelreVan start destination and the deposit as an extra.
                        if(!(item.getKind().equals("2")) && !(item.getKind().equals("3"))){

                            if (item.getKind().equals("101")) {
                                ((GeneralActivity) GeneralActivity.lastActivity).showError(context.getString(R.string.service_Disable));
                            } else {
                                Intent intent = new Intent(GeneralActivity.lastActivity.getApplicationContext(),
                                        ComposeActivity.class);
                                intent.putExtra("deposit", item);
                                intent.putExtra("composeStartDestination", MobileScreens.TelreVan.INSTANCE);
                                GeneralActivity.lastActivity.startActivity(intent);
                            }
                        }else {
                            ((GeneralActivity) GeneralActivity.lastActivity).showError(context.getString(R.string.invoice_Alert2));
                        }
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName() + " :onClick lTelreVan", e.getClass().getName() + ": " + e.getMessage());
                    }
                });

                lTaldeTro.setOnClickListener(v -> {
                    try {
                        final Deposit item = (Deposit) v.getTag();
                        // Permission is checked first.
                        // isConfigEnabledForTransferToAllKindOfDeposit returns false for kind
                        // "101", so such a deposit gets the transfer alert from the else branch.
                        if (isPossibleToWithdrawingMoneyForTransfer(item)) {
                            if (item.getKind().equals("101")) {
                                openDigitalTransferActivity(item);
                            } else {
                                Intent intent = new Intent(GeneralActivity.lastActivity.getApplicationContext(),
                                        ComposeActivity.class);
                                intent.putExtra("composeStartDestination", MobileScreens.TaldeTro.INSTANCE);
                                intent.putExtra("deposit", item);
                                GeneralActivity.lastActivity.startActivity(intent);
                            }
                        } else {
                            ((GeneralActivity) GeneralActivity.lastActivity).showError(context.getString(R.string.transfer_Alert27));
                        }
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName() + " :onClick lTaldeTro", e.getClass().getName() + ": " + e.getMessage());
                    }
                });

                // The bill cell is GONE for every holder because hasBillPaymentItem returns false.
                // The listener follows the same fingerprint pattern as the charge cell.
                lDepositBill.setOnClickListener(v -> {

                    try {
                        final Deposit item = (Deposit) v.getTag();

                        if (isPossibleToWithdrawingMoneyForBillAndCharge(item)) {

                            final IFingerPrintServiceCallback iFingerPrintServiceCallback = new IFingerPrintServiceCallback() {
                                @Override
                                public void onErrorReceived(String result) {
                                    try {
                                        Intent intent = new Intent(GeneralActivity.lastActivity.getApplicationContext(),
                                                RouteManager.INSTANCE.billRouterManager(0));

                                        intent.putExtra("BILL_TYPE",PodBillType.MENU );
                                        intent.putExtra("deposit",item);
                                        intent.putExtra("BILL_TYPE_PAYMENT", 0);
                                        intent.putExtra("showSourceButton",false);

                                        // putExtra with an existing key replaces the value, so
                                        // when there is no bill menu for type 0, BILL_TYPE becomes
                                        // 2 instead of MENU. This line must stay after the first
                                        // putExtra.
                                        if (!BillUtil.hasBillPaymentMenu(0)){
                                            intent.putExtra("BILL_TYPE", 2);
                                        }

                                        GeneralActivity.lastActivity.startActivity(intent);

                                    } catch (Exception e) {
                                        Log.e(null, e.getMessage());
                                    }
                                }

                                @Override
                                public void onAuthenticated() {
                                }
                            };
                            // As in the charge listener, the static instance is replaced on each
                            // tap. When fingerprint login is not needed, the bill screen opens
                            // directly.
                            IFingerPrintServiceCallback.instance = iFingerPrintServiceCallback;

                            boolean showLoginForUsingService = EnumEntriesHelper.isOperationAllowed(BillPaymentType.DepositBillPayment);
                            if(showLoginForUsingService){
                                CoroutineUtils.startFingerprintLoginActivity(context, BillPaymentType.DepositBillPayment, iFingerPrintServiceCallback);
                            }else {
                                iFingerPrintServiceCallback.onErrorReceived(null);
                            }
                        } else {
                            // Refused deposits get a message by kind: service-disabled for "101",
                            // the bill alert for any other kind.
                            if (item.getKind().equals("101")) {
                                ((GeneralActivity) GeneralActivity.lastActivity).showError(context.getString(R.string.service_Disable));
                            } else {
                                ((GeneralActivity) GeneralActivity.lastActivity).showError(context.getString(R.string.bill_Alert17));
                            }
                        }
                    } catch (Exception e) {
                        Log.e(this.getClass().getSimpleName() + " :onClick lDepositBill", e.getClass().getName() + ": " + e.getMessage());
                    }
                });

            } catch (Exception e) {
                Log.e(this.getClass().getSimpleName() + " :MyViewHolder", e.getClass().getName() + ": " + e.getMessage());
            }
        }



        /**
         * Opens SpecialOrganizationActivity for the deposit, with show_source_deposit set to
         * false. The inner catch logs any failure, so nothing actually reaches the throws clause.
         */
        private void openSpecialOrganizations(Deposit deposit) throws Exception {
            try {
                Intent specialOrganizationsIntent = new Intent(context, SpecialOrganizationActivity.class);
                specialOrganizationsIntent.putExtra("deposit", deposit);
                specialOrganizationsIntent.putExtra("show_source_deposit", false);
                context.startActivity(specialOrganizationsIntent);
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        }

        @Override
        public void onItemClicked(View view) {
            try {
                // The deposit reaches the detail screen through this static field, not through
                // intent extras, so it must be set before startActivity. A view without a Deposit
                // tag stores null.
                DepositDetailActivity.deposit = (Deposit)view.getTag();
                Intent intent = new Intent(context, DepositDetailActivity.class);
                context.startActivity(intent);
            }catch (Exception e){
                Log.e(this.getClass().getSimpleName()+" :onItemClicked", e.getClass().getName()+": "+e.getMessage());
            }
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }
    }

    /**
     * This listener receives the deposit number and kind from both refresh controls. It must be
     * set before either is tapped.
     */
    public void setOnClick(IOnDepositItemClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Only stores the flag. It shows on the next bind, and nothing here asks the list to redraw.
     */
    public void updateBalanceView(boolean hideBalance) {
        this.hideBalance = hideBalance;
    }
}
