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
}
