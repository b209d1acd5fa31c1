package app.bankrequest;

/**
 * Told when ResponseHandler's kind 3 (the card OTP request) has its answer (written from that call): the
 * answer's arrival is kept as a flag, which nothing reads yet.
 */
public final class DestinationContentFactory {
    public static volatile boolean responseReceived;

    private DestinationContentFactory() {
    }

    public static void onResponseReceived() {
        responseReceived = true;
    }
}
