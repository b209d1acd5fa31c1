/*
 * Feeds an Android list with cheque rows in one of three modes, fixed at construction by listType,
 * and handles taps on those rows. The host screen must assign items and activity after
 * construction. getCount, getItem and getView read items rather than the list handed to
 * ArrayAdapter, and getView casts activity to the screen class of its mode. getView inflates a
 * mode-specific layout only when no row is recycled, caches that row's views in a holder stored as
 * the row's tag, and tags each clickable area with the row's element. onClick, registered on those
 * areas, reads that element back from the tapped view's tag and acts through
 * BaseActivity.lastActivity, opening a detail or edit screen, a confirmation dialog or an options
 * dialog.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import alerts.ChequeRequest;
import app.dialog2.MessageDialogBuilder;
import app.bank.model.RequestData;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.ChequeBookListActivity;
import mobile.banking.activity.ChequeBookRegisterDetailActivity;
import mobile.banking.activity.PelmeLiaEditMBSActivity;
import mobile.banking.activity.PelmeLiaListActivity;
import mobile.banking.activity.PelmeLiaListMBSActivity;
import mobile.banking.activity.DialogActionListener;
import mobile.banking.activity.DialogActionListener3;
import mobile.banking.activity.DialogActionListener4;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.PelmeLia;
import mobile.banking.enums.ActionType;
import mobile.banking.enums.PaymentDirection;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.session.TransactionRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.util.DepositUtil;
import mobile.core.model.bank.BankModel;

/**
 * Backs three different row layouts, chosen by listType, over one untyped items list. The element
 * type must match the mode: TransactionRecord for 0, PelmeLia for 1, ChequeBookInfo
 * otherwise. A mismatch surfaces as a ClassCastException in getItem and onClick.
 */
public final class ChequeListAdapter2 extends ArrayAdapter implements View.OnClickListener {
    // 0: cheque book requests, 1: cheque reminders, otherwise: MBS cheque reminders
    public final int listType;
    /**
     * Host screen used in getView to inflate rows, read strings and resolve colours. It must be
     * ChequeBookListActivity in mode 0, PelmeLiaListActivity in mode 1 and PelmeLiaListMBSActivity
     * otherwise. In modes 1 and the default the cast sits outside any catch, so a mismatch throws
     * out of getView.
     */
    public BaseActivity activity;
    /**
     * Backing list for every mode, null until the host assigns it. getCount treats null as empty
     * except in mode 1, which dereferences it directly, so mode 1 needs it set before getCount or
     * clear runs.
     */
    public ArrayList items;

    /**
     * objects goes only to ArrayAdapter's own storage, which none of the overrides here read, so
     * rows appear only once items is assigned.
     */
    public ChequeListAdapter2(Context context, int layoutResource, List objects, int listType) {
        super(context, layoutResource, objects);
        this.listType = listType;
    }

