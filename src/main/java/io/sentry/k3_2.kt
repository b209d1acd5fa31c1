package io.sentry

/**
 * The R8-named scope-stack item ChequeRequestMarker's stack role (kind 26) pushes and peeks. No jar
 * holds the name (the library's own stack item is package-private), and the arm reads none of its
 * members, so it is a plain class.
 */
class k3_2
