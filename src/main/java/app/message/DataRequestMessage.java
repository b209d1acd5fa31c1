package app.message;

public final class DataRequestMessage extends EncodedRequest {
    /**
     * The variant is passed straight through to EncodedRequest.
     */
    public DataRequestMessage(int contextType) {
        super(contextType);
    }

    @Override
    public String getTypeCode() {
        return "93$";
    }
}