    /**
     * Shows actionUrl as the state label and colours it from priority, using a paired text and
     * background colour. Priority 1 and 3 map to registered, 2 to done, 4 to checking, 5 to
     * canceled, and 0 or any other value to unknown. For example, priority 4 gives checking text
     * on a checking background with the delete area visible; only priority 5 hides the delete
     * area. Any exception is caught and dropped, which can leave the label partly styled.
     */
    public static void bindQuataLio(ChequeBookRowHolder holder, TransactionRecord chequeRequest) {
        try {
            holder.stateText.setText(chequeRequest.actionUrl);
            TextView textView = holder.stateText;
            MobileApplication mobileApplication = MobileApplication.instance;
            int priority = chequeRequest.priority;
            int color = priority != 0 ? priority != 1 ? priority != 2 ? priority != 3 ? priority != 4 ? priority != 5 ? R.color.unknownTextColor : R.color.canceledTextColor : R.color.checkingTextColor : R.color.registeredTextColor : R.color.doneTextColor : R.color.registeredTextColor : R.color.unknownTextColor;
            textView.setTextColor(ContextCompat.getColor(mobileApplication, color));
            View view = holder.stateText;
            MobileApplication mobileApplication2 = MobileApplication.instance;
            int priority2 = chequeRequest.priority;
            int color2 = priority2 != 0 ? priority2 != 1 ? priority2 != 2 ? priority2 != 3 ? priority2 != 4 ? priority2 != 5 ? R.color.unknownBgColor : R.color.canceledBgColor : R.color.checkingBgColor : R.color.registeredBgColor : R.color.doneBgColor : R.color.registeredBgColor : R.color.unknownBgColor;
            view.setBackgroundColor(ContextCompat.getColor(mobileApplication2, color2));
            if (chequeRequest.priority == 5) {
                holder.deleteLayout.setVisibility(View.GONE);
            } else {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Empties items in place rather than ArrayAdapter's storage and does not notify the list, so
     * the caller must call notifyDataSetChanged to redraw. Mode 0 and the default create an empty
     * list when items is null; mode 1 clears without a null check, so items must already be set.
     */
    @Override
    public final void clear() {
        switch (this.listType) {
            case 0:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    arrayList.clear();
                    return;
                } else {
                    this.items = new ArrayList();
                    return;
                }
            case 1:
                this.items.clear();
                return;
            default:
                List list = this.items;
                if (list != null) {
                    list.clear();
                    return;
                } else {
                    this.items = new ArrayList();
                    return;
                }
        }
    }

    /**
     * A null items counts as zero rows in mode 0 and the default; mode 1 reads items.size()
     * directly.
     */
    @Override
    public final int getCount() {
        switch (this.listType) {
            case 0:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                break;
            case 1:
                return this.items.size();
            default:
                List list = this.items;
                if (list != null) {
                    return list.size();
                }
                break;
        }
        return 0;
    }

    /**
     * Casts to the mode's element type, so an element of the wrong type throws ClassCastException
     * here. A null items gives null, and an out-of-range position throws from ArrayList.get.
     */
    @Override
    public final Object getItem(int position) {
        switch (this.listType) {
            case 0:
                ArrayList arrayList = this.items;
                return arrayList != null ? (TransactionRecord) arrayList.get(position) : null;
            case 1:
                ArrayList arrayList2 = this.items;
                return arrayList2 != null ? (PelmeLia) arrayList2.get(position) : null;
            default:
                List list = this.items;
                return list != null ? (ChequeBookInfo) list.get(position) : null;
        }
    }

    /**
     * The id is the position itself, so an id follows the slot in the list, not the element held
     * there.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Dispatches on listType to one of three row builders. Each reuses convertView's cached holder
     * when given one and otherwise inflates and wires a new row. convertView must come from the
     * same mode, because its tag is cast to that mode's holder class.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.listType) {
            case 0: {
                View view = convertView;
                try {
                    ChequeBookRowHolder holder;
                    if (view != null) {
                        holder = (ChequeBookRowHolder) view.getTag();
                    } else {
                        holder = new ChequeBookRowHolder();
                        // Inflated with a null parent, so the root layout parameters in the XML
                        // are not resolved against the list.
                        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) ((ChequeBookListActivity) this.activity).getSystemService("layout_inflater")).inflate(R.layout.view_cheque_book_request_item, (ViewGroup) null);
                        view = linearLayout;
                        AppUtils.applyAppFont(linearLayout);
                        holder.dateText = (TextView) linearLayout.findViewById(R.id.chequeDateTextView);
                        ImageView chequeDateImageView = (ImageView) linearLayout.findViewById(R.id.chequeDateImageView);
                        holder.deleteLayout = (LinearLayout) linearLayout.findViewById(R.id.chequeDeleteLinearLayout);
                        holder.itemLayout = (LinearLayout) linearLayout.findViewById(R.id.chequeItem);
                        holder.branchNameText = (TextView) linearLayout.findViewById(R.id.textViewAgentBranchName);
                        holder.depositText = (TextView) linearLayout.findViewById(R.id.textViewDeposit);
                        holder.stateText = (TextView) linearLayout.findViewById(R.id.textViewQuataLio);
                        // Both areas share this adapter as listener. onClick tells them apart by
                        // view id and reads the record from the tags set during binding.
                        holder.deleteLayout.setOnClickListener(this);
                        holder.itemLayout.setOnClickListener(this);
                        linearLayout.setTag(holder);
                    }
                    ArrayList arrayList = this.items;
                    // A null element skips binding entirely, so a recycled row keeps the previous
                    // record's text and tags.
                    if (arrayList != null && arrayList.get(position) != null) {
                        holder.branchNameText.setText(AppUtils.formatWithName(((TransactionRecord) this.items.get(position)).body));
                        holder.depositText.setText(((TransactionRecord) this.items.get(position)).subtitle);
                        holder.dateText.setText(String.valueOf(((TransactionRecord) this.items.get(position)).iconUrl));
                        bindQuataLio(holder, (TransactionRecord) this.items.get(position));
                        // Tags carry the record to onClick and are rewritten on every bind, so a
                        // recycled row acts on its current record.
                        holder.deleteLayout.setTag(this.items.get(position));
                        holder.itemLayout.setTag(this.items.get(position));
                    }
                    return view;
                } catch (Exception e) {
                    e.getMessage();
                    return view;
                }
            }
            case 1: {
                List list = this.items;
                // This cast is outside any try, so in this mode a wrong activity type throws out
                // of getView.
                PelmeLiaListActivity activity = (PelmeLiaListActivity) this.activity;
                PelmeLiaRowHolder holder;
                View linearLayout;
                if (convertView == null) {
                    PelmeLiaRowHolder holder3 = new PelmeLiaRowHolder();
                    LinearLayout linearLayout2 = (LinearLayout) ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.view_cheque_reminder_item, (ViewGroup) null);
                    LinearLayout chequeDateLinearLayout = (LinearLayout) linearLayout2.findViewById(R.id.chequeDateLinearLayout);
                    holder3.dateText = (TextView) linearLayout2.findViewById(R.id.chequeDateTextView);
                    ImageView chequeDateImageView2 = (ImageView) linearLayout2.findViewById(R.id.chequeDateImageView);
                    LinearLayout chequeBankLinearLayout = (LinearLayout) linearLayout2.findViewById(R.id.chequeBankLinearLayout);
                    holder3.bankText = (TextView) linearLayout2.findViewById(R.id.chequeBankTextView);
                    holder3.bankImage = (ImageView) linearLayout2.findViewById(R.id.chequeBankImageView);
                    holder3.nameTitleText = (TextView) linearLayout2.findViewById(R.id.chequeNameTitleTextView);
                    holder3.nameValueText = (TextView) linearLayout2.findViewById(R.id.chequeNameValueTextView);
                    holder3.amountTitleText = (TextView) linearLayout2.findViewById(R.id.chequeAmountTitleTextView);
                    holder3.amountValueText = (TextView) linearLayout2.findViewById(R.id.chequeAmountValueTextView);
                    holder3.amountImage = (ImageView) linearLayout2.findViewById(R.id.chequeAmountImageView);
                    holder3.optionLayout1 = (LinearLayout) linearLayout2.findViewById(R.id.chequeOptionLinearLayout1);
                    holder3.optionText1 = (TextView) linearLayout2.findViewById(R.id.chequeOptionTextView1);
                    ImageView chequeOptionImageView1 = (ImageView) linearLayout2.findViewById(R.id.chequeOptionImageView1);
                    holder3.optionLayout2 = (LinearLayout) linearLayout2.findViewById(R.id.chequeOptionLinearLayout2);
                    holder3.optionText2 = (TextView) linearLayout2.findViewById(R.id.chequeOptionTextView2);
                    ImageView chequeOptionImageView2 = (ImageView) linearLayout2.findViewById(R.id.chequeOptionImageView2);
                    holder3.optionLayout3 = (LinearLayout) linearLayout2.findViewById(R.id.chequeOptionLinearLayout3);
                    holder3.optionText3 = (TextView) linearLayout2.findViewById(R.id.chequeOptionTextView3);
                    ImageView chequeOptionImageView3 = (ImageView) linearLayout2.findViewById(R.id.chequeOptionImageView3);
                    AppUtils.applyFont(holder3.dateText);
                    AppUtils.applyFont(holder3.bankText);
                    AppUtils.applyFont(holder3.nameTitleText);
                    AppUtils.applyFont(holder3.nameValueText);
                    AppUtils.applyFont(holder3.amountTitleText);
                    AppUtils.applyFont(holder3.amountValueText);
                    AppUtils.applyFont(holder3.optionText1);
                    AppUtils.applyFont(holder3.optionText2);
                    AppUtils.applyFont(holder3.optionText3);
                    holder3.optionLayout1.setOnClickListener(this);
                    holder3.optionLayout2.setOnClickListener(this);
                    holder3.optionLayout3.setOnClickListener(this);
                    // Only the first option area is shown. Nothing in this adapter makes the other
                    // two visible again, although they still get tags and listeners.
                    holder3.optionLayout2.setVisibility(View.GONE);
                    holder3.optionLayout3.setVisibility(View.GONE);
                    linearLayout2.setTag(holder3);
                    holder = holder3;
                    linearLayout = linearLayout2;
                } else {
                    holder = (PelmeLiaRowHolder) convertView.getTag();
                    linearLayout = convertView;
                }
                // A null element leaves a recycled row with its previous reminder's content and
                // tags.
                if (list != null && list.get(position) != null) {
                    holder.dateText.setText(String.valueOf(((PelmeLia) list.get(position)).title));
                    // The bank is looked up twice by chequeId: once for its title and once for its
                    // amount field, which is used as the image resource id.
                    holder.bankText.setText(BankListHelper.findBankById(((PelmeLia) list.get(position)).chequeId, activity).title);
                    holder.bankImage.setImageResource(BankListHelper.findBankById(((PelmeLia) list.get(position)).chequeId, activity).amount);
                    holder.nameValueText.setText(((PelmeLia) list.get(position)).status);
                    holder.amountValueText.setText(AppUtils.formatNegativeWithCommas(String.valueOf(((PelmeLia) list.get(position)).createdAt)));
                    // All three option areas carry the same reminder, and onClick does not check
                    // which one was tapped.
                    holder.optionLayout1.setTag(list.get(position));
                    holder.optionLayout2.setTag(list.get(position));
                    holder.optionLayout3.setTag(list.get(position));
                    String state = "";
                    // ActionType values outside these five cases leave state as the empty string,
                    // so the option text ends with the current-state label followed by an empty
                    // value.
                    switch (ActionType.fromValue(((PelmeLia) list.get(position)).reminderType)) {
                        case Default:
                            state = activity.getString(R.string.cheque_reminder_filter_default);
                            break;
                        case Back:
                            state = activity.getString(R.string.cheque_reminder_filter_back);
                            break;
                        case Passed:
                            state = activity.getString(R.string.cheque_reminder_filter_passed);
                            break;
                        case Return:
                            state = activity.getString(R.string.cheque_reminder_filter_return);
                            break;
                        case Spend:
                            state = activity.getString(R.string.cheque_reminder_filter_spend);
                            break;
                    }
                    holder.optionText1.setText(activity.getString(R.string.cheque_reminder_change_type) + " (" + activity.getString(R.string.cheque_reminder_current_state) + ": " + state + ")");
                    // Both branches set the title, icon and amount colour, so a recycled row never
                    // keeps the other kind's styling. recurring selects the receive name, plain
                    // rial icon and deposit colour; otherwise the pay name, red rial icon and
                    // withdraw colour are used.
                    if (((PelmeLia) list.get(position)).recurring) {
                        holder.nameTitleText.setText(R.string.cheque_Type_Receive_Name);
                        holder.amountImage.setImageResource(R.drawable.rial);
                        holder.amountValueText.setTextColor(ContextCompat.getColor(activity, R.color.depositColor));
                    } else {
                        holder.nameTitleText.setText(R.string.cheque_Type_Pay_Name);
                        holder.amountImage.setImageResource(R.drawable.red_rial);
                        holder.amountValueText.setTextColor(ContextCompat.getColor(activity, R.color.withdrawColor));
                    }
                }
                return linearLayout;
            }
            default: {
                // Cast outside the try, so a wrong activity type escapes getView instead of being
                // caught below.
                PelmeLiaListMBSActivity activity2 = (PelmeLiaListMBSActivity) this.activity;
                View view = convertView;
                try {
                    PelmeLiaMbsRowHolder holder;
                    if (view != null) {
                        holder = (PelmeLiaMbsRowHolder) view.getTag();
                    } else {
                        PelmeLiaMbsRowHolder holder4 = new PelmeLiaMbsRowHolder();
                        LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) activity2.getSystemService("layout_inflater")).inflate(R.layout.view_cheque_reminder_item_mbs, (ViewGroup) null);
                        view = linearLayout;
                        LinearLayout chequeDateLinearLayout2 = (LinearLayout) linearLayout.findViewById(R.id.chequeDateLinearLayout);
                        holder4.dateText = (TextView) linearLayout.findViewById(R.id.chequeDateTextView);
                        ImageView chequeDateImageView3 = (ImageView) linearLayout.findViewById(R.id.chequeDateImageView);
                        LinearLayout chequeBankLinearLayout2 = (LinearLayout) linearLayout.findViewById(R.id.chequeBankLinearLayout);
                        holder4.bankText = (TextView) linearLayout.findViewById(R.id.chequeBankTextView);
                        holder4.bankImage = (ImageView) linearLayout.findViewById(R.id.chequeBankImageView);
                        holder4.nameTitleText = (TextView) linearLayout.findViewById(R.id.chequeNameTitleTextView);
                        holder4.nameValueText = (TextView) linearLayout.findViewById(R.id.chequeNameValueTextView);
                        holder4.amountTitleText = (TextView) linearLayout.findViewById(R.id.chequeAmountTitleTextView);
                        holder4.amountValueText = (TextView) linearLayout.findViewById(R.id.chequeAmountValueTextView);
                        holder4.amountImage = (ImageView) linearLayout.findViewById(R.id.chequeAmountImageView);
                        holder4.deleteLayout = (LinearLayout) linearLayout.findViewById(R.id.pelmeLiaDeleteLinearLayout);
                        holder4.deleteText = (TextView) linearLayout.findViewById(R.id.pelmeLiaDeleteTextView);
                        holder4.editLayout = (LinearLayout) linearLayout.findViewById(R.id.pelmeLiaEditLinearLayout);
                        holder4.editText = (TextView) linearLayout.findViewById(R.id.pelmeLiaEditTextView);
                        holder4.itemLayout = (LinearLayout) linearLayout.findViewById(R.id.pelmeLiaItem);
                        holder4.numberTitleText = (TextView) linearLayout.findViewById(R.id.chequeNumberTitleTextView);
                        holder4.numberValueText = (TextView) linearLayout.findViewById(R.id.chequeNumberValueTextView);
                        AppUtils.applyFont(holder4.dateText);
                        AppUtils.applyFont(holder4.bankText);
                        AppUtils.applyFont(holder4.nameTitleText);
                        AppUtils.applyFont(holder4.nameValueText);
                        AppUtils.applyFont(holder4.amountTitleText);
                        AppUtils.applyFont(holder4.amountValueText);
                        AppUtils.applyFont(holder4.deleteText);
                        AppUtils.applyFont(holder4.editText);
                        AppUtils.applyFont(holder4.numberTitleText);
                        AppUtils.applyFont(holder4.numberValueText);
                        // The delete, edit and whole-row areas all report to onClick, which tells
                        // them apart by view id.
                        holder4.deleteLayout.setOnClickListener(this);
                        holder4.editLayout.setOnClickListener(this);
                        holder4.itemLayout.setOnClickListener(this);
                        linearLayout.setTag(holder4);
                        holder = holder4;
                    }
                    List list2 = this.items;
                    // A null element leaves a recycled row showing its previous reminder.
                    if (list2 != null && list2.get(position) != null) {
                        holder.dateText.setText(String.valueOf(((ChequeBookInfo) this.items.get(position)).getDueDate()));
                        BankModel chequeBank = DepositUtil.getBankModelByCode(((ChequeBookInfo) this.items.get(position)).getIssuerBankCode());
                        TextView textView = holder.bankText;
                        // An unknown issuer code, or a bank model with a null name, falls back to
                        // the bank_unknown string. The image falls back to other_bank only when no
                        // model is found; otherwise the model's id field is used as the drawable
                        // resource.
                        String s = chequeBank == null ? null : chequeBank.name;
                        if (s == null) {
                            s = activity2.getString(R.string.bank_unknown);
                        }
                        textView.setText(s);
                        holder.bankImage.setImageResource(chequeBank != null ? chequeBank.id : R.drawable.other_bank);
                        holder.nameValueText.setText(((ChequeBookInfo) this.items.get(position)).getPayTo());
                        holder.amountValueText.setText(AppUtils.formatNegativeWithCommas(String.valueOf(((ChequeBookInfo) this.items.get(position)).getAmount())));
                        holder.numberValueText.setText(((ChequeBookInfo) this.items.get(position)).getChequeNumber());
                        holder.deleteLayout.setTag(this.items.get(position));
                        holder.editLayout.setTag(this.items.get(position));
                        holder.itemLayout.setTag(this.items.get(position));
                        // Daryafti selects the receive styling. Any other type, including null,
                        // gets the pay styling, and both branches restyle fully so recycled rows
                        // stay consistent.
                        if (((ChequeBookInfo) this.items.get(position)).getType() == PaymentDirection.Daryafti) {
                            holder.nameTitleText.setText(R.string.cheque_Type_Receive_Name);
                            holder.amountImage.setImageResource(R.drawable.rial);
                            holder.amountValueText.setTextColor(ContextCompat.getColor(activity2, R.color.depositColor));
                        } else {
                            holder.nameTitleText.setText(R.string.cheque_Type_Pay_Name);
                            holder.amountImage.setImageResource(R.drawable.red_rial);
                            holder.amountValueText.setTextColor(ContextCompat.getColor(activity2, R.color.withdrawColor));
                        }
                    }
                    return view;
                } catch (Exception e) {
                    // Failures are dropped and the row is returned as bound so far, or null if
                    // inflation never completed.
                    e.getMessage();
                    return view;
                }
            }
        }
    }

    /**
     * Reads the tapped area's tag as this mode's element and routes by view id. The target screen
     * is taken from BaseActivity.lastActivity, not from the activity field, so the action applies
     * to whichever screen was last recorded there.
     */
    @Override
    public final void onClick(View v) {
        switch (this.listType) {
            case 0:
                try {
                    // Mode 0 casts lastActivity to ChequeBookListActivity without an instanceof
                    // check; a different screen throws ClassCastException, which the outer catch
                    // swallows.
                    if (v != null && v.getTag() != null) {
                        TransactionRecord chequeRequest2 = (TransactionRecord) v.getTag();
                        if (v.getId() == R.id.chequeDeleteLinearLayout) {
                            ((ChequeBookListActivity) BaseActivity.lastActivity).showConfirmDialog(chequeRequest2);
                        } else if (v.getId() == R.id.chequeItem) {
                            ChequeBookListActivity chequeBookListActivity = (ChequeBookListActivity) BaseActivity.lastActivity;
                            try {
                                Intent intent = new Intent(chequeBookListActivity, ChequeBookRegisterDetailActivity.class);
                                // The whole record travels under the cheque_book_request_info key
                                // for the detail screen to read.
                                intent.putExtra("cheque_book_request_info", chequeRequest2);
                                chequeBookListActivity.startActivity(intent);
                            } catch (Exception exception2) {
                                exception2.getMessage();
                            }
                        }
                    }
                } catch (Exception exception3) {
                    exception3.getMessage();
                }
                return;
            case 1:
                // Unlike the other modes this path does not check v for null, and a tag of another
                // type is not caught here.
                if (v.getTag() != null) {
                    PelmeLia pelmeLia = (PelmeLia) v.getTag();
                    // Nothing happens unless the last recorded screen is the reminder list.
                    if (BaseActivity.lastActivity instanceof PelmeLiaListActivity) {
                        PelmeLiaListActivity pelmeLiaListActivity = (PelmeLiaListActivity) BaseActivity.lastActivity;
                        // Each tap rebuilds the option list from scratch in the screen's items
                        // field.
                        pelmeLiaListActivity.items = new ArrayList();
                        // A reminder already in the Passed, Return, Back or Spend state gets codes
                        // 6 and 7 (received and pay labels). Any other state, including Default,
                        // gets codes 1, 2 and 3 (passed, return and back), plus 4 (spend) only
                        // when recurring. Delete, code 5, is always appended last. Example: a
                        // recurring Default reminder yields 1, 2, 3, 4, 5, while a Return reminder
                        // yields 6, 7, 5.
                        switch (ActionType.fromValue(pelmeLia.reminderType)) {
                            case Passed:
                            case Return:
                            case Back:
                            case Spend:
                                pelmeLiaListActivity.items.add(new RequestData(null, 6, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_received)));
                                pelmeLiaListActivity.items.add(new RequestData(null, 7, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_pay)));
                                break;
                            default:
                                pelmeLiaListActivity.items.add(new RequestData(null, 1, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_passed)));
                                pelmeLiaListActivity.items.add(new RequestData(null, 2, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_return)));
                                pelmeLiaListActivity.items.add(new RequestData(null, 3, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_back)));
                                if (pelmeLia.recurring) {
                                    pelmeLiaListActivity.items.add(new RequestData(null, 4, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_spend)));
                                }
                                break;
                        }
                        pelmeLiaListActivity.items.add(new RequestData(null, 5, 0, BaseActivity.lastActivity.getResources().getString(R.string.cheque_reminder_change_delete)));
                        // The options are copied into an array of the same size because
                        // setItemsArray takes an array.
                        RequestData[] chequeItemsList = new RequestData[pelmeLiaListActivity.items.size()];
                        for (int i = 0; i < pelmeLiaListActivity.items.size(); i++) {
                            chequeItemsList[i] = pelmeLiaListActivity.items.get(i);
                        }
                        MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(BaseActivity.lastActivity);
                        messageDialogBuilder.setTitleRes(R.string.cheque_reminder_change_type);
                        // themeResId carries the layout used to draw each option row.
                        messageDialogBuilder.params.themeResId = R.layout.view_simple_row;
                        // The selection handler receives the list screen and the tapped reminder,
                        // so the chosen option can be applied to that reminder.
                        messageDialogBuilder.setItemsArray(chequeItemsList, new DialogActionListener3(7, pelmeLiaListActivity, pelmeLia));
                        messageDialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, null);
                        messageDialogBuilder.params.hasTitle = true;
                        messageDialogBuilder.show();
                    }
                }
                return;
            default:
                // Acts only when the last recorded screen is the MBS reminder list; taps while
                // another screen is recorded are ignored.
                if (v != null && v.getTag() != null) {
                    ChequeBookInfo pelmeLiaInfo = (ChequeBookInfo) v.getTag();
                    if (BaseActivity.lastActivity instanceof PelmeLiaListMBSActivity) {
                        if (v.getId() == R.id.pelmeLiaEditLinearLayout) {
                            PelmeLiaListMBSActivity pelmeLiaListMBSActivity = (PelmeLiaListMBSActivity) BaseActivity.lastActivity;
                            // The reminder goes as a Parcelable under cheque_reminder inside a
                            // Bundle stored under alert_bundle. Request code 1002 is what the list
                            // screen receives back with the edit result.
                            Intent intent2 = new Intent(pelmeLiaListMBSActivity, PelmeLiaEditMBSActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putParcelable("cheque_reminder", pelmeLiaInfo);
                            intent2.putExtra("alert_bundle", mBundle);
                            pelmeLiaListMBSActivity.startActivityForResult(intent2, 1002);
                        } else if (v.getId() == R.id.pelmeLiaDeleteLinearLayout) {
                            try {
                                // This only asks for confirmation; the OK listener is handed the
                                // reminder, and deletion can only follow from it.
                                MessageDialogBuilder messageDialogBuilder2 = ((BaseActivity) BaseActivity.lastActivity).createAlertDialogBuilder();
                                String string2 = BaseActivity.lastActivity.getString(R.string.cheque_Alert12);
                                messageDialogBuilder2.params.message = string2;
                                messageDialogBuilder2.setNegativeButtonRes(R.string.cmd_Cancel, new DialogActionListener(4));
                                messageDialogBuilder2.setPositiveButtonRes(R.string.cmd_Ok, new DialogActionListener4(pelmeLiaInfo, 12));
                                messageDialogBuilder2.show();
                            } catch (Exception exception) {
                                exception.getMessage();
                            }
                        } else if (v.getId() == R.id.pelmeLiaItem) {
                            try {
                                // A tap on the row body builds a ChequeRequest carrying the
                                // reminder's cheque id and fires it; failures are dropped.
                                ChequeRequest policy = new ChequeRequest();
                                policy.policyLevel = pelmeLiaInfo.getChequeId();
                                policy.fire();
                            } catch (Exception exception2) {
                                exception2.getMessage();
                            }
                        }
                    }
                }
                return;
        }
    }
}
