package app.banking.model;

import java.io.Serializable;

public final class MergingBankInfo implements Serializable {
    public int start;
    public String label;
    public int end;
    public boolean enabled;

    /**
     * This constructor sets enabled; the no-arg one leaves it false and label null.
     */
    public MergingBankInfo(int start, String label, int end) {
        this.start = start;
        this.label = label;
        this.end = end;
        this.enabled = true;
    }

    public MergingBankInfo() {
    }
}
