package app.card.otp.flow

/**
 * Written from its caller (app.iban3.IbanEntityLoadContinuation): holds the repository a step runs through (there an
 * app.transfer2.TransferRepository).
 */
class RepositoryHolder(val repository: Any?)
