/*
 * Confirmation screen for a periodic transfer, reporting type 9. The rows and the message depend
 * on the report's period transfer type: "0" reuses the parent's deposit-number rows, and any other
 * type builds sheba rows here. The schedule rows are appended after either set, sharing the
 * running counter. getMessage sends the type and the OTP converted to Latin digits. For types "1"
 * and "2" it also sends the destination owner's name split into first and last name.
 */
package mobile.banking.activity;

import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import mobile.banking.message.PeriodicTransferConfirmMessage;
import app.message.SignedRequest;
import mobile.core.model.bank.BankModel;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.DateUtil;
import mobile.banking.util.FarsiUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.PersianUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

import org.bouncycastle.util.encoders.Base64;

public class PeriodicTransferConfirmActivity extends TaldeTroConfirmActivity{
    @Override
    public SignedRequest getMessage() {

        PeriodicTransferConfirmMessage message = new PeriodicTransferConfirmMessage();
        message.setTransferType(((TaldeTroReport)transactionReport).getPeriodTransferType());
        message.setOtp(PersianUtil.convertToEnglishNumber(otp));

        // getPeriodTransferType must be non-null, since equals is called on it. Only types "1" and
        // "2" send the owner's name.
        if(((TaldeTroReport)transactionReport).getPeriodTransferType().equals("1") ||
                ((TaldeTroReport)transactionReport).getPeriodTransferType().equals("2")){

            String destOwner = FarsiUtil.getUnshapedString2(((TaldeTroReport)transactionReport).getAlsaVioOwner(), true);
            // The name is split at its first space; a name without one becomes the first name
            // whole, with an empty last name. For "X Y Z" the first
            // name is "X" and the last name is "Y Z".
            int spaceIndex = destOwner.indexOf(" ");
            message.setFirstName(spaceIndex < 0 ? destOwner : destOwner.substring(0, spaceIndex));
            message.setLastName(spaceIndex < 0 ? "" : destOwner.substring(spaceIndex + 1));
        }
        return message;
    }

    @Override
    protected ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> items;
        if(transferReport.getPeriodTransferType().equals("0")) // 0 => transfer by depositNumber
            items = super.getItems();
        else                                                   // else => transfer by sheba
            items = getShebaItems();

        // The schedule rows always come last, and their ids continue from counter after whichever
        // row set was built.
        fillPeriodicItems(items);

        return items;
    }

    protected ArrayList<BaseMenuModel> getShebaItems() {
        ArrayList<BaseMenuModel> arrayList = new ArrayList<>();

        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Source), ((TaldeTroReport) transactionReport).getSrcDeposit(), 0, 0, null));
        // The sheba is stored as Base64 of a big integer's bytes. It is decoded, written in
        // decimal and padded on the left to 24 characters, and this padded form is also used for
        // the bank lookup below.
        String shebaNumber = AppUtils.padLeft(new BigInteger(Base64.decode(transferReport.getAlsaVio())).toString(), 24);
        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Sheba), getString(R.string.transfer_Sheba_Prefix) + AppHelper.latinDigitsToPersian(shebaNumber), 0, 0, null));
        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Deposit_Owner), FarsiUtil.getUnshapedString2(((TaldeTroReport) transactionReport).getAlsaVioOwner(),true), 0, 0, null));

        // A status row is added only when the status name is non-empty.
        if (((TaldeTroReport) transactionReport).getStatusName()!=null && ((TaldeTroReport) transactionReport).getStatusName().length()>0)
            arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.satna_list_deposit_status), ((TaldeTroReport) transactionReport).getStatusName(), 0, 0, null));

        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Amount3), AppUtils.getSeparatedValue(AppHelper.latinDigitsToPersian(((TaldeTroReport) transactionReport).getTransferAmount())), 0, R.drawable.green_rial, null));

        BankModel bankModel = DepositUtil.getBankModelByAccount(shebaNumber);
        // A bank row appears only when the lookup finds a bank that has a number and a non-empty
        // name.
        if (bankModel.hasNumber && bankModel.name != null && bankModel.name.length() > 0) {
            arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.transfer_Bank),bankModel.name, 0, bankModel.id, 0, 12, null));
        }
        // The source and destination descriptions always close the sheba rows.
        addSourceAndDestinationDescription(arrayList);

        return arrayList;
    }


    /**
     * The period row is added only when both day and day type are non-empty. Its text is part1,
     * the day, the unit and part4 joined by spaces, e.g. day "2" with type "1" reads part1 + " 2 "
     * + week label + " " + part4. An unmapped type code leaves the unit out, leaving a double
     * space.
     */
    protected  void fillPeriodicItems(ArrayList<BaseMenuModel> arrayList){

        // for periodic

        if(((TaldeTroReport)transactionReport).getPeriodDay()!=null &&((TaldeTroReport)transactionReport).getPeriodDay().length()>0 &&
                ((TaldeTroReport)transactionReport).getPeriodDayType()!=null &&((TaldeTroReport)transactionReport).getPeriodDayType().length()>0){

        String periodType = "";
        periodType += getString(R.string.periodic_type_text_part1);
        periodType += " ";
        periodType += ((TaldeTroReport)transactionReport).getPeriodDay();
        periodType += " ";
        if(((TaldeTroReport)transactionReport).getPeriodDayType().equals(String.valueOf(0)))
            periodType += getString(R.string.periodic_type_day);
        else if(((TaldeTroReport)transactionReport).getPeriodDayType().equals(String.valueOf(1)))
            periodType += getString(R.string.periodic_type_week);
        else if(((TaldeTroReport)transactionReport).getPeriodDayType().equals(String.valueOf(2)))
            periodType += getString(R.string.periodic_type_month);
        periodType += " ";
        periodType += getString(R.string.periodic_type_text_part4);

        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.periodic_transfer_period), periodType, 0, 0, null));

        }
        // The count and hour rows are always added, even when their values are empty.
        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.periodic_transfer_transferCount), ((TaldeTroReport) transactionReport).getPeriodCount(), 0, 0, null));
        arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.periodic_transfer_transferHour), ((TaldeTroReport) transactionReport).getPeriodHour(), 0, 0, null));


        String date = ((TaldeTroReport)transactionReport).getTransferDate();
        // The start date is shown only when it passes hasValidValue, and then only after
        // DateUtil.addCorrespondValueToDate converts it.
        if (ValidationUtil.hasValidValue(date)) {
            date =  DateUtil.addCorrespondValueToDate(date);
            arrayList.add(new BaseMenuModel(counter++, getResources().getString(R.string.periodic_transfer_startDate), date, 0, 0, null));
        }
    }

    @Override
    protected String getDestinationDescriptionTitle() {
        // The sheba types "1" and "2" use the plain description title, and any other type uses the
        // destination description title.
        if(((TaldeTroReport)transactionReport).getPeriodTransferType().equals("1") ||
                ((TaldeTroReport)transactionReport).getPeriodTransferType().equals("2")){

            return getResources().getString(R.string.transfer_Description);
        }
        else{
            return getResources().getString(R.string.transfer_Description_Destination);
        }
    }

    @Override
    protected int getType() {
        return 9;
    }
}
