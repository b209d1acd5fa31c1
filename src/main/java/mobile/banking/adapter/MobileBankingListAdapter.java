/*
 * Binds rows for several list screens through one BaseAdapter, where an integer view type fixed at
 * construction picks the row layout and the binding. getView hands each position to one private
 * binder per type. Each binder inflates layoutResId only when no recycled row is given, caches the
 * child views in a holder object stored as the row's tag, and then fills that holder from the item
 * at the position. The list, context and layout id are public fields, and each binder casts them
 * to the activity and element type its screen expects, so they must match the view type. Click
 * handling is attached once per inflated row, and the bound item travels to it through the clicked
 * view's tag.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import app.actions.StringHelpers;
import app.banking.model.FingerprintItem;
import app.prefs.keys.DisplayItem;

import mobile.banking.activity.ActionClickListener;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.FingerprintSettingActivity;
import mobile.banking.activity.LoginInformationListActivity;
import mobile.banking.activity.MBSChargeReportResultActivity;
import mobile.banking.activity.MapActivity;
import mobile.banking.activity.PeriodicTransferListActivity;
import mobile.banking.activity.SatchelListActivity;
import mobile.banking.activity.SatchelOperationListActivity;
import mobile.banking.activity.ViewClickHandler;
import mobile.banking.map.BranchEntity;
import mobile.banking.rest.entity.LoginInfoResponseEntity;
import mobile.banking.session.BaseRecord;
import mobile.banking.session.ChargeInfo;
import mobile.banking.session.CompositeRecord;
import mobile.banking.session.Invoice;
import mobile.banking.session.PayeeInfo;
import mobile.banking.session.PayerInfo;
import mobile.banking.session.PeriodicTransferDetail;
import mobile.banking.session.SimpleRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogHelper;

/**
 * Each adapter instance serves exactly one screen: viewType is final, so the counting, lookup and
 * binding branches chosen for an instance never change during its life.
 */
public class MobileBankingListAdapter extends BaseAdapter {

    /**
     * Values 0 to 7 each have their own binder. Any other value, negative ones included, falls
     * through to the default branch, which binds satchel operation rows.
     */
    public final int viewType; // selects which row layout and binding is used
    /**
     * Raw list whose element type depends on the view type. Every type except 0 is cast to
     * ArrayList in getCount and getItem, so those types need an ArrayList or they throw
     * ClassCastException.
     */
    public List items;
    /**
     * Most binders cast this to a specific activity class, for example MapActivity for type 5. A
     * context of any other class fails with ClassCastException on the first bind. Type 3 is the
     * exception, since it only needs a plain Context.
     */
    public Context context;
    /**
     * Inflated with a null parent for every new row. Each binder also casts the result or looks up
     * ids that must exist in this layout.
     */
    public int layoutResId;

    /**
     * Sets only viewType. items, context and layoutResId stay null or 0 until the caller assigns
     * the public fields. Until then, getCount throws NullPointerException because it calls size()
     * without a null check.
     */
    public MobileBankingListAdapter(int viewType) {
        this.viewType = viewType;
    }

    // ViewType 3
    public MobileBankingListAdapter(ArrayList items, Context context, int layoutResId) {
        this.viewType = 3;
        this.context = context;
        this.items = items;
        this.layoutResId = layoutResId;
    }

    // ViewType 0
    public MobileBankingListAdapter(List items, BaseActivity activity, int layoutResId) {
        this.viewType = 0;
        this.context = activity;
        this.items = items;
        this.layoutResId = layoutResId;
    }

    // ViewType 6
    public MobileBankingListAdapter(ArrayList items, PeriodicTransferListActivity activity, int layoutResId) {
        this.viewType = 6;
        this.context = activity;
        this.items = items;
        this.layoutResId = layoutResId;
    }

