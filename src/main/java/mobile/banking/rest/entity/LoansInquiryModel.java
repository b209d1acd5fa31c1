package mobile.banking.rest.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One loan, guarantee or letter of credit of the SAMAT inquiry (an item of
 * SamatLoansInquiryResponseModel.loansInquiry). Fields keep the server's JSON keys; the parcel
 * holds them as strings in declaration order.
 */
public class LoansInquiryModel implements Parcelable {
    private String amOriginal;
    private String arzCode;
    private String requestType;
    private String requestTypeDescription;
    private String type;
    private String typeDescription;
    private String date;
    private String dateSarResid;
    private String bankCode;
    private String shobeName;
    private String shobeCode;
    private String mainName;
    private String mainLName;
    private String mainIdNo;
    private String mainLgId;
    private String amBenefit;
    private String amMoavagh;
    private String amMashkuk;
    private String amSukht;
    private String amEltezam;
    private String amBedehiKol;
    private String amSarResid;
    private String amDirkard;
    private String amTahod;
    private String rsrcTaminDescription;
    private String estehalDescription;
    private String dateEstehal;
    private String dasteBandiDescription;
    private String hadafAzDaryaftDescription;
    private String placeCdMasraf;
    private String adamSabtSanadEntezami;

    public static final Parcelable.Creator<LoansInquiryModel> CREATOR = new Parcelable.Creator<LoansInquiryModel>() {
        @Override
        public LoansInquiryModel createFromParcel(Parcel parcel) {
            LoansInquiryModel model = new LoansInquiryModel();
            model.amOriginal = parcel.readString();
            model.arzCode = parcel.readString();
            model.requestType = parcel.readString();
            model.requestTypeDescription = parcel.readString();
            model.type = parcel.readString();
            model.typeDescription = parcel.readString();
            model.date = parcel.readString();
            model.dateSarResid = parcel.readString();
            model.bankCode = parcel.readString();
            model.shobeName = parcel.readString();
            model.shobeCode = parcel.readString();
            model.mainName = parcel.readString();
            model.mainLName = parcel.readString();
            model.mainIdNo = parcel.readString();
            model.mainLgId = parcel.readString();
            model.amBenefit = parcel.readString();
            model.amMoavagh = parcel.readString();
            model.amMashkuk = parcel.readString();
            model.amSukht = parcel.readString();
            model.amEltezam = parcel.readString();
            model.amBedehiKol = parcel.readString();
            model.amSarResid = parcel.readString();
            model.amDirkard = parcel.readString();
            model.amTahod = parcel.readString();
            model.rsrcTaminDescription = parcel.readString();
            model.estehalDescription = parcel.readString();
            model.dateEstehal = parcel.readString();
            model.dasteBandiDescription = parcel.readString();
            model.hadafAzDaryaftDescription = parcel.readString();
            model.placeCdMasraf = parcel.readString();
            model.adamSabtSanadEntezami = parcel.readString();
            return model;
        }

        @Override
        public LoansInquiryModel[] newArray(int size) {
            return new LoansInquiryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(amOriginal);
        parcel.writeString(arzCode);
        parcel.writeString(requestType);
        parcel.writeString(requestTypeDescription);
        parcel.writeString(type);
        parcel.writeString(typeDescription);
        parcel.writeString(date);
        parcel.writeString(dateSarResid);
        parcel.writeString(bankCode);
        parcel.writeString(shobeName);
        parcel.writeString(shobeCode);
        parcel.writeString(mainName);
        parcel.writeString(mainLName);
        parcel.writeString(mainIdNo);
        parcel.writeString(mainLgId);
        parcel.writeString(amBenefit);
        parcel.writeString(amMoavagh);
        parcel.writeString(amMashkuk);
        parcel.writeString(amSukht);
        parcel.writeString(amEltezam);
        parcel.writeString(amBedehiKol);
        parcel.writeString(amSarResid);
        parcel.writeString(amDirkard);
        parcel.writeString(amTahod);
        parcel.writeString(rsrcTaminDescription);
        parcel.writeString(estehalDescription);
        parcel.writeString(dateEstehal);
        parcel.writeString(dasteBandiDescription);
        parcel.writeString(hadafAzDaryaftDescription);
        parcel.writeString(placeCdMasraf);
        parcel.writeString(adamSabtSanadEntezami);
    }

    public String getAmOriginal() {
        return amOriginal;
    }

    public String getArzCode() {
        return arzCode;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestTypeDescription() {
        return requestTypeDescription;
    }

    public String getType() {
        return type;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public String getDate() {
        return date;
    }

    public String getDateSarResid() {
        return dateSarResid;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getShobeName() {
        return shobeName;
    }

    public String getShobeCode() {
        return shobeCode;
    }

    public String getMainName() {
        return mainName;
    }

    public String getMainLName() {
        return mainLName;
    }

    public String getMainIdNo() {
        return mainIdNo;
    }

    public String getMainLgId() {
        return mainLgId;
    }

    public String getAmBenefit() {
        return amBenefit;
    }

    public String getAmMoavagh() {
        return amMoavagh;
    }

    public String getAmMashkuk() {
        return amMashkuk;
    }

    public String getAmSukht() {
        return amSukht;
    }

    public String getAmEltezam() {
        return amEltezam;
    }

    public String getAmBedehiKol() {
        return amBedehiKol;
    }

    public String getAmSarResid() {
        return amSarResid;
    }

    public String getAmDirkard() {
        return amDirkard;
    }

    public String getAmTahod() {
        return amTahod;
    }

    public String getRsrcTaminDescription() {
        return rsrcTaminDescription;
    }

    public String getEstehalDescription() {
        return estehalDescription;
    }

    public String getDateEstehal() {
        return dateEstehal;
    }

    public String getDasteBandiDescription() {
        return dasteBandiDescription;
    }

    public String getHadafAzDaryaftDescription() {
        return hadafAzDaryaftDescription;
    }

    public String getPlaceCdMasraf() {
        return placeCdMasraf;
    }

    public String getAdamSabtSanadEntezami() {
        return adamSabtSanadEntezami;
    }
}
