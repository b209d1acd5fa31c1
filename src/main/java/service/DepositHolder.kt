package service

/**
 * Written from its caller (app.fingerprint.activation.FingerprintActivationCall): a data source holding the web
 * service its calls go through (there a FingerprintWebService).
 */
class DepositHolder(val service: Any?)
