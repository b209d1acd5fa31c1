package mobile.banking.entity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Vector;

import encoding.Base64Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.DialogUtil;

/**
 * Record of a bill payment, stored as one comma-separated line; the fields after the card header
 * start at index 12 and keep a fixed order.
 */
public class BillPaymentEntity extends CardRecord {

    public String sourceNumber;
    public String sourceName;
    public String billsData = "";


    public String description = "";


    public String targetNumber;
    public String amount;
    public String currency;
    public String status2;
    public String date;
    public String time2;
    public String trackingCode;
    public String itemsData;
    public String itemNote;
    public String itemReference;
    public String itemOwner;
    public String itemBranch;
    public String itemKind;
    // Read by BillReportEntityMapper when the record is copied into the bill payment cache; the
    // stored line does not hold them, so a loaded record leaves them null and the mapper falls back
    // to the bill report info.
    public String billId;
    public String paymentId;
    public String seqNumber;
    public String referenceNumber;
    public String alsaVioNumber;
    public String alsaVioOwner;
    public String alsaVioName;
    public String destComment;
    public String srcComment;
    public String centralBankTransferDetailType;
    public String transactionStatus;
    public String errorCode;
    // A payment to a special organization (SpecialOrganizationActivity): the source deposit, its
    // description and the organization's name are set there, the deposit owner's name from the
    // bill number reply; the confirm screen shows them. The stored line does not hold them.
    public String sourceDeposit;
    public String sourceDescription;
    public String organizationName;
    public String depositOwnerName;
    public java.util.List<?> extraData;
    // The special organization payment's reply rows (user access id, UI reference and item
    // number as text), set by ActivityObserver on success; the stored line does not hold them.
    public String userAccessIdText;
    public String uiReference;
    public String itemNumberText;
    // The bill report's code, note, reference and message texts (BillViewModel.submitBillReport sets
    // them empty); the stored line does not hold them.
    public String code;
    public String note;
    public String reference;
    public String message;
    /** The bill report's type code (BillViewModel sets "W"); the stored line does not hold it. */
    public String type;

    public void setMessage(String message) {
        this.message = message;
    }

    public BillPaymentEntity() {
        recordKind = "3";
    }

    @Override
    public final String getDescription() {
        // The description is built once and cached; later changes to the fields do not show until
        // description is reset to "".
        if (description.length() == 0) {
            if (sourceNumber != null && sourceNumber.length() > 0) {
                description = sourceNumber;
            }
            if (sourceName != null && sourceName.length() > 0) {
                description = description + " " + sourceName;
            }
            // If billsData cannot be parsed, the exception is swallowed and the description keeps
            // whatever was built before it.
            if (billsData != null && billsData.length() > 0) {
                try {
                    ArrayList<BillPaymentReportInfo> list = getBillReportInfos();
                    for (int i=0;i<list.size();i++){
                        description = description + ((list.get(i).getBillId()!= null && list.get(i).getBillId().length() > 0) ? " " + list.get(i).getBillId() : "");
                        description = description + ((list.get(i).getInfo()!= null && list.get(i).getInfo().length() > 0) ? " " + list.get(i).getInfo() : "");
                        description = description + ((list.get(i).getPaymentId()!= null && list.get(i).getPaymentId().length() > 0) ? " " + list.get(i).getPaymentId() : "");
                        description = description + ((list.get(i).getReferenceNumber()!= null && list.get(i).getReferenceNumber().length() > 0) ? " " + list.get(i).getReferenceNumber() : "");
                        description = description + ((list.get(i).getResult()!= null && list.get(i).getResult().length() > 0) ? " " + list.get(i).getResult() : "");
                        description = description + ((list.get(i).getSeqNumber()!= null && list.get(i).getSeqNumber().length() > 0) ? " " + list.get(i).getSeqNumber() : "");
                        description = description + ((list.get(i).getInsuredName()!= null && list.get(i).getInsuredName().length() > 0) ? " " + list.get(i).getInsuredName() : "");
                    }

                } catch (Exception ex) {}
            }
            // Normalized once here, so the cached text is always the normalized form.
            description = DialogUtil.normalize(description);
        }
        return description + " " + super.getDescription();
    }

    /** The amount paid to a special organization (the report's amount row, in rials). */
    public final String getWageAmount() {
        return amount;
    }

    /** The destination description of a special-organization payment. */
    public final String getTargetNumber() {
        return targetNumber;
    }

