/*
 * Lists stored charge purchase records for one operator at a time, chosen with a segmented radio
 * group. setupForm builds the operator list once through getOperators, hides the buttons of
 * operators with no configured amounts, and checks the saved default operator. loadItems,
 * getReportManager and getDetailActivityClass each read the checked button and map it to that
 * operator's store, record class or detail screen. Each falls back to Irancell when no known
 * button is checked. The three must stay in step, so that items loaded from one store are managed
 * and opened through the matching manager and screen.
 */
package mobile.banking.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import app.bank.model.RequestData;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import app.report3.ReportManagerRef;
import mob.banking.android.R;
import mobile.banking.entity.HamrahChargeRecord;
import mobile.banking.entity.IrancellChargeRecord2;
import mobile.banking.entity.RightelChargeEntity;
import mobile.banking.entity.TaliaChargeEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.AndroidAppConfig;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.view.SegmentedRadioGroup;

public class ChargeCardReportListActivity extends AbstractReportListActivity {

    /**
     * Assigned in setupForm by findViewById. Every method that reads the checked button needs
     * setupForm to have run first.
     */
    public SegmentedRadioGroup operatorSegment;
    /**
     * Cached operators that have at least one configured amount. Built on the first call of
     * getOperators and kept afterwards.
     */
    public RequestData[] operators;

    /**
     * Threshold for both a saved radio id and an amount count: a value above it means something
     * was chosen or configured.
     */
    public final static int NO_SELECTION = 0;

