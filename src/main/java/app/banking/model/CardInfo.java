package app.banking.model;

import java.io.Serializable;

/**
 * All ten fields are public strings and stay null until assigned.
 */
public final class CardInfo implements Serializable {
    public String id;

    public String reference;

    public String title;

    public String note;

    public String description;

    public String owner;

    public String type;

    public String date;

    public String status;

    public String code;

    // An internet-card entry of AccountListReply (fields 1 to 14 of its '#' row) and the type
    // label InternetCardViewModel sets on it.
    public String cardNumber;

    public String ownerName;

    public String cardType;

    public String availableBalance;

    public String openDate;

    public String linkedWith;

    public String pan;

    public String bankName;

    public String branchName;

    public String typeLabel;

    // An internet package picked from ZaltaRexListActivity: what InternetCardActivity hands to the
    // confirm screen (as strings).
    public String amount;

    public String amountWithoutTax;

    public String productCode;

    // The list order InternetCardViewModel sorts the entries by (SortComparator 21): position,
    // then timestamp. Nothing fills them yet, so entries keep their order.
    public int position;

    public long timestamp;

    // An operator package card (OperatorCardBinding): its subtitle, the operator number (1 to 4)
    // and the data volume with its unit.
    public String subtitle;

    public String operatorId;

    public String dataVolume;

    public String dataUnit;

    // The group InternetCardViewModel files the entry under ("-1" holds every entry).
    public String groupKey;
}