    public final ArrayList<BillPaymentReportInfo> getBillReportInfos() {
        String tmpJSonData = "";
        Type listType = new TypeToken<ArrayList<BillPaymentReportInfo>>() {}.getType();
        // Reverses setBills: '&' is turned back into ',' before parsing. Any literal '&' inside a
        // stored value also becomes ',' this way.
        tmpJSonData = billsData.replace('&', ',');
        return (ArrayList<BillPaymentReportInfo>)(new Gson()).fromJson(tmpJSonData, listType);
    }

    public final ArrayList getItemList() {
        String tmpJSonData = "";
        Type listType = new BillNumberGeneratorListToken().getType();
        // Same '&' to ',' reversal as for billsData; itemsData must not be null here.
        tmpJSonData = itemsData.replace('&', ',');
        return (ArrayList)(new Gson()).fromJson(tmpJSonData, listType);
    }

    public final boolean hasBills() {
        boolean hBills = false;
        // getBillReportInfos is parsed twice; a parse failure throws out of this method instead of
        // returning false.
        if (billsData == null || billsData.length() == 0 || getBillReportInfos() == null || getBillReportInfos().size() == 0) {
            hBills = false;
        } else {
            hBills = true;
        }
        return hBills;
    }

    public final void setBills(ArrayList<BillPaymentReportInfo> list) {
        String tmpJSonData = "";
        Type listType = new TypeToken<ArrayList<BillPaymentReportInfo>>() {}.getType();
        tmpJSonData = (new Gson()).toJson(list, listType);
        // commas are swapped out so the JSON fits in the comma-separated record
        tmpJSonData = tmpJSonData.replace(',', '&');
        billsData = tmpJSonData;
    }

    public final void setItems(ArrayList list) {
        String tmpJSonData = "";
        Type listType = new BillNumberGeneratorListTypeToken().getType();
        tmpJSonData = (new Gson()).toJson(list, listType);
        // Same comma swap as setBills, so itemsData fits in one field.
        tmpJSonData = tmpJSonData.replace(',', '&');
        itemsData = tmpJSonData;
    }

    @Override
    public final byte[] getRecStoreData() {

        // Field order here must match the indexes read in setData; a new field goes at the end,
        // before the trailing comma.
        String data = getHeader() + "," +
                sourceNumber + "," +
                sourceName + "," +
                bankName + "," +
                payeeName + "," +
                billsData + "," + recordKind + "," + targetNumber + "," +
                amount + "," + currency + "," + status2 + "," + date + "," +
                time2 + "," + trackingCode + "," + itemsData + "," + itemNote + "," +
                itemReference + "," + itemOwner + "," + itemBranch + "," + itemKind + ",";

        return Base64Util.encode(data);
    }

    @Override
    public final void setData(byte[] data) {
        Vector vector = BaseRecord.split(Base64Util.decode(data));
        setData(vector);
        sourceNumber = vector.elementAt(12).toString();
        sourceName = vector.elementAt(13).toString();
        bankName = vector.elementAt(14).toString();
        payeeName = vector.elementAt(15).toString();
        // Fields from 16 on are optional so that shorter records still load; missing ones keep
        // their current values.
        if (vector.size() > 16) {
            billsData = vector.elementAt(16).toString();
        }
        if (vector.size() > 17) {
            recordKind = vector.elementAt(17).toString();
        }
        if (vector.size() > 18) {
            targetNumber = vector.elementAt(18).toString();
        }
        if (vector.size() > 19) {
            amount = vector.elementAt(19).toString();
        }
        if (vector.size() > 20) {
            currency = vector.elementAt(20).toString();
        }
        if (vector.size() > 21) {
            status2 = vector.elementAt(21).toString();
        }
        if (vector.size() > 22) {
            date = vector.elementAt(22).toString();
        }
        if (vector.size() > 23) {
            time2 = vector.elementAt(23).toString();
        }
        if (vector.size() > 24) {
            trackingCode = vector.elementAt(24).toString();
        }
        if (vector.size() > 25) {
            itemsData = vector.elementAt(25).toString();
        }
        if (vector.size() > 26) {
            itemNote = vector.elementAt(26).toString();
        }
        if (vector.size() > 27) {
            itemReference = vector.elementAt(27).toString();
        }
        if (vector.size() > 28) {
            itemOwner = vector.elementAt(28).toString();
        }
        if (vector.size() > 29) {
            itemBranch = vector.elementAt(29).toString();
        }
        if (vector.size() > 30) {
            itemKind = vector.elementAt(30).toString();
        }
    }
}
