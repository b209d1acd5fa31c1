/*
 * Binds deposit rows for a draggable list built on DragItemAdapter. onCreateViewHolder inflates
 * layoutResId into a DepositViewHolder, and both onBindViewHolder overloads route to bindDeposit.
 * bindDeposit tags the row's action views with the Deposit, tints the kind views with its color,
 * fills number, alias and balance through bindAmount (masked when hideBalance is set), and
 * switches icons for kind "101". getUniqueItemId gives the drag library an id built from the
 * deposit number. getPositionForNumber and findItem map a number back to a row. activity must be
 * set before any bind, because colors, drawables and strings are read from it.
 */
package mobile.banking.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.concurrent.atomic.AtomicReference;

import mob.banking.android.R;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DepositListFragment;
import mobile.banking.util.DialogUtil;

final public class DepositDragAdapter extends DragItemAdapter {

    /**
     * Stays null until assigned. bindDeposit, bindAmount and showProgressOnUi all read it, and
     * showProgressOnUi casts it to ComposeActivity.
     */
    public FragmentActivity activity = null;
    /**
     * Inflated for every new row in onCreateViewHolder, so it must be set before the first row is
     * created.
     */
    public int layoutResId;
    public int sectionOffset;
    public DepositListFragment onDeleteListener;
    public DepositListFragment onDetailListener;
    public boolean withdrawEnabled;
    /**
     * When true, bindAmount still writes the real text first, and bindDeposit then overwrites it
     * with the mask string.
     */
    public boolean hideBalance;

