package app.banking.model;

/**
 * One '#'-separated entry of an ItemListReply (the merged loan's contract list): its six fields in
 * reply order, all null until set.
 */
public final class ItemRecord {

    public String id;

    public String name;

    public String kind;

    public String amount;

    public String code;

    public String note;
}
