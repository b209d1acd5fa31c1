/*
 * One adapter class serves six list screens, picked by the type passed to the constructor. Values
 * 0 to 4 each have their own branch, and any other value takes the SepahInstallmentListActivity
 * branch. Count, item and id work the same for every type; only getView differs. Each getView
 * branch casts activity to one screen class and each element of items to one record class, so
 * activity, items and layoutResId must be set to matching values before the list draws. Each
 * branch inflates a row on first use, builds a DetailViewHolder through
 * BaseItemAdapter.createHolder, writes two fixed captions once and caches the holder in the view
 * tag. Later binds only fill the value views.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import app.banking.model.CardReportItem;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CreditCardReportResultActivity;
import mobile.banking.activity.PayaListResultActivity;
import mobile.banking.activity.PolListResultActivity;
import mobile.banking.activity.SatnaListResultActivity;
import mobile.banking.activity.SepahInstallmentListActivity;
import mobile.banking.activity.SubmittedChequeListActivity;
import mobile.banking.model.SepahInstallmentInfo;
import mobile.banking.session.BillDetail;
import mobile.banking.session.ChequeInfo;
import mobile.banking.session.IndexedRecord;
import mobile.banking.session.RecordDetail;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppUtils;

final public class ListResultAdapter extends BaseItemAdapter {

    public ArrayList items;
    public int layoutResId;
    public BaseActivity activity;
    /**
     * Fixed at construction. Negative values and values above 4 all use the default getView
     * branch.
     */
    public final int type;
    public ListResultAdapter(int i) {
        this.type = i;
    }

    /**
     * Every case returns items.size(), so items must be set before the list asks for its count.
     * getItem returns null for an unset list, but this method does not check.
     */
    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Every case is the same: the element at i, or null when items is unset. An index out of range
     * throws IndexOutOfBoundsException.
     */
    @Override
    public final Object getItem(int i) {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.get(i);
                }
                return null;
            case 1:
                ArrayList arrayList2 = this.items;
                if (arrayList2 != null) {
                    return arrayList2.get(i);
                }
                return null;
            case 2:
                ArrayList arrayList3 = this.items;
                if (arrayList3 != null) {
                    return arrayList3.get(i);
                }
                return null;
            case 3:
                ArrayList arrayList4 = this.items;
                if (arrayList4 != null) {
                    return arrayList4.get(i);
                }
                return null;
            case 4:
                ArrayList arrayList5 = this.items;
                if (arrayList5 != null) {
                    return arrayList5.get(i);
                }
                return null;
            default:
                ArrayList arrayList6 = this.items;
                if (arrayList6 != null) {
                    return arrayList6.get(i);
                }
                return null;
        }
    }

    /**
     * The row position is the id for every type, so an id does not stay with its item when the
     * list changes.
     */
    @Override
    public final long getItemId(int i) {
        switch (this.type) {
            case 0:
                return i;
            case 1:
                return i;
            case 2:
                return i;
            case 3:
                return i;
            case 4:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                // The cast is not caught, so binding a type-0 row throws if activity is not a
                // SubmittedChequeListActivity.
                SubmittedChequeListActivity submittedChequeListActivity = (SubmittedChequeListActivity) this.activity;
                ChequeInfo chequeInfo = (ChequeInfo) this.items.get(i);
                DetailViewHolder detailViewHolder = null;
                if (view == null) {
                    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. The row
                    // is inflated with no parent, and the cast needs the layout's root to be a
                    // LinearLayout.
                    view = (LinearLayout) ((LayoutInflater) submittedChequeListActivity.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
                    // Captions are written only when a row is created. A recycled view comes from
                    // the same adapter and so from the same type, which means its captions are
                    // still right.
                    detailViewHolder = BaseItemAdapter.createHolder(view);
                    detailViewHolder.amountView.setText(submittedChequeListActivity.getString(R.string.cheque_Number));
                    detailViewHolder.dateView.setText(submittedChequeListActivity.getString(R.string.cheque_NameOfBank));
                    view.setTag(detailViewHolder);
                } else {
                    // A recycled view must carry the DetailViewHolder tag that this adapter set
                    // when it created the row.
                    detailViewHolder = (DetailViewHolder) view.getTag();
                }
                // For a null record nothing is written, so a recycled row keeps the values of the
                // record it showed before.
                if (chequeInfo != null) {
                    TextView textView = detailViewHolder.detailView;
                    if (textView != null) {
                        textView.setText(chequeInfo.getTitle());
                    }
                    TextView textView2 = detailViewHolder.labelView;
                    if (textView2 != null) {
                        // The amount is formatted by AppUtils.formatNegativeWithCommas, then
                        // joined to the Rial string with one space.
                        textView2.setText(AppUtils.formatNegativeWithCommas(chequeInfo.getAmount()) + " " + submittedChequeListActivity.getString(R.string.balance_Rial));
                    }
                    TextView textView3 = detailViewHolder.statusView;
                    if (textView3 != null) {
                        textView3.setText(chequeInfo.getChequeNumber());
                    }
                    TextView textView4 = detailViewHolder.actionView;
                    if (textView4 != null) {
                        textView4.setText(chequeInfo.getBankName());
                    }
                }
                return view;
            case 1:
                CreditCardReportResultActivity creditCardReportResultActivity = (CreditCardReportResultActivity) this.activity;
                CardReportItem cardReportItem = (CardReportItem) this.items.get(i);
                DetailViewHolder detailViewHolder2 = null;
                if (view == null) {
                    view = (LinearLayout) ((LayoutInflater) creditCardReportResultActivity.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
                    detailViewHolder2 = BaseItemAdapter.createHolder(view);
                    detailViewHolder2.amountView.setText(creditCardReportResultActivity.getString(R.string.creditCard_debt));
                    detailViewHolder2.dateView.setText(creditCardReportResultActivity.getString(R.string.creditCard_payed));
                    // This type shows both icons and hides the thumbnail with INVISIBLE, so the
                    // thumbnail still takes up its space in the row.
                    detailViewHolder2.iconPrimary.setVisibility(View.VISIBLE);
                    detailViewHolder2.iconSecondary.setVisibility(View.VISIBLE);
                    detailViewHolder2.thumbnail.setVisibility(View.INVISIBLE);
                    view.setTag(detailViewHolder2);
                } else {
                    detailViewHolder2 = (DetailViewHolder) view.getTag();
                }
                if (cardReportItem != null) {
                    TextView textView5 = detailViewHolder2.detailView;
                    if (textView5 != null) {
                        textView5.setText(cardReportItem.currency);
                    }
                    TextView textView6 = detailViewHolder2.labelView;
                    if (textView6 != null) {
                        textView6.setText(cardReportItem.accountName);
                    }
                    TextView textView7 = detailViewHolder2.statusView;
                    if (textView7 != null) {
                        // limit and balance are cast to long before formatting, so any fractional
                        // part is cut off toward zero. For example, 1234.9 becomes "1234".
                        textView7.setText(AppUtils.formatNegativeWithCommas(String.valueOf((long) cardReportItem.limit)));
                    }
                    TextView textView8 = detailViewHolder2.actionView;
                    if (textView8 != null) {
                        textView8.setText(AppUtils.formatNegativeWithCommas(String.valueOf((long) cardReportItem.balance)));
                    }
                }
                return view;
            case 2:
                PayaListResultActivity payaListResultActivity = (PayaListResultActivity) this.activity;
                BillDetail billDetail = (BillDetail) this.items.get(i);
                DetailViewHolder detailViewHolder3 = null;
                if (view == null) {
                    view = (LinearLayout) ((LayoutInflater) payaListResultActivity.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
                    detailViewHolder3 = BaseItemAdapter.createHolder(view);
                    detailViewHolder3.amountView.setText(payaListResultActivity.getString(R.string.satna_list_destination_bank));
                    detailViewHolder3.dateView.setText(payaListResultActivity.getString(R.string.satna_list_sheba_destination));
                    view.setTag(detailViewHolder3);
                } else {
                    detailViewHolder3 = (DetailViewHolder) view.getTag();
                }
                // The BillDetail fields go to the four views as follows: title to detailView, body
                // as a Rial amount to labelView, footer to statusView and iconUrl to actionView.
                if (billDetail != null) {
                    TextView textView9 = detailViewHolder3.detailView;
                    if (textView9 != null) {
                        textView9.setText(billDetail.title);
                    }
                    TextView textView10 = detailViewHolder3.labelView;
                    if (textView10 != null) {
                        textView10.setText(AppUtils.formatNegativeWithCommas(billDetail.body) + " " + payaListResultActivity.getString(R.string.balance_Rial));
                    }
                    TextView textView11 = detailViewHolder3.statusView;
                    if (textView11 != null) {
                        textView11.setText(billDetail.footer);
                    }
                    TextView textView12 = detailViewHolder3.actionView;
                    if (textView12 != null) {
                        textView12.setText(billDetail.iconUrl);
                    }
                }
                return view;
            case 3:
                PolListResultActivity polListResultActivity = (PolListResultActivity) this.activity;
                RecordDetail recordDetail = (RecordDetail) this.items.get(i);
                DetailViewHolder detailViewHolder4 = null;
                if (view == null) {
                    view = (LinearLayout) ((LayoutInflater) polListResultActivity.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
                    detailViewHolder4 = BaseItemAdapter.createHolder(view);
                    detailViewHolder4.amountView.setText(polListResultActivity.getString(R.string.transfer_DestOwner_Sheba));
                    detailViewHolder4.dateView.setText(polListResultActivity.getString(R.string.destSheba3));
                    view.setTag(detailViewHolder4);
                } else {
                    detailViewHolder4 = (DetailViewHolder) view.getTag();
                }
                // This branch has the same shape as type 2, using the RecordDetail fields extra,
                // subtitle, actionLabel and iconUrl.
                if (recordDetail != null) {
                    TextView textView13 = detailViewHolder4.detailView;
                    if (textView13 != null) {
                        textView13.setText(recordDetail.extra);
                    }
                    TextView textView14 = detailViewHolder4.labelView;
                    if (textView14 != null) {
                        textView14.setText(AppUtils.formatNegativeWithCommas(recordDetail.subtitle) + " " + polListResultActivity.getString(R.string.balance_Rial));
                    }
                    TextView textView15 = detailViewHolder4.statusView;
                    if (textView15 != null) {
                        textView15.setText(recordDetail.actionLabel);
                    }
                    TextView textView16 = detailViewHolder4.actionView;
                    if (textView16 != null) {
                        textView16.setText(recordDetail.iconUrl);
                    }
                }
                return view;
            case 4:
                SatnaListResultActivity satnaListResultActivity = (SatnaListResultActivity) this.activity;
                IndexedRecord indexedRecord = (IndexedRecord) this.items.get(i);
                DetailViewHolder detailViewHolder5 = null;
                if (view == null) {
                    // Unlike the other branches, there is no LinearLayout cast here, so this
                    // layout's root may be any kind of View.
                    view = ((LayoutInflater) satnaListResultActivity.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
                    detailViewHolder5 = BaseItemAdapter.createHolder(view);
                    detailViewHolder5.amountView.setText(satnaListResultActivity.getString(R.string.satna_list_deposit_number));
                    detailViewHolder5.dateView.setText(satnaListResultActivity.getString(R.string.satna_list_deposit_owner));
                    view.setTag(detailViewHolder5);
                } else {
                    detailViewHolder5 = (DetailViewHolder) view.getTag();
                }
                if (indexedRecord != null) {
                    TextView textView17 = detailViewHolder5.detailView;
                    if (textView17 != null) {
                        textView17.setText(indexedRecord.subtitle);
                    }
                    TextView textView18 = detailViewHolder5.labelView;
                    if (textView18 != null) {
                        textView18.setText(AppUtils.formatNegativeWithCommas(indexedRecord.footer) + " " + satnaListResultActivity.getString(R.string.balance_Rial));
                    }
                    TextView textView19 = detailViewHolder5.statusView;
                    if (textView19 != null) {
                        textView19.setText(indexedRecord.title);
                    }
                    TextView textView20 = detailViewHolder5.actionView;
                    if (textView20 != null) {
                        textView20.setText(indexedRecord.actionUrl);
                    }
                    // The separator is shown only when count is exactly 1, and any other value, 0
                    // included, hides it. It is set on every bind, so recycled rows stay correct.
                    if (indexedRecord.count == 1) {
                        detailViewHolder5.separator.setVisibility(View.VISIBLE);
                    } else {
                        detailViewHolder5.separator.setVisibility(View.GONE);
                    }
                    // New listeners are attached on every bind, so they always refer to the record
                    // now shown. panelTwo gets action 0 and panelOne gets action 1, and
                    // SatnaActionListener picks its dialog text by that action.
                    detailViewHolder5.panelTwo.setOnClickListener(new SatnaActionListener(indexedRecord, 0));
                    detailViewHolder5.panelOne.setOnClickListener(new SatnaActionListener(indexedRecord, 1));
                }
                return view;
            default:
                // This branch handles every type other than 0 to 4.
                SepahInstallmentListActivity sepahInstallmentListActivity = (SepahInstallmentListActivity) this.activity;
                SepahInstallmentInfo sepahInstallmentInfo = (SepahInstallmentInfo) this.items.get(i);
                DetailViewHolder detailViewHolder6 = null;
                if (view == null) {
                    view = (LinearLayout) ((LayoutInflater) sepahInstallmentListActivity.getSystemService("layout_inflater")).inflate(this.layoutResId, (ViewGroup) null);
                    detailViewHolder6 = BaseItemAdapter.createHolder(view);
                    detailViewHolder6.amountView.setText(sepahInstallmentListActivity.getString(R.string.loan_installment_amount));
                    detailViewHolder6.dateView.setText(sepahInstallmentListActivity.getString(R.string.loan_installment_payment_date));
                    // Both icons are made visible when the row is created. With a non-null record,
                    // iconSecondary is hidden again on every bind, so it stays visible only in
                    // rows whose record is null.
                    detailViewHolder6.iconPrimary.setVisibility(View.VISIBLE);
                    detailViewHolder6.iconSecondary.setVisibility(View.VISIBLE);
                    view.setTag(detailViewHolder6);
                } else {
                    detailViewHolder6 = (DetailViewHolder) view.getTag();
                }
                if (sepahInstallmentInfo != null) {
                    TextView textView21 = detailViewHolder6.detailView;
                    if (textView21 != null) {
                        textView21.setText(sepahInstallmentInfo.dueDate);
                    }
                    TextView textView22 = detailViewHolder6.labelView;
                    if (textView22 != null) {
                        textView22.setText(sepahInstallmentInfo.getStatusText(sepahInstallmentListActivity));
                    }
                    TextView textView23 = detailViewHolder6.statusView;
                    if (textView23 != null) {
                        // The description is passed through AmountFormatter.format rather than
                        // formatNegativeWithCommas, and no currency string is added.
                        textView23.setText(AmountFormatter.format(sepahInstallmentInfo.description));
                    }
                    TextView textView24 = detailViewHolder6.actionView;
                    if (textView24 != null) {
                        textView24.setText(sepahInstallmentInfo.paymentDate);
                    }
                    // Images are reset on every bind, and setImageResource(0) clears the secondary
                    // icon's image before it is hidden.
                    detailViewHolder6.thumbnail.setImageResource(R.drawable.time);
                    detailViewHolder6.iconPrimary.setImageResource(R.drawable.red_rial);
                    detailViewHolder6.iconSecondary.setImageResource(0);
                    detailViewHolder6.iconSecondary.setVisibility(View.GONE);
                }
                return view;
        }
    }
}
