package mobile.banking.entity;

import com.google.crypto.tink.shaded.protobuf.w1_2;

import java.util.Vector;

import account.status.ActivationMode;
import app.codec.base64.Base64Codec;
import encoding.Base64Util;
import mobile.banking.util.AppUtils;

/**
 * Record whose card fields are encrypted as one blob; the stored line is header, blob, sequence.
 */
public final class EncryptedRecord2 extends BaseRecord {
    public String accountNumber;
    // The wallet's masked card number; not part of the stored record.
    public String bankCode;
    public String branch;
    public String cardNumber;
    public boolean dirty;
    public boolean isLocked;
    public boolean isVerified;
    public String kind;
    public ActivationMode keyMaterial;
    public String holderName;
    public String label;
    public int sequence;
    public String tag;
    // The card's stored CVV2 the payment OTP step falls back to (AlvenorOtpFragment); not part of the stored record.
    public String cvv2;
    // Set when the physical-card inquiry finds a physical card for this row (SourceCardObserver); not part of the stored record.
    public boolean physicalCard;


    public EncryptedRecord2(){
        cardNumber = "";
        accountNumber = "";
        label = "";
        holderName = "";
        branch = "";
        kind = "1";
        isVerified = false;
        isLocked = false;
    }


    @Override
    public final byte[] getRecStoreData() {
        try {
            // the card fields are stored encrypted with the record key
            byte[] key = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).cipherKey;

            // Inner fields are comma-separated and Base64-encoded before encryption; setData reads
            // them back by index 0 to 4.
            String dataStr = cardNumber + "," +
                    accountNumber + "," +
                    holderName + "," +
                    branch + "," +
                    kind + ",";
            byte [] p = Base64Util.encode(dataStr);
            p = w1_2.p(p, key);

            String data = getHeader() + "," +
                    String.valueOf(new String(Base64Codec.encode(p.length, p))) + "," +
                    String.valueOf(sequence) + ",";
            // Returns null on any failure, including a key lookup failure, rather than throwing.
            return data.getBytes();
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public final void setData(byte[] data) {
        Vector v = BaseRecord.split(new String(data));
        recId = Integer.parseInt(v.elementAt(0).toString());
        isDeleted = v.elementAt(1).toString();

        String dataStr = "";
        // If decryption fails, dataStr stays "" and the indexed reads below then throw on the
        // missing elements.
        try {
            byte[] key = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).cipherKey;

            byte [] p = Base64Codec.decode(v.elementAt(2).toString());
            p = w1_2.k(p, key);
            dataStr = Base64Util.decode(p);

        }catch (Exception e){

        }

        Vector vt = BaseRecord.split(dataStr);
        cardNumber = vt.elementAt(0).toString();
        accountNumber = vt.elementAt(1).toString();
        holderName = vt.elementAt(2).toString();
        branch = vt.elementAt(3).toString();
        kind = vt.elementAt(4).toString();

        // sequence is optional so that records without it still load; it stays 0 otherwise.
        if(v.size() > 3)
            sequence = Integer.parseInt(v.elementAt(3).toString());
    }

    /**
     * This record as the card a card screen holds (CardTransferConfirmActivity's mCard): its card
     * number (else its account number, where that screen puts the transfer's card), holder name
     * and stored CVV2.
     */
    public final Card toCard() {
        Card card = new Card();
        card.cardNumber = cardNumber != null && cardNumber.length() > 0 ? cardNumber : accountNumber;
        card.name = holderName != null ? holderName : "";
        card.cvv2 = cvv2 != null ? cvv2 : "";
        return card;
    }

}
