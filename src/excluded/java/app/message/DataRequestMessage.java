package app.message;

public final class DataRequestMessage extends OtpTimerEffect {
    /**
     * The context type is passed straight through to OtpTimerEffect.
     */
    public DataRequestMessage(int contextType) {
        super(contextType);
    }

    @Override
    public String getCode() {
        return "93$";
    }
}
