package app.deposit.transfer2

/**
 * Response builder of the deposit transfer that AppModule.provideResponseBuilder builds; nothing reads it, so it has no members.
 */
class ResponseBuilder
