package app.fingerprint.activation

import app.deposit.transfer.TaldeTroRepository

/** The repository's request headers, built fresh for each call (FingerprintActivationCall). */
fun TaldeTroRepository.buildRequestMap(): Map<String, String> = buildHeaders()
