package app.banking.model;

import java.io.Serializable;

/**
 * tags and items start as null, not as empty arrays.
 */
public final class LoanItem implements Serializable {

    public String id;

    public String title;

    public String subtitle;

    public String icon;

    public String[] tags;

    public String[] items;
}
