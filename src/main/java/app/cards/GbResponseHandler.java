package app.cards;

/**
 * Response handler that AppModule.provideGbResponseHandler builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbResponseHandler {
}
