package listener;

/**
 * A list screen whose rows can copy a text: InstallmentListActivity implements it, and a late
 * installment's row hands its amount to copyText.
 */
public interface ItemClickListener {
    void copyText(Object item);
}
