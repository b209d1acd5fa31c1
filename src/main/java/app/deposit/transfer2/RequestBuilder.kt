package app.deposit.transfer2

/**
 * Request builder of the deposit transfer that AppModule.provideRequestBuilder builds; nothing reads it, so it has no members.
 */
class RequestBuilder