    /**
     * Both overloads cast to DepositViewHolder, which holds for every holder this adapter's
     * onCreateViewHolder returns.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindDeposit((DepositViewHolder) viewHolder, i);
    }

    @Override
    public final void onBindViewHolder(DragItemAdapter.ViewHolder viewHolder, int i) {
        bindDeposit((DepositViewHolder) viewHolder, i);
    }

    /**
     * Posts a BackgroundTask with code 0 to the UI thread. If activity is null or not a
     * ComposeActivity, the exception is swallowed and nothing runs.
     */
    public static void showProgressOnUi(DepositDragAdapter depositDragAdapter, ProgressBar progressBar, ImageView imageView) {
        try {
            ((ComposeActivity) depositDragAdapter.activity).runOnUiThread(new BackgroundTask(0, progressBar, imageView));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * True only when both access flags are set, the satchel is not active and the kind is not
     * "101". For example, kind "102" with both flags set and no satchel returns true.
     */
    public static boolean isWithdrawable(Deposit deposit) {
        if (deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility() && !deposit.isSatchelActive() && !deposit.getKind().equals("101") && !deposit.getKind().equals("101")) {
            return true;
        }
        return false;
    }

    /** The row of a deposit number (ResultStateObserver refreshes it), as getPositionForNumber. */
    public int findItem(String number) {
        return getPositionForNumber(number);
    }

    public int getPositionForNumber(String str) {
        // The consumer runs inside forEach and cannot assign a local variable, so the matched
        // deposit is passed back through this holder. If it is still empty afterwards, no deposit
        // matched.
        final AtomicReference atomicReference = new AtomicReference();
        this.getItemList().forEach(new DepositNumberConsumer(str, atomicReference, 0));
        if (atomicReference.get() != null) {
            return getPositionForItem((Deposit) atomicReference.get());
        }
        // -1 means no deposit in the list matched the given number.
        return -1;
    }
    public void bindDeposit(final DepositViewHolder depositViewHolder, int i) {
        // DragItemAdapter's own binding runs first, then this adapter's fields are filled on top
        // of it.
        super.onBindViewHolder(depositViewHolder, i);
        try {
            // mItemList is the list held by DragItemAdapter. A null element skips all the filling,
            // but the invalidate post below still runs.
            final Deposit dep = (Deposit) this.mItemList.get(i);
            if (dep != null) {
                final View view = depositViewHolder.updateLayout;
                final TextView textView = depositViewHolder.invoiceText;
                final TextView textView2 = depositViewHolder.billPaymentText;
                final ImageView imageView = depositViewHolder.invoiceImage;
                final ImageView imageView2 = depositViewHolder.billPaymentImage;
                final View view2 = depositViewHolder.kindView;
                final View view3 = depositViewHolder.chargeLayout;
                final View view4 = depositViewHolder.transferLayout;
                final ImageView imageView3 = depositViewHolder.backgroundImage;
                final ImageView imageView4 = depositViewHolder.refreshButton;
                final View view5 = depositViewHolder.invoiceLayout;
                final TextView textView3 = depositViewHolder.balanceText;
                final TextView textView4 = depositViewHolder.numberText;
                final TextView textView5 = depositViewHolder.kindText;
                // Each clickable part of the row keeps the Deposit it was bound to as its tag, so
                // the view itself says which deposit it shows.
                view.setTag(dep);
                view5.setTag(dep);
                view4.setTag(dep);
                depositViewHolder.billPaymentLayout.setTag(dep);
                depositViewHolder.layout.setTag(dep);
                imageView4.setTag(dep);
                view3.setTag(dep);
                textView5.setTextColor(dep.getDepositKindColor());
                view2.setBackgroundColor(dep.getDepositKindColor());
                // The circle drawable is tinted with the kind color, wrapped and tinted again,
                // then replaces the solid background color set just above.
                final Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.circle);
                DrawableCompat.setTint(drawable, dep.getDepositKindColor());
                final Drawable wrap = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrap, dep.getDepositKindColor());
                view2.setBackground(wrap);
                if (dep.getKind() != null) {
                    String str = "";
                    // With an active satchel, the kind text becomes the kind plus " (" + the
                    // satchel string + ")". Otherwise it is the kind alone, since str is empty.
                    String satchelSuffix = dep.isSatchelActive() ? " (" + this.activity.getString(R.string.satchel_Satchel) + ")" : str;

                    textView5.setText(dep.getDepositKind() + satchelSuffix);
                    textView5.setVisibility(View.VISIBLE);
                } else {
                    textView5.setVisibility(View.GONE);
                }
                if (textView4 != null) {
                    if (dep.getNumber() != null) {
                        textView4.setText(dep.getNumber());
                        textView4.setVisibility(View.VISIBLE);
                    } else {
                        textView4.setVisibility(View.GONE);
                    }
                }
                if (textView3 != null) {
                    // The balance appears only for deposits that have a number. bindAmount writes
                    // the text first, and the mask then replaces it when hideBalance is true.
                    if (dep.getNumber() != null) {
                        bindAmount(depositViewHolder, dep);
                        textView3.setVisibility(View.VISIBLE);
                        if (this.hideBalance) {
                            textView3.setText(R.string.balance_hide_character);
                        }
                    } else {
                        textView3.setVisibility(View.GONE);
                    }
                }
                // These views are reset on every bind so that a recycled holder does not keep the
                // status, refresh or progress state of the deposit it showed before.
                depositViewHolder.statusText.setVisibility(View.GONE);
                imageView4.setVisibility(View.GONE);
                depositViewHolder.balanceProgress.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                if (this.hideBalance) {
                    imageView4.setVisibility(View.GONE);
                }
                // The alias is cleared first so that a recycled row never shows the previous
                // deposit's alias. The literal string "null" counts as no alias.
                depositViewHolder.aliasText.setText("");
                // The deposit's alias (DepositAliasActivity) shows under its number.
                if (dep.getAlias() != null && !dep.getAlias().equals("null")) depositViewHolder.aliasText.setText(dep.getAlias());
                // updateLayout was made VISIBLE a few steps above, so this first branch is the one
                // taken here.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.card_item_shape_right));
                } else if (view5.getVisibility() == View.VISIBLE) {
                    view5.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.card_item_shape_right));
                }
                view4.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.card_item_shape_left));
                // A null kind is treated like any kind other than "101"; the rest of the bind,
                // including the invalidate post, still runs.
                if ("101".equals(dep.getKind())) {
                    imageView3.setImageResource(R.drawable.digital_background);
                    imageView3.setVisibility(View.VISIBLE);
                    try {
                        imageView2.setImageResource(R.drawable.ic_deposit_bill_cell_disable);
                        imageView.setImageResource(R.drawable.ic_deposit_invoice_cell_icon_disable);
                        int unclickable = this.activity.getColor(R.color.unclickable);
                        textView2.setTextColor(unclickable);
                        textView.setTextColor(unclickable);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else {
                    imageView3.setVisibility(View.GONE);
                    try {
                        imageView2.setImageResource(R.drawable.ic_deposit_bill_cell);
                        imageView.setImageResource(R.drawable.ic_deposit_invoice_cell_icon);
                        int DarkGray = this.activity.getColor(R.color.DarkGray2);
                        textView2.setTextColor(DarkGray);
                        textView.setTextColor(DarkGray);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // The transfer icon and text color are the same for every kind, so they are set
                // outside the "101" branch.
                int DarkGray = this.activity.getColor(R.color.DarkGray2);
                depositViewHolder.transferImage.setImageResource(R.drawable.deposit_transfer_cell_icon);
                depositViewHolder.transferText.setTextColor(DarkGray);
            }
            // The post runs whenever the bind reaches this point, including for a null deposit,
            // but it is skipped if an earlier step threw.
            depositViewHolder.itemView.post(new InvalidateRunnable(depositViewHolder));
        } catch (Exception e) {
            // Any exception stops the rest of the bind and is swallowed, so the row may be left
            // partly filled.
            e.getMessage();
        }
    }
    /**
     * The amount is compared against two marker strings from resources. A match is replaced by the
     * matching user-facing message, and any other amount is shown as it is.
     */
    public void bindAmount(DepositViewHolder depositViewHolder, Deposit deposit) {
        if (deposit.getAmount().equals(this.activity.getString(R.string.deposit_amount_update_need))) {
            depositViewHolder.balanceText.setText(this.activity.getString(R.string.deposit_amount_sms));
        } else if (deposit.getAmount().equals(this.activity.getString(R.string.deposit_amount_update_error))) {
            depositViewHolder.balanceText.setText(this.activity.getString(R.string.deposit_FailUpdate));
        } else {
            depositViewHolder.balanceText.setText(deposit.getAmount());
        }
        ImageView imageView = depositViewHolder.currencyImage;
        if (imageView != null) {
            // A currency image id of zero or below hides the icon and leaves bindAmount early.
            if (deposit.getCurrencyImage() <= 0 || imageView == null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            imageView.setImageResource(deposit.getCurrencyImage());
            imageView.setVisibility(View.VISIBLE);
        }
    }

    // Id built from the digits of the deposit number, at most 18 of them
    @Override
    public long getUniqueItemId(int i) {
        try {
            // Every non-digit character is removed. For example, "12-345.6" becomes "123456",
            // which gives the id 123456.
            String replaceAll = ((Deposit) this.mItemList.get(i)).getNumber().replaceAll("[^\\d]", "");
            int length = replaceAll.length();
            // A long holds any 18-digit number but not every 19-digit one, so only the first 18
            // digits are kept. Two numbers that share their first 18 digits therefore get the same
            // id.
            if (length > 18) {
                length = 18;
            }
            return Long.parseLong(replaceAll.substring(0, length));
        } catch (Exception e) {
            e.getMessage();

            // With no usable number, for example null or no digits, a negative id taken from the
            // deposit object itself is used instead, so that id stays the same across binds.
            return -1L - (System.identityHashCode(this.mItemList.get(i)) & 0x7fffffffL);
        }
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so it takes its layout
        // params from the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        return new DepositViewHolder(this, view);
    }
}
