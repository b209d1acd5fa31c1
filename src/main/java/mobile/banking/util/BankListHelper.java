/*
 * Keeps a process-wide list of banks for bank pickers, plus helpers that open card invoices and
 * the paya support page. loadBanks fills the static banks list once from the BinRegistry models
 * cached in DepositUtil. After that, index 0 holds a placeholder and index 1 the "057" bank, and
 * arrayBanks and filterSupportedBanks rely on this when they skip index 0. Lookups and filters
 * call loadBanks themselves, so no setup call is needed first. getBanksForType hands its result to
 * the callback within the same call. showSupportedBanks passes it a BankUtil$4 callback, whose
 * fields CallbackRunner reads to show a bank picker.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.bank.model.RequestData;
import app.banking.model.ResultListener;
import kotlin.collections.ArraysKt;
import app.chargetype.AppDefaults;
import glide.config.BinRegistry;
import wallet.state.WalletState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardInvoiceFireTask;
import mobile.banking.activity.BelnotixBaseActivity;
import mobile.banking.activity.WebViewPayaSupportActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.enums.BankListType;
import mobile.banking.enums.InvoiceType;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.service.BankingRestRequest;
import mobile.banking.rest.service.IResultCallback;
import mobile.banking.session.SessionState;
import mobile.core.model.bank.BankModel;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

public final class BankListHelper {

    /**
     * Built lazily by loadBanks and holds RequestData entries; it is not rebuilt while non-null.
     */
    public static ArrayList banks = null;
    public static BankListHelper instance = null;
    /**
     * Untyped so it can hold either the activity set by getInstance or the MessageDialogBuilder
     * that CallbackRunner stores there. showCardInvoice casts it to Context.
     */
    public Object context;

    public static RequestData[] arrayBanks(Context context) {
        loadBanks(context);
        // The array is one shorter than the list because the placeholder at index 0 is left out;
        // element i comes from list index i + 1.
        RequestData[] requestDataArr = new RequestData[banks.size() - 1];
        for (int i = 0; i < requestDataArr.length; i++) {
            requestDataArr[i] = (RequestData) banks.get(i + 1);
        }
        return requestDataArr;
    }

    public static RequestData findBankByCode(final int i, final Context context) {
        loadBanks(context);
        int i2 = 0;
        while (i2 < BankListHelper.banks.size()) {
            // The payload text is parsed as a decimal integer, so leading zeros are ignored: a
            // payload of "057" matches i = 57. A payload that is not a number throws
            // NumberFormatException out of this method.
            if (Integer.valueOf(((RequestData) BankListHelper.banks.get(i2)).payload.toString()).intValue() == i) {
                return (RequestData) BankListHelper.banks.get(i2);
            }
            i2++;
        }
        // Returns null when no entry matches; if several match, the first one wins.
        return null;
    }

    public static RequestData findBankById(final int i, final Context context) {
        loadBanks(context);
        int i2 = 0;
        while (i2 < BankListHelper.banks.size()) {
            // Matches on typeCode instead of the payload.
            if (((RequestData) BankListHelper.banks.get(i2)).typeCode == i) {
                return (RequestData) BankListHelper.banks.get(i2);
            }
            i2++;
        }
        return null;
    }

    public static void getBanksForType(final BankListType factor, final IResultCallback callback) {
        // ALL returns every bank except the placeholder. For any type other than the two handled
        // here, the callback is never called.
        if (factor.equals(BankListType.ALL)) {
            final RequestData[] allBanks = arrayBanks(MobileApplication.instance);
            callback.onSuccess(allBanks);
        } else if (factor.equals(BankListType.BELNOTIX_SUPPORTED_BANKS)) {
            final MobileApplication application = MobileApplication.instance;
            final PostLoginConfigResponse cachedPostLoginConfigResponse = BankingUtils.postLoginConfigHolder.getPostLoginConfig();
            ArrayList pichakSupportedBanks = null;
            if (cachedPostLoginConfigResponse != null) {
                pichakSupportedBanks = cachedPostLoginConfigResponse.getPichakSupportedBanks();
            }
            // When the cached config is missing, or its list is null, the built-in default codes
            // are used instead.
            if (pichakSupportedBanks == null) {
                pichakSupportedBanks = new ArrayList(ArraysKt.toList(AppDefaults.defaultCodes));
            }
            filterSupportedBanks(application, pichakSupportedBanks, callback);
        }
    }

    public static RequestData[] getAllBanks(Context context) {
        loadBanks(context);
        // Unlike arrayBanks, this result includes the placeholder at index 0.
        final int size = banks.size();
        final RequestData[] array = new RequestData[size];
        for (int i = 0; i < size; ++i) {
            array[i] = (RequestData) banks.get(i);
        }
        return array;
    }

    /**
     * One instance is kept for the life of the process; each call stores the calling activity in
     * it.
     */
    public static BankListHelper getInstance(Activity context) {
        if (BankListHelper.instance == null) {
            final BankListHelper helper = new BankListHelper();
            BankListHelper.instance = helper;
        }
        BankListHelper.instance.context = context;
        return BankListHelper.instance;
    }

    public static String getBankDisplayName(Context context, String bankName) {
        try {
            // Any name containing the resalat bank name is shortened to exactly that name, but
            // only when MobileApplication.instance is set.
            if (bankName.contains(context.getString(R.string.resalat_bank_name)) && MobileApplication.instance != null) {
                bankName = context.getString(R.string.resalat_bank_name);
            }
        } catch (Exception ex) {
            // Any failure, such as a null bankName, returns the name unchanged.
            ex.getMessage();
        }
        return bankName;
    }

    public static void filterSupportedBanks(Context context, ArrayList supportedBankCodes, IResultCallback callback) {
        // loadBanks only builds the list when it is null, so an empty list stays empty and the
        // result is an empty array.
        if (BankListHelper.banks == null || banks.size() == 0) {
            loadBanks(context);
        }
        ArrayList list = new ArrayList();
        // Starting at 1 skips the placeholder.
        for (int i = 1; i < BankListHelper.banks.size(); ++i) {
            // substring(1) drops the payload's first character before the lookup, so a payload
            // "057" is looked up as "57". contains compares with equals, so the list must hold
            // equal objects, such as the String "57".
            if (supportedBankCodes.contains(((RequestData) BankListHelper.banks.get(i)).payload.toString().substring(1))) {
                list.add((RequestData) BankListHelper.banks.get(i));
            }
        }
        RequestData[] requestDataArr = new RequestData[list.size()];
        for (int j = 0; j < list.size(); ++j) {
            requestDataArr[j] = (RequestData) list.get(j);
        }
        callback.onSuccess(requestDataArr);
    }

    public static SpannableString createLinkSpan(String template, String linkText) {
        String fullText = String.format(template, linkText);
        // indexOf finds the first occurrence, so if the template's own text already contains
        // linkText before the placeholder, that earlier text gets the style. Example: template
        // "Call %s" with linkText "1234" gives "Call 1234", styled from index 5 to 9.
        int startIndex = fullText.indexOf(linkText);

        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new UnderlineSpan(), startIndex, startIndex + linkText.length(), 0);
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(MobileApplication.instance, R.color.link_Color)),
                startIndex, startIndex + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static void loadBanks(final Context context) {
        // This runs only once per process: a non-null list, even an empty one, is never refilled.
        if (BankListHelper.banks == null) {
            BankListHelper.banks = new ArrayList();
            // The registry map is copied into DepositUtil.bankModelCache only when that cache is
            // null. Because the copy is a HashMap, it does not keep the LinkedHashMap's order.
            if (DepositUtil.bankModelCache == null) {
                final BinRegistry registry = BinRegistry.INSTANCE;
                final LinkedHashMap banksByCode = registry.getBankModels();
                DepositUtil.bankModelCache = new HashMap(banksByCode);
            }
            final HashMap retrieveBankData = DepositUtil.bankModelCache;
            // The map must hold an entry under "057". That entry is added first, so it gets number
            // 1, ahead of every other bank.
            final BankModel bankModel = (BankModel) retrieveBankData.get("057");
            BankListHelper.banks.add(new RequestData(bankModel.number, 1, bankModel.id, bankModel.name));
            retrieveBankData.values();
            int n = 2;
            for (final Map.Entry entry : (Set<Map.Entry>) retrieveBankData.entrySet()) {
                final BankModel bankModel2 = (BankModel) entry.getValue();
                // Null models and the "057" model are skipped, so the latter is not listed twice.
                // The rest are numbered from 2 in the map's iteration order.
                if (bankModel2 == null || bankModel2 == bankModel) {
                    continue;
                }
                BankListHelper.banks.add(new RequestData(bankModel2.number, n, bankModel2.id, bankModel2.name));
                ++n;
            }
            // The placeholder is inserted last, at index 0, which shifts the others up; it ends
            // first, with number 0 and the other_bank icon.
            BankListHelper.banks.add(0, new RequestData("0", 0, R.drawable.other_bank, context.getString(R.string.cheque_BankName0)));
        }
    }

    public static void addSupportInfoView(final LinearLayout linearLayout) {
        try {
            // The info row is inserted at position 0 so it sits above the layout's existing
            // children, and its cancel control is hidden.
            final View inflate = ((LayoutInflater) MobileApplication.instance.getSystemService("layout_inflater")).inflate(R.layout.layout_info_content, null);
            linearLayout.addView(inflate, 0);
            final TextView textView = (TextView) inflate.findViewById(R.id.textViewInfoContent);
            final ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewInfo);
            final TextView textView2 = (TextView) inflate.findViewById(R.id.supportedBankNotificationTextView);
            imageView.setImageResource(R.drawable.info);
            inflate.findViewById(R.id.layoutCancel).setVisibility(View.GONE);
            // createLinkSpan underlines the bankTelSupporting part of the text and gives it the
            // link colour.
            textView.setText(createLinkSpan(MobileApplication.instance.getString(R.string.bankTelText), MobileApplication.instance.getString(R.string.bankTelSupporting)));
            AppUtils.applyFont(textView);
            AppUtils.applyFont(textView2);
            textView.setOnClickListener(new SafeOnClickListener());
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public static void openPayaSupportHelp() {
        try {
            final String lastMessage = SessionState.payaSupportContent;
            // Content cached from an earlier fetch in this session opens the page at once, with no
            // network call.
            if (lastMessage != null && !lastMessage.isEmpty()) {
                openPayaSupportPage();
            } else {
                try {
                    final GetHTMLRequestEntity getHTMLRequestEntity = new GetHTMLRequestEntity();
                    getHTMLRequestEntity.setHtmlKey("paya_support");
                    // The loaded HTML is kept for the session, then the page opens.
                    final IResultCallback<mobile.banking.rest.entity.KeyValueResponseEntity, String> bankUtil$1 =
                            new IResultCallback<mobile.banking.rest.entity.KeyValueResponseEntity, String>() {
                                @Override
                                public void onSuccess(mobile.banking.rest.entity.KeyValueResponseEntity result) {
                                    SessionState.payaSupportContent = result.getValue();
                                    openPayaSupportPage();
                                }

                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void writeToParcel(android.os.Parcel dest, int flags) {
                                }
                            };
                    // The result comes back through bankUtil$1, which caches it and opens the
                    // page. If sending throws, nothing is shown.
                    final BankingRestRequest bankingRestRequest = new BankingRestRequest(12);
                    getHTMLRequestEntity.getMessagePayloadAsString();
                    bankingRestRequest.send(getHTMLRequestEntity.getMessagePayloadAsJSON(), bankUtil$1, BaseActivity.lastActivity, false);
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        } catch (Exception ex2) {
            ex2.getMessage();
        }
    }

    public static void openPayaSupportPage() {
        try {
            // Starts from BaseActivity.lastActivity rather than a passed context. On any failure
            // the user sees a long fail message instead.
            final Intent intent = new Intent(BaseActivity.lastActivity, (Class) WebViewPayaSupportActivity.class);
            BaseActivity.lastActivity.startActivity(intent);
        } catch (Exception ex) {
            final Context lastActivity = BaseActivity.lastActivity;
            DialogUtil.showMessage(lastActivity, Toast.LENGTH_LONG, lastActivity.getString(R.string.errorLoadingBanksTel), MessageType.Fail);
        }
    }

    public void processCardNumber(String cardNumber, InvoiceType invoiceFromCards) {
        // Dashes are stripped before the invoice lookup, so "1234-5678" becomes "12345678". A null
        // number does nothing.
        if (cardNumber != null) {
            try {
                showCardInvoice(cardNumber.replace("-", ""), invoiceFromCards);
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    public void showCardInvoice(final String s, final InvoiceType invoiceType) {
        try {
            String cardServerId = "";
            // The dash-free number is the key into WalletState.itemsById. A missing map or card
            // leaves the server id empty.
            final Map itemsById = WalletState.itemsById;
            if (itemsById != null) {
                final SourceCardResponseDomainModel sourceCardResponseDomainModel = (SourceCardResponseDomainModel) itemsById.get(s);
                if (sourceCardResponseDomainModel != null) {
                    cardServerId = sourceCardResponseDomainModel.serverId;
                }
            }
            // A known server id opens the invoice in place; otherwise CardInvoiceActivity is
            // started with the card found by number. With a server id but some other invoice type,
            // nothing happens.
            if (cardServerId != null && !cardServerId.isEmpty()) {
                if (invoiceType == InvoiceType.InvoiceFromCards) {
                    try {
                        BaseActivity.lastActivity.runOnUiThread(new com.google.android.material.datepicker.i(cardServerId, s, 21));
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                } else if (invoiceType == InvoiceType.InvoiceFromTopServices) {
                    final Activity lastActivity2 = BaseActivity.lastActivity;
                    // From top services, the invoice is refreshed only if the current activity is
                    // already a CardInvoiceActivity. Mode 2 is used when the by-date radio button
                    // is checked, otherwise mode 1.
                    if (lastActivity2 instanceof CardInvoiceActivity) {
                        final CardInvoiceActivity activity = (CardInvoiceActivity) lastActivity2;
                        try {
                            final int invoiceMode = activity.segmentedDepositGroup.getCheckedRadioButtonId() == R.id.radio_invoice_by_date ? 2 : 1;
                            BaseActivity.lastActivity.runOnUiThread(new CardInvoiceFireTask(activity, cardServerId, invoiceMode));
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                }
            } else {
                final Intent intent = new Intent(BaseActivity.lastActivity, (Class) CardInvoiceActivity.class);
                // The activity is started from this.context, which must be a Context at this
                // point; getInstance sets it to an activity.
                intent.putExtra("card", CardDataStore.Companion.findCardByNumber(s));
                ((Context) this.context).startActivity(intent);
            }
        } catch (Exception ex2) {
            ex2.getMessage();
        }
    }

    public void showSupportedBanks(final ResultListener listener, final BelnotixBaseActivity activity) {
        try {
            // The BankUtil$4 callback carries this helper, the activity and the listener so they
            // can be read back when the bank list arrives.
            final BankUtil$4 bankUtil$4 = new BankUtil$4(this, activity, listener);
            getBanksForType(BankListType.BELNOTIX_SUPPORTED_BANKS, bankUtil$4);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