    @Override
    public final Class getDetailActivityClass() {
        // Any id that matches none of the four buttons also yields the Irancell detail screen.
        int checkedRadioButtonId = operatorSegment.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.irancell_radio)
            return ChargeCardReportActivity.class;
        else if (checkedRadioButtonId == R.id.mci_radio)
            return HamrahChargeCardReportActivity.class;
        else if (checkedRadioButtonId == R.id.talia_radio)
            return TaliaChargeCardReportActivity.class;
        else if (checkedRadioButtonId == R.id.rightel_radio)
            return RightelChargeCardReportActivity.class;
        else
            return ChargeCardReportActivity.class;
    }

    @Override
    public final String buildItemTitle(TransactionRecord recordItem) {
        String operatorTitle = "";

        // recordKind is parsed as an int and mapped: 18 to Irancell, 19 to Hamrah, 29 to Rightel,
        // 30 to Talia. Other kinds leave the operator title empty, and a non-numeric kind throws
        // NumberFormatException.
        switch (Integer.parseInt(recordItem.recordKind)) {
            case 18:
                operatorTitle = getString(R.string.charge_Irancell);
                break;

            case 19:
                operatorTitle = getString(R.string.charge_Hamrah);
                break;

            case 29:
                operatorTitle = getString(R.string.charge_Rightel);
                break;

            case 30:
                operatorTitle = getString(R.string.charge_Talia);
                break;
        }

        // Every record is read as IrancellChargeRecord2 for its amount. For example, amount
        // "50000" of kind 19 gives the first description text, 50,000 in Persian digits, the
        // second description text, then the Hamrah name.
        return getString(R.string.report_Desc_Charge_0)
                + " "
                + AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(((IrancellChargeRecord2) recordItem).chargeAmount))
                + " "
                + getString(R.string.report_Desc_Charge_1)
                + " "
                + operatorTitle;
    }

    @Override
    public final ArrayList loadItems() {
        ArrayList reportItems = null;
        int checkedRadioButtonId = operatorSegment.getCheckedRadioButtonId();
        // Every branch passes the same -1 to findAll; only the manager and the record class
        // differ.
        if (checkedRadioButtonId == R.id.irancell_radio) {
            reportItems = new ArrayList<>(Arrays.asList(ReportManagerProvider.getInstance().irancellChargeManager.findAll(IrancellChargeRecord2.class, -1)));
        } else if (checkedRadioButtonId == R.id.mci_radio) {
            reportItems = new ArrayList<>(Arrays.asList(ReportManagerProvider.getInstance().hamrahChargeManager.findAll(HamrahChargeRecord.class, -1)));
        } else if (checkedRadioButtonId == R.id.talia_radio) {
            reportItems = new ArrayList<>(Arrays.asList(ReportManagerProvider.getInstance().taliaChargeManager.findAll(TaliaChargeEntity.class, -1)));
        } else if (checkedRadioButtonId == R.id.rightel_radio) {
            reportItems = new ArrayList<>(Arrays.asList(ReportManagerProvider.getInstance().rightelChargeManager.findAll(RightelChargeEntity.class, -1)));
        }
        // When no known button is checked, reportItems is still null, so the Irancell records are
        // loaded, matching the fallback in getReportManager.
        if (reportItems == null)
            reportItems = new ArrayList<>(Arrays.asList(ReportManagerProvider.getInstance().irancellChargeManager.findAll(IrancellChargeRecord2.class, -1)));
        return reportItems;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.report_ChargeCard);
    }

    @Override
    public final ReportManager2 getReportManager() {
        // Same selection and fallback as loadItems, so actions on the list reach the store the
        // items came from.
        ReportManagerRef manager = null;
        int checkedRadioButtonId = operatorSegment.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.irancell_radio) {
            manager = ReportManagerProvider.getInstance().irancellChargeManager;
        } else if (checkedRadioButtonId == R.id.mci_radio) {
            manager = ReportManagerProvider.getInstance().hamrahChargeManager;
        } else if (checkedRadioButtonId == R.id.talia_radio) {
            manager = ReportManagerProvider.getInstance().taliaChargeManager;
        } else if (checkedRadioButtonId == R.id.rightel_radio) {
            manager = ReportManagerProvider.getInstance().rightelChargeManager;
        }

        if (manager == null)
            manager = ReportManagerProvider.getInstance().irancellChargeManager;
        return manager;
    }

    @Override
    public final void onRefresh() {
        refreshList();
    }

    @Override
    public final void setupForm() {
        RequestData selectedItem = null;
        // getOperators must run first because the default selection is looked up in its result.
        getOperators();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved default is a radio button id stored under "defaultOperator2". Irancell's id is
        // used when nothing was saved.
        int defaultRadioButton = sp.getInt("defaultOperator2", R.id.irancell_radio);

        // The saved id is matched against each operator's typeCode. With no match, for example a
        // saved operator that has no configured amounts, the first available operator is used.
        if (operators != null)
            for (RequestData operator : operators)
                if (operator.typeCode == defaultRadioButton) {
                    selectedItem = operator;
                    break;
                }
        if (selectedItem == null)
            selectedItem = operators[0];

        operatorSegment = (SegmentedRadioGroup) findViewById(R.id.reportChargeCardOperatorSegment);
        operatorSegment.setVisibility(View.VISIBLE);
        // The listener is attached before any button is checked below.
        operatorSegment.setOnCheckedChangeListener(new ActivityRadioListener(this, 2));

        // Hides the buttons of operators without configured amounts, using the same test that
        // getOperators uses to include them.
        hideEmptyOperator(R.id.irancell_radio);
        hideEmptyOperator(R.id.mci_radio);
        hideEmptyOperator(R.id.rightel_radio);
        hideEmptyOperator(R.id.talia_radio);

        super.setupForm();
        // The tag holds the validated selection as a string, while the check below uses the raw
        // saved id.
        operatorSegment.setTag(String.valueOf(selectedItem.typeCode));

        // A saved id above zero is checked. If that check throws, or the id is not above zero,
        // Irancell is checked instead.
        if (defaultRadioButton > NO_SELECTION) {
            try {
                operatorSegment.check(defaultRadioButton);
            } catch (Exception e) {
                operatorSegment.check(R.id.irancell_radio);
            }
        } else
            operatorSegment.check(R.id.irancell_radio);
    }

    public final void hideEmptyOperator(int radioGroupID) {

        int count = 0;

        // The count comes from the operator's card-charge and top-up amount lists. An id that is
        // not one of the four keeps count at zero, so that view is hidden too.
        if (radioGroupID == R.id.irancell_radio)
            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts());
        else if (radioGroupID == R.id.mci_radio)
            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardMciAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts());
        else if (radioGroupID == R.id.rightel_radio)
            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts());
        else if (radioGroupID == R.id.talia_radio)
            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts());

        // A count of zero or less hides the button with GONE, so it takes no space in the segment.
        if (count <= 0)
            DialogHelper.setViewVisibility(View.GONE, findViewById(radioGroupID));
    }


    /**
     * @return الیست اوپراتر
     */
    public final RequestData[] getOperators() {

        // Built only once. Later calls return the cached array even if the configured amounts
        // change.
        if (operators == null) {
            ArrayList<RequestData> operatorItems = new ArrayList<>();

            // Operators are added in the order Irancell, MCI, Talia, Rightel, each only when its
            // two amount lists give a count above zero. The second RequestData argument is that
            // operator's radio button id.
            int count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardIrancellAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpIrancellAmounts());
            if (count > NO_SELECTION)
                operatorItems.add(new RequestData(null, R.id.irancell_radio, R.drawable.irancell, getResources().getString(R.string.charge_Irancell)));

            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardMciAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpMciAmounts());
            if (count > NO_SELECTION)
                operatorItems.add(new RequestData(null, R.id.mci_radio, R.drawable.mci, getResources().getString(R.string.charge_Hamrah)));

            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardTaliaAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpTaliaAmounts());
            if (count > NO_SELECTION)
                operatorItems.add(new RequestData(null, R.id.talia_radio, R.drawable.talia, getResources().getString(R.string.charge_Talia)));

            count = BankingUtils.countItems(AndroidAppConfig.INSTANCE.getChargeCardRightelAmounts(), AndroidAppConfig.INSTANCE.getChargeTopUpRightelAmounts());
            if (count > NO_SELECTION)
                operatorItems.add(new RequestData(null, R.id.rightel_radio, R.drawable.rightel, getResources().getString(R.string.charge_Rightel)));

            // Copies the list into a fixed-size array, which is empty when no operator has
            // amounts.
            operators = new RequestData[operatorItems.size()];

            for (int i = 0; i < operatorItems.size(); i++) {
                operators[i] = operatorItems.get(i);
            }
        }
        return operators;
    }

}
