package mobile.banking.viewmodel;

/**
 * The answer of a transfer ceiling increase request (TransferCeilingViewModel.increaseResult): the
 * server's message and the string resource the screen tells it by (0: the server's own text).
 */
public final class CeilingIncreaseResult {

    public final String message;
    public final int messageResId;

    public CeilingIncreaseResult(String message, int messageResId) {
        this.message = message;
        this.messageResId = messageResId;
    }

    @Override
    public String toString() {
        return message;
    }
}
