package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

import app.report3.ReportManagerProvider;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShebaActivity;
import mobile.banking.entity.AlsaVio;
import mobile.banking.entity.BaseRecord;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionState;
import mobile.core.model.bank.BankModel;

/**
 * The Sheba notebook's list work: loading the stored destination Shebas in their order, building
 * the rows a list shows, opening one for editing and saving a new row order after a drag.
 */
public final class ShebaUtil {

    private ShebaUtil() {
    }

    /** The stored destination Shebas, sorted by their order (bankCode), as EntityComparator 1 sorts them. */
    public static List<BaseRecord> loadShebas() {
        ArrayList<BaseRecord> shebas = new ArrayList<>();
        Collections.addAll(shebas, ReportManagerProvider.getInstance().destShebaStore.findAll(AlsaVio.class, 0));
        Collections.sort(shebas, new EntityComparator(1));
        return shebas;
    }

    /**
     * One row per Sheba that matches the search (name, number or bank name, as the notebook search
     * matches them). orderTreeMap is refilled with each row's index and the order its Sheba has, and
     * lastOrder gets the highest order, so a new Sheba goes after it.
     */
    public static ArrayList<SelectBaseMenuModel> getShebaRowItems(List<BaseRecord> entities, TreeMap<Integer, Integer> orderTreeMap,
                                                                  String search, AtomicInteger lastOrder) {
        List<BaseRecord> shebas = entities != null ? entities : loadShebas();
        ArrayList<SelectBaseMenuModel> items = new ArrayList<>();
        orderTreeMap.clear();
        for (BaseRecord record : shebas) {
            AlsaVio item = (AlsaVio) record;
            lastOrder.set(Math.max(lastOrder.get(), item.bankCode));
            BankModel bankModel = DepositUtil.getBankModelByAccount(item.getDepositNumber());
            String depositName = item.getDepositName() != null ? item.getDepositName() : "";
            String bankName = "(" + bankModel.name + ")";
            if (search != null && !search.equals("")
                    && !(depositName.toLowerCase(Locale.getDefault()).contains(search)
                    || item.getDepositNumber().contains(search)
                    || bankName.contains(search)))
                continue;
            orderTreeMap.put(items.size(), item.bankCode);
            items.add(new SelectBaseMenuModel(items.size(), depositName, item.getDepositNumber(), bankModel.id, R.drawable.trigger, item,
                    R.layout.view_row_select_just_sheba, bankName, DragListUtil.generateDragListUniqueId(item.getDepositNumber())));
        }
        return items;
    }

    /** Opens the Sheba screen on the given Sheba, which edits it in place. */
    public static void editShebaEntity(AlsaVio alsaVio) {
        Activity activity = GeneralActivity.lastActivity;
        Intent intent = new Intent(activity, ShebaActivity.class);
        intent.putExtra("deposit", alsaVio);
        activity.startActivity(intent);
    }

    /**
     * After a drag the rows stand in their new places: each row's Sheba takes the order that was
     * listed at its new index, and a Sheba whose order changed is saved (with the sync flag, as an
     * edit saves it).
     */
    public static void doMoveRow(TreeMap<Integer, Integer> orderTreeMap, ArrayList<SelectBaseMenuModel> items) {
        for (int i = 0; i < items.size(); i++) {
            Integer order = orderTreeMap.get(i);
            if (order == null || !(items.get(i).getValue() instanceof AlsaVio))
                continue;
            AlsaVio sheba = (AlsaVio) items.get(i).getValue();
            if (sheba.bankCode != order) {
                sheba.bankCode = order;
                SessionState.saveDestShebaAndSetSyncFlag(sheba);
            }
        }
    }

    /**
     * The destination Sheba of a transfer report: its stored form is the Base64 of the number's
     * bytes, read back and padded to 24 digits as SatnaTransferConfirmActivity and
     * PeriodicTransferConfirmActivity do.
     */
    public static String getShebaFromEncodedValue(mobile.banking.entity.TaldeTroReport report) {
        return AppUtils.padLeft(new java.math.BigInteger(org.bouncycastle.util.encoders.Base64.decode(report.getAlsaVio())).toString(), 24);
    }

    /** The same Sheba with the IR prefix (the form the Pol messages send). */
    public static String getShebaFromEncodedValueWithIR(mobile.banking.entity.TaldeTroReport report) {
        return DepositUtil.addIrPrefix(getShebaFromEncodedValue(report));
    }

    /**
     * The destination Sheba from the report's stored form (TaldeTroActivity's getCydeRexNumber for
     * a non-local destination): Base64 of the number's BigInteger bytes. It is decoded, left-padded
     * back to 24 digits and given the IR prefix, as the transfer message does.
     */
    public static String getDestinationShebaFromBinaryAsString(String binary) {
        try {
            return DepositUtil.addIrPrefix(AppUtils.padLeft(AppHelper.persianDigitsToLatin(
                    new java.math.BigInteger(org.bouncycastle.util.encoders.Base64.decode(binary)).toString()), 24));
        } catch (Exception e) {
            return null;
        }
    }
}
