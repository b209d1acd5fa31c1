package mobile.banking.model;

/**
 * Written from its caller (SatchelPayaTransferConfirmActivity): one row of a transfer's confirm list, the
 * BaseMenuModel row the confirm dialog shows (id, title, value, two icons, payload).
 */
public class TransferRow extends BaseMenuModel {

    public TransferRow(int id, String text1, String text2, int imageResource1, int imageResource2, Object value) {
        super(id, text1, text2, imageResource1, imageResource2, value);
    }
}
