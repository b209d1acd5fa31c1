package app.banking.model;

import java.io.Serializable;

/**
 * One '#'-separated entry of an item-list reply (app.message.ItemListReply fills the six fields in
 * this order); the loan-contract list receives them (ViewModelAction kind 14).
 */
public final class ItemRecord implements Serializable {

    public String id;

    public String name;

    public String kind;

    public String amount;

    public String code;

    public String note;
}