    @Override
    public final int getCount() {
        switch (viewType) {
            case 0: return items.size();
            case 1: return ((ArrayList) items).size();
            case 2: return ((ArrayList) items).size();
            case 3: return ((ArrayList) items).size();
            case 4: return ((ArrayList) items).size();
            case 5: return ((ArrayList) items).size();
            case 6: return ((ArrayList) items).size();
            case 7: return ((ArrayList) items).size();
            default: return ((ArrayList) items).size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (viewType) {
            case 0: return items != null ? items.get(position) : null;
            case 1: return items != null ? ((ArrayList) items).get(position) : null;
            case 2: return items != null ? (FingerprintItem) ((ArrayList) items).get(position) : null;
            case 3: return items != null ? ((ArrayList) items).get(position) : null;
            case 4: return items != null ? ((ArrayList) items).get(position) : null;
            case 5: return items != null ? ((ArrayList) items).get(position) : null;
            case 6: return items != null ? ((ArrayList) items).get(position) : null;
            case 7: return items != null ? ((ArrayList) items).get(position) : null;
            default: return items != null ? ((ArrayList) items).get(position) : null;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (viewType) {
            case 0:case 1:case 2:case 3:case 4:case 5:case 6:case 7:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
            case 0: return getView0(position, convertView, parent);
            case 1: return getView1(position, convertView, parent);
            case 2: return getView2(position, convertView, parent);
            case 3: return getView3(position, convertView, parent);
            case 4: return getView4(position, convertView, parent);
            case 5: return getView5(position, convertView, parent);
            case 6: return getView6(position, convertView, parent);
            case 7: return getView7(position, convertView, parent);
            default: return getView8(position, convertView, parent);
        }
    }

    // --- ViewType 0: Text Icon Layout ---
    private View getView0(int position, View convertView, ViewGroup parent) {
        // Holder caching the description text and the icon for the text-and-icon rows.
        PlaceholderClickListener holder;
        if (convertView == null) {
            // Only here is the context narrowed to BaseActivity, so type 0 needs a BaseActivity or
            // a subclass of it.
            LayoutInflater inflater = (LayoutInflater) ((BaseActivity) context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The cast requires the root of layoutResId to be a RelativeLayout. The other binders
            // make the same assumption with LinearLayout.
            convertView = (RelativeLayout) inflater.inflate(this.layoutResId, null);
            holder = new PlaceholderClickListener();
            holder.title = convertView.findViewById(R.id.textViewDescription);
            holder.icon = convertView.findViewById(R.id.iconDeActive);
            convertView.setTag(holder);
        } else {
            holder = (PlaceholderClickListener) convertView.getTag();
        }

        // Reads the list directly rather than through getItem, so a null list throws here instead
        // of yielding null.
        Object data = items.get(position);
        if (data != null) {
            // The icon's tag is replaced on every bind. Code that reads the icon's tag therefore
            // gets the item currently shown, even after the row has been recycled for another
            // position.
            holder.icon.setTag(data);
            if (holder.title != null) {
                AppUtils.applyFont(holder.title);
                // toDisplayText casts the item to DisplayItem, so type 0 lists must hold
                // DisplayItem objects.
                holder.title.setText(toDisplayText(data));
            }
        }
        return convertView;
    }

    // --- ViewType 1: Charge Report ---
    private View getView1(int position, View convertView, ViewGroup parent) {
        // The context must be the charge report activity; it is used later for the mobile-number
        // and PIN labels.
        MBSChargeReportResultActivity activity = (MBSChargeReportResultActivity) context;
        // The item is fetched before any view exists, so an index or cast failure happens before
        // inflation.
        ChargeInfo item = ((ArrayList<ChargeInfo>) items).get(position);
        RowViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) inflater.inflate(this.layoutResId, null);
            holder = new RowViewHolder();

            // The holder field names do not match the views. kindText holds the date, kindView the
            // amount, numberText the source payment, balanceText the operator, currencyText the
            // mobile-number title, aliasText its value, and rootView the layout that wraps them.
            holder.kindText = convertView.findViewById(R.id.dateTextView);
            holder.kindView = convertView.findViewById(R.id.amountTextView);
            holder.numberText = convertView.findViewById(R.id.sourcePaymentValueTextView);
            holder.balanceText = convertView.findViewById(R.id.operatorValueTextView);
            holder.iconView = convertView.findViewById(R.id.operatorImageView);
            holder.currencyText = convertView.findViewById(R.id.mobileNumberTitleTextView);
            holder.aliasText = convertView.findViewById(R.id.mobileNumberValueTextView);
            holder.rootView = convertView.findViewById(R.id.mobileNumberRelativeLayout);

            // Fonts
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_transfer_source_title));
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_transfer_destination_title));
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_transfer_period_title));
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_cancel_textview));
            AppUtils.applyFont(holder.kindText);
            AppUtils.applyFont(holder.kindView);
            AppUtils.applyFont(holder.numberText);
            AppUtils.applyFont(holder.balanceText);
            AppUtils.applyFont(holder.iconView);
            AppUtils.applyFont(holder.currencyText);
            AppUtils.applyFont(holder.aliasText);
            AppUtils.applyFont(convertView.findViewById(R.id.sourcePaymentTitleTextView));
            AppUtils.applyFont(convertView.findViewById(R.id.operatorTitleTextView));

            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }

        if (item != null) {
            if (holder.kindText != null) holder.kindText.setText(item.getPurchaseDate());
            // The amount passes through formatNegativeWithCommas before display. Type 6 formats
            // its amount the same way.
            if (holder.kindView != null) holder.kindView.setText(AppUtils.formatNegativeWithCommas(item.getAmount()));
            if (holder.numberText != null) holder.numberText.setText(item.getSourceNumber());
            if (holder.balanceText != null) holder.balanceText.setText(item.getOperator());

            holder.balanceText.setText(item.getOperatorName()); // overwrites the operator set above
            // The operator image is hidden on every bind, whatever the item holds.
            holder.iconView.setVisibility(View.GONE);

            // A non-empty mobile number wins over the code. If both are set, only the number
            // shows. If both are null or empty, the whole wrapping layout is hidden.
            if (item.getMobileNumber() != null && item.getMobileNumber().length() > 0) {
                holder.currencyText.setText(activity.getString(R.string.charge_MobileNumber));
                holder.aliasText.setText(item.getMobileNumber());
                // Visibility is set in every branch because a recycled row may have been hidden by
                // a previous item.
                holder.rootView.setVisibility(View.VISIBLE);
            } else if (item.getCode() != null && item.getCode().length() > 0) {
                holder.currencyText.setText(activity.getString(R.string.charge_Pin));
                holder.aliasText.setText(item.getCode());
                holder.rootView.setVisibility(View.VISIBLE);
            } else {
                holder.rootView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    // --- ViewType 2: Fingerprint ---
    private View getView2(int position, View convertView, ViewGroup parent) {
        // The activity supplies the colors for the label text. Type 2 items must be
        // FingerprintItem objects.
        FingerprintSettingActivity activity = (FingerprintSettingActivity) context;
        ArrayList<FingerprintItem> list = (ArrayList<FingerprintItem>) items;
        FingerprintItem item = list.get(position);
        LabelIconHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(this.layoutResId, null);
            holder = new LabelIconHolder();
            holder.title = convertView.findViewById(android.R.id.text1);
            holder.icon = convertView.findViewById(android.R.id.icon1);
            // The font is applied only at inflation; the text and color below are reset on every
            // bind.
            AppUtils.applyFont(holder.title);
            convertView.setTag(holder);
        } else {
            holder = (LabelIconHolder) convertView.getTag();
        }

        if (item != null) {
            holder.title.setText(item.label);
            // enabled chooses both the checked or unchecked fingerprint drawable and the label
            // color, so the two always agree.
            holder.icon.setImageResource(item.enabled ? R.drawable.finger_colorful_checked : R.drawable.finger_colorful_unchecked);
            if (item.enabled) {
                holder.title.setTextColor(ContextCompat.getColor(activity, R.color.FingerChecked));
            } else {
                holder.title.setTextColor(ContextCompat.getColor(activity, R.color.firstTextColor));
            }
        }

        // Runs for every bind, even when the item is null, and receives the list size and the
        // position along with the row.
        AppUtils.setItemBackground(convertView, list.size(), position);
        return convertView;
    }

    // --- ViewType 3: Invoice ---
    private View getView3(int position, View convertView, ViewGroup parent) {
        // A plain Context is enough here because this binder only inflates layouts and reads
        // colors.
        Context activity = this.context;
        ArrayList<Invoice> list = (ArrayList<Invoice>) items;
        Invoice item = list.get(position);
        RowViewHolder2 holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) inflater.inflate(this.layoutResId, null);
            holder = new RowViewHolder2();

            // The holder names differ from the views. amountText shows the date, titleText the
            // time, labelTop the deposit-or-credit label, iconLeft its arrow, labelBottom the
            // amount, detailText the balance, and badgeText the description.
            holder.amountText = convertView.findViewById(R.id.invoice_detail_date_textview);
            holder.titleText = convertView.findViewById(R.id.invoice_detail_time_textview);
            holder.labelTop = convertView.findViewById(R.id.invoice_detail_dep_or_cred_textview);
            holder.iconLeft = convertView.findViewById(R.id.invoice_detail_dep_or_cred_image);
            holder.labelBottom = convertView.findViewById(R.id.invoice_detail_amount);
            holder.detailText = convertView.findViewById(R.id.invoice_detail_balance);
            holder.detailIcon = convertView.findViewById(R.id.invoice_detail_amount_icon);
            holder.iconRight = convertView.findViewById(R.id.invoice_detail_balance_icon);
            holder.badgeText = convertView.findViewById(R.id.invoice_detail_description_textview);

            AppUtils.applyFont((TextView) convertView.findViewById(R.id.invoice_detail_amount_title));
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.invoice_detail_balance_title));
            AppUtils.applyFont(holder.amountText);
            AppUtils.applyFont(holder.titleText);
            AppUtils.applyFont(holder.detailText);
            AppUtils.applyFont(holder.labelBottom);
            AppUtils.applyFont(holder.badgeText);
            AppUtils.applyFont(holder.labelTop);
            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder2) convertView.getTag();
        }

        if (item != null) {
            boolean isEmptyDesc = false;
            // The SMS placeholder replaces the description only when the list holds exactly three
            // invoices and the description is null or empty. For example, size 3 with an empty
            // description shows invoice_Description_SMS, while size 4 with an empty description
            // shows an empty text.
            if (list.size() == 3 && (item.getDescription() == null || item.getDescription().length() == 0)) {
                isEmptyDesc = true;
            }

            holder.amountText.setText(item.getOnlyDate());
            holder.titleText.setText(item.getOnlyTime());
            // The balance takes the total amount and the amount view takes the amount, both
            // formatted by formatNumberWithCommas.
            holder.detailText.setText(AppUtils.formatNumberWithCommas(item.getTotalAmount()));
            holder.labelBottom.setText(AppUtils.formatNumberWithCommas(item.getAmount()));
            holder.detailIcon.setImageResource(DepositUtil.getGreenCurrencyIcon(item.getCurrency()));
            holder.iconRight.setImageResource(DepositUtil.getGreenCurrencyIcon(item.getCurrency()));

            // A depOrCred of 0 selects the invoice_Cred label, the down arrow, the currency icons
            // for state false and main_deposit_dep_color. Any other value selects invoice_Dept,
            // the up arrow, the state true icons and main_deposit_cred_color.
            if (item.getDepOrCred() == 0) {
                holder.labelTop.setText(R.string.invoice_Cred);
                holder.iconLeft.setImageResource(R.drawable.down_arrow);
                holder.detailIcon.setImageResource(DepositUtil.getCurrencyIconByState(item.getCurrency(),false));
                holder.iconRight.setImageResource(DepositUtil.getCurrencyIconByState(item.getCurrency(),false));
                // The color is set in both branches so a recycled row never keeps the previous
                // invoice's color.
                holder.labelBottom.setTextColor(ContextCompat.getColor(activity, R.color.main_deposit_dep_color));
            } else {
                holder.labelTop.setText(R.string.invoice_Dept);
                holder.iconLeft.setImageResource(R.drawable.up_arrow);
                holder.detailIcon.setImageResource(DepositUtil.getCurrencyIconByState(item.getCurrency(),true));
                holder.iconRight.setImageResource(DepositUtil.getCurrencyIconByState(item.getCurrency(),true));
                holder.labelBottom.setTextColor(ContextCompat.getColor(activity, R.color.main_deposit_cred_color));
            }

            if (isEmptyDesc) {
                holder.badgeText.setText(R.string.invoice_Description_SMS);
            } else {
                holder.badgeText.setText(item.getDescription());
            }
        }

        return convertView;
    }

    // --- ViewType 4: Login Info ---
    private View getView4(int position, View convertView, ViewGroup parent) {
        // Type 4 requires the login information activity; it supplies the state strings and
        // colors.
        LoginInformationListActivity activity = (LoginInformationListActivity) context;
        ArrayList<LoginInfoResponseEntity> list = (ArrayList<LoginInfoResponseEntity>) items;
        LoginInfoResponseEntity item = list.get(position);
        LoanCellLabels holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) inflater.inflate(this.layoutResId, null);
            holder = new LoanCellLabels();

            // The holder names differ from the views. typeLabel shows the date, startDateLabel the
            // time, endDateLabel the IP, totalAmountLabel the success or fail state, and
            // remainAmountLabel the description.
            holder.typeLabel = convertView.findViewById(R.id.login_information_date_textview);
            holder.startDateLabel = convertView.findViewById(R.id.login_information_time_textview);
            holder.endDateLabel = convertView.findViewById(R.id.login_information_amount);
            holder.totalAmountLabel = convertView.findViewById(R.id.login_information_balance);
            holder.remainAmountLabel = convertView.findViewById(R.id.login_information_description_textview);

            AppUtils.applyFont((TextView) convertView.findViewById(R.id.login_information_amount_title));
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.login_information_balance_title));
            AppUtils.applyFont(holder.typeLabel);
            AppUtils.applyFont(holder.startDateLabel);
            AppUtils.applyFont(holder.endDateLabel);
            AppUtils.applyFont(holder.totalAmountLabel);
            AppUtils.applyFont(holder.remainAmountLabel);

            convertView.setTag(holder);
        } else {
            holder = (LoanCellLabels) convertView.getTag();
        }

        if (item != null) {
            holder.typeLabel.setText(item.getDate());
            holder.startDateLabel.setText(item.getTime());
            holder.endDateLabel.setText(item.getIp());
            holder.remainAmountLabel.setText(item.getDescription());

            // Success and failure both set the state text and color the state and the IP with the
            // same color. Doing this in both branches keeps recycled rows from showing the old
            // color.
            if (item.isSuccess()) {
                holder.totalAmountLabel.setText(activity.getString(R.string.login_information_state_success));
                holder.totalAmountLabel.setTextColor(ContextCompat.getColor(activity, R.color.main_deposit_dep_color));
                holder.endDateLabel.setTextColor(ContextCompat.getColor(activity, R.color.main_deposit_dep_color));
            } else {
                holder.totalAmountLabel.setText(activity.getString(R.string.login_information_state_fail));
                holder.totalAmountLabel.setTextColor(ContextCompat.getColor(activity, R.color.main_deposit_cred_color));
                holder.endDateLabel.setTextColor(ContextCompat.getColor(activity, R.color.main_deposit_cred_color));
            }
        }
        return convertView;
    }

    // --- ViewType 5: Map Branch ---
    private View getView5(int position, View convertView, ViewGroup parent) {
        // MapActivity supplies the colors and the static selectedPosition checked below.
        MapActivity activity = (MapActivity) context;
        BranchViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(this.layoutResId, null);
            holder = new BranchViewHolder();

            // Only the four text views get the custom font; the icons and the distance layout are
            // kept only to be changed on each bind.
            holder.nameText = convertView.findViewById(R.id.vms_branchName_TextView);
            holder.addressText = convertView.findViewById(R.id.vms_branchAddress_TextView);
            holder.nameIcon = convertView.findViewById(R.id.vms_branchName_ImageView);
            holder.distanceText = convertView.findViewById(R.id.vms_branchDistance_TextView);
            holder.distanceLayout = convertView.findViewById(R.id.vms_branchDistance_Layout);
            holder.codeText = convertView.findViewById(R.id.vms_branchCode_TextView);
            holder.distanceIcon = convertView.findViewById(R.id.vms_branch_Distance_ImageView);
            holder.addressIcon = convertView.findViewById(R.id.vms_branchAddress_ImageView);

            AppUtils.applyFont(holder.nameText);
            AppUtils.applyFont(holder.addressText);
            AppUtils.applyFont(holder.distanceText);
            AppUtils.applyFont(holder.codeText);

            convertView.setTag(holder);
        } else {
            holder = (BranchViewHolder) convertView.getTag();
        }

        // Selected and unselected rows currently share the same background
        if (position == MapActivity.selectedPosition) {
            convertView.setBackgroundColor(ContextCompat.getColor(activity, R.color.White));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(activity, R.color.White));
        }

        // Unlike the other binders, this one fetches the item after the holder is ready, so a bad
        // index fails only after a new row has been inflated.
        BranchEntity item = ((ArrayList<BranchEntity>) items).get(position);
        if (item != null) {
            holder.nameText.setText(item.getName());
            holder.addressText.setText(item.getAddress());
            holder.codeText.setText(item.getCode());

            // A kiosk uses its own name icon with the default branch address and distance icons.
            if (item.isKiosk()) {
                DialogHelper.setIconDrawable(holder.nameIcon, R.drawable.kiosk2);
                DialogHelper.setIconDrawable(holder.addressIcon, R.drawable.map_branch_address);
                DialogHelper.setIconDrawable(holder.distanceIcon, R.drawable.map_distance);
            } else if (item.isATM()) {
                DialogHelper.setIconDrawable(holder.nameIcon, R.drawable.ic_atm_bank);
                DialogHelper.setIconDrawable(holder.addressIcon, R.drawable.ic_atm_location);
                DialogHelper.setIconDrawable(holder.distanceIcon, R.drawable.ic_atm_direction);
            } else {
                DialogHelper.setIconDrawable(holder.nameIcon, R.drawable.map_branch_name);
                DialogHelper.setIconDrawable(holder.addressIcon, R.drawable.map_branch_address);
                DialogHelper.setIconDrawable(holder.distanceIcon, R.drawable.map_distance);
            }

            // The distance is divided by 1000 and converted through Double.toString, so BigDecimal
            // holds the printed decimal and not the binary value. It is then rounded to one place,
            // half up. For example, 1234 gives 1.234, which rounds to 1.2, and 1250 gives 1.25,
            // which rounds to 1.3.
            BigDecimal bd = new BigDecimal(Double.toString(item.getDistance()/1000.0)).setScale(1, BigDecimal.ROUND_HALF_UP);
            // Any non-negative distance below 50 rounds to 0.0 and hides both the distance layout
            // and its icon. For example, 49 gives 0.049, which rounds to 0.0, while 50 gives 0.05,
            // which rounds up to 0.1 and is shown.
            if (bd.toString().equals("0.0")) {
                holder.distanceLayout.setVisibility(View.GONE);
                holder.distanceIcon.setVisibility(View.GONE);
            } else {
                // The rounded value is printed through doubleValue, so 1.2 shows as "1.2" and 12
                // shows as "12.0".
                holder.distanceText.setText(String.valueOf(bd.doubleValue()));
                holder.distanceLayout.setVisibility(View.VISIBLE);
                holder.distanceIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    // --- ViewType 6: Periodic Transfer ---
    private View getView6(int position, View convertView, ViewGroup parent) {
        // The activity supplies the Rial suffix and the period phrase strings.
        PeriodicTransferListActivity activity = (PeriodicTransferListActivity) context;
        ArrayList<PeriodicTransferDetail> list = (ArrayList<PeriodicTransferDetail>) items;
        PeriodicTransferDetail item = list.get(position);
        CardItemViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) inflater.inflate(this.layoutResId, null);
            holder = new CardItemViewHolder();

            // The holder names follow the view ids only loosely: titleText is the start date,
            // subtitleText the amount, valueText the source, detailText the destination,
            // footerText the period text, and actionLayout the cancel area.
            holder.titleText = convertView.findViewById(R.id.periodic_transfer_start_date_textview);
            holder.subtitleText = convertView.findViewById(R.id.periodic_transfer_amount_textview);
            holder.valueText = convertView.findViewById(R.id.periodic_transfer_source);
            holder.detailText = convertView.findViewById(R.id.periodic_transfer_destination);
            holder.labelText = convertView.findViewById(R.id.periodic_transfer_destination_title);
            holder.footerText = convertView.findViewById(R.id.periodic_transfer_period);
            holder.actionLayout = convertView.findViewById(R.id.periodic_cancel_relative_layout);
            holder.divider = convertView.findViewById(R.id.periodic_separator);

            AppUtils.applyFont(convertView.findViewById(R.id.periodic_transfer_source_title));
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_transfer_destination_title));
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_transfer_period_title));
            AppUtils.applyFont(convertView.findViewById(R.id.periodic_cancel_textview));
            AppUtils.applyFont(holder.titleText);
            AppUtils.applyFont(holder.subtitleText);
            AppUtils.applyFont(holder.valueText);
            AppUtils.applyFont(holder.detailText);
            AppUtils.applyFont(holder.footerText);

            // The listener is created only once per inflated row. The per-bind tag set below is
            // what ties the cancel area to the transfer currently shown.
            holder.actionLayout.setOnClickListener(new ActionClickListener(3));
            convertView.setTag(holder);
        } else {
            holder = (CardItemViewHolder) convertView.getTag();
        }

        if (item != null) {
            holder.actionLayout.setTag(item);
            // Only active transfers show the cancel area and its separator. Inactive ones hide
            // both so the row shows no cancel action.
            if (item.active) {
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.actionLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }

            if (holder.titleText != null) holder.titleText.setText(item.startDate);
            // The amount is formatted with commas and followed by a space and the Rial string.
            if (holder.subtitleText != null) holder.subtitleText.setText(AppUtils.formatNegativeWithCommas(item.amountText) + " " + activity.getString(R.string.balance_Rial));
            if (holder.valueText != null) holder.valueText.setText(item.sourceAccount);
            if (holder.detailText != null) holder.detailText.setText(item.destinationAccount);
            
            if (holder.footerText != null) {
                // Builds the phrase from part1, then a period count passed through
                // StringHelpers.appendTwoStrings, then a unit, then part2, the transfer count and
                // part3.
                String period = StringHelpers.appendTwoStrings(new StringBuilder().append(activity.getString(R.string.periodic_type_text_part1)).append(" "),item.periodCount," ");
                // periodType "0", "1" and "2" add the day, week or month word. Any other value, or
                // null, adds no unit and leaves the rest of the phrase unchanged.
                if (item.periodType != null && item.periodType.equals("0")){
                    period = period + activity.getString(R.string.periodic_type_day);
                }

                if (item.periodType != null && item.periodType.equals("1")){
                    period = period + activity.getString(R.string.periodic_type_week);
                }

                if (item.periodType != null && item.periodType.equals("2")){
                    period = period + activity.getString(R.string.periodic_type_month);
                }

                period = period + " " + activity.getString(R.string.periodic_type_text_part2) + " " + item.transferCount + " " + activity.getString(R.string.periodic_type_text_part3);
                holder.footerText.setText(period);
                // The hook runs only when a footer view exists, after the whole row has been
                // filled.
                onPeriodicItemBound(holder);
            }
        }
        return convertView;
    }

    /**
     * Does nothing here. It is public and non-final, so a subclass can override it to adjust each
     * periodic transfer row after binding.
     */
    public void onPeriodicItemBound(CardItemViewHolder holder){

    }

    // --- ViewType 7: Satchel List ---
    private View getView7(int position, View convertView, ViewGroup parent) {
        // The cast checks that the context is SatchelListActivity, even though only Context
        // methods are used afterward.
        Context activity = (SatchelListActivity) this.context;
        ArrayList<CompositeRecord> list = (ArrayList<CompositeRecord>) items;
        CompositeRecord item = list.get(position);
        DepositRowHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) inflater.inflate(this.layoutResId, null);
            holder = new DepositRowHolder();

            holder.titleView = convertView.findViewById(R.id.satchelInfo_type_textview);
            AppUtils.applyFont(holder.titleView);
            holder.kindView = convertView.findViewById(R.id.satchelInfo_state_textview);
            AppUtils.applyFont(holder.kindView);
            holder.numberView = convertView.findViewById(R.id.satchelInfo_start_date_textview);
            AppUtils.applyFont(holder.numberView);
            holder.balanceView = convertView.findViewById(R.id.satchelInfo_end_date_textview);
            AppUtils.applyFont(holder.balanceView);
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.satchelInfo_amount_title_textview));
            holder.descriptionView = convertView.findViewById(R.id.satchelInfo_amount_textview);
            AppUtils.applyFont(holder.descriptionView);
            holder.statusView = convertView.findViewById(R.id.satchelInfo_despoit_title_textview);
            AppUtils.applyFont(holder.statusView);
            holder.aliasView = convertView.findViewById(R.id.satchelInfo_deposit_textview);
            AppUtils.applyFont(holder.aliasView);

            holder.updateLayout = convertView.findViewById(R.id.satchelInfo_MoreInfo_Linear);
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.satchelInfo_MoreInfo_TextView));
            holder.invoiceLayout = convertView.findViewById(R.id.satchelInfo_Operation_Linear);
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.satchelInfo_Operation_TextView));

            // One ViewClickHandler per layout per inflated row. The codes 5 and 6 tell the two
            // actions apart, and the row's item reaches them through the layout tags set on every
            // bind.
            holder.updateLayout.setOnClickListener(new ViewClickHandler(5));
            holder.invoiceLayout.setOnClickListener(new ViewClickHandler(6));
            convertView.setTag(holder);
        } else {
            holder = (DepositRowHolder) convertView.getTag();
        }

        if (item != null) {
            holder.updateLayout.setTag(item);
            holder.invoiceLayout.setTag(item);

            // item.title is a key into the type-name map and item.iconUrl a key into the
            // state-name map. A missing key yields null, which a TextView shows as empty text.
            String title = (String) SatchelListActivity.getTypeNames().get(item.title);
            holder.titleView.setText(title);

            String subTitle = (String) SatchelListActivity.getStateNames().get(item.iconUrl);
            holder.kindView.setText(subTitle);

            // actionLabel and actionUrl are displayed in the start-date and end-date views.
            holder.numberView.setText(item.actionLabel);
            holder.balanceView.setText(item.actionUrl);

            // The parent's class decides the amount, title and account text. A null parent, or one
            // that is neither PayeeInfo nor PayerInfo, leaves those three views untouched.
            BaseRecord rawAsset = item.parent;
            if (rawAsset != null) {
                if (rawAsset instanceof PayeeInfo) {
                    PayeeInfo data = (PayeeInfo) rawAsset;
                    String amount = data.value;
                    // Existing commas are stripped before reformatting, so "1,500,000" becomes
                    // "1500000" before formatNegativeWithCommas groups it again.
                    if (amount != null) amount = AppUtils.formatNegativeWithCommas(amount.toString().replace(",", ""));
                    holder.statusView.setText(activity.getString(R.string.satchel_Loan_Number));
                    holder.descriptionView.setText(amount);
                    holder.aliasView.setText(((PayeeInfo) item.parent).label);
                }

                // The destination is either a Sheba number or a deposit number
                if (rawAsset instanceof PayerInfo) {
                    PayerInfo data = (PayerInfo) rawAsset;
                    String amount = data.value;
                    if (amount != null) amount = AppUtils.formatNegativeWithCommas(amount.toString().replace(",", ""));

                    // hasIrPrefix on the payer's label chooses between the Sheba and deposit
                    // destination titles. The same label is shown as the account text.
                    if (DepositUtil.hasIrPrefix(((PayerInfo) item.parent).label)) {
                        holder.statusView.setText(activity.getString(R.string.satchel_Dest_Sheba));
                    } else {
                        holder.statusView.setText(activity.getString(R.string.satchel_Dest_Deposit));
                    }
                    holder.descriptionView.setText(amount);
                    holder.aliasView.setText(((PayerInfo) item.parent).label);
                }
            }
        }
        return convertView;
    }

    // --- Default view type: Satchel Operation List ---
    private View getView8(int position, View convertView, ViewGroup parent) {
        // Default branch, used for type 8 and any value outside 0 to 7. The items must be
        // SimpleRecord objects.
        ArrayList<SimpleRecord> list = (ArrayList<SimpleRecord>) items;
        SimpleRecord item = list.get(position);
        TextRowHolder holder;

        if (convertView == null) {
            // The context is cast to SatchelOperationListActivity only to obtain the inflater.
            LayoutInflater inflater = (LayoutInflater) ((SatchelOperationListActivity) context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = (LinearLayout) inflater.inflate(this.layoutResId, null);
            holder = new TextRowHolder();

            holder.titleText = convertView.findViewById(R.id.satchel_detail_date_textview);
            AppUtils.applyFont(holder.titleText);
            holder.valueText = convertView.findViewById(R.id.satchel_detail_status_textview);
            AppUtils.applyFont(holder.valueText);
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.satchel_detail_operation_type_title));
            holder.extraText = convertView.findViewById(R.id.satchel_detail_operation_type);
            AppUtils.applyFont(holder.extraText);
            AppUtils.applyFont((TextView) convertView.findViewById(R.id.satchel_detail_agent_title));
            holder.actionText = convertView.findViewById(R.id.satchel_detail_agent);
            AppUtils.applyFont(holder.actionText);

            convertView.setTag(holder);
        } else {
            holder = (TextRowHolder) convertView.getTag();
        }

        if (item != null) {
            // item.body indexes the operation-type map and item.footer the state map. An unknown
            // key shows as empty text.
            String opType = (String) SatchelOperationListActivity.getTypeNames().get(item.body);
            String opState = (String) SatchelOperationListActivity.getStateNames().get(item.footer);
            // The date and agent views show their fields through String.valueOf.
            holder.titleText.setText(String.valueOf(item.iconUrl));
            holder.actionText.setText(String.valueOf(item.title));
            holder.valueText.setText(opState);
            holder.extraText.setText(opType);
        }
        return convertView;
    }

    /**
     * Public and overridable. The default casts the item to DisplayItem and lets
     * AppUtils.buildDeviceInfo build the row text, so other element types throw
     * ClassCastException.
     */
    public String toDisplayText(Object object) {
        DisplayItem displayItem = (DisplayItem) object;
        return AppUtils.buildDeviceInfo(displayItem);
    }

    /**
     * A linear scan that returns the index of the first invoice with an equal sequence, or -1 when
     * none matches. For example, sequences 7, 9, 9 searched for 9 give 1. It assumes items is an
     * ArrayList of Invoice, as in type 3.
     */
    public int indexOfInvoice(Invoice item) {
        ArrayList<Invoice> list = (ArrayList<Invoice>) items;
        for (int i = 0; i < list.size(); i++) {
            if (item.getSequence() == list.get(i).getSequence())
                return i;
        }
        return -1;
    }
}
