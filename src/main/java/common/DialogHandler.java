package common;

/**
 * Written from its caller (mobile.banking.util.DialogClickListener): what a shown dialog's two buttons do: the
 * first button confirms, the second cancels.
 */
public interface DialogHandler {

    void onConfirm();

    void onCancel();
}
