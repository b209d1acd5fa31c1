package app.banking.model;

import java.io.Serializable;

public final class MergingBankInfo implements Serializable {
    public int code;
    public String name;
    public int imageRes;
    public boolean enabled;

    /**
     * A bank that can be merged: its code, name and logo. This constructor sets enabled; the
     * no-arg one leaves it false and name null.
     */
    public MergingBankInfo(int code, String name, int imageRes) {
        this.code = code;
        this.name = name;
        this.imageRes = imageRes;
        this.enabled = true;
    }

    public MergingBankInfo() {
    }
}
