package mobile.banking.util;

/**
 * Actions of the bank-merging info header: hide it for the user, or open the merging flow.
 */
public interface MergingHeaderListener {
    void setHeaderHidden(boolean hidden);

    void openMerging();
}
