/*
 * Declares the empty interface that ActivityContextListener casts FingerprintLoginActivity's
 * component to.
 */
package mobile.banking.activity;

public interface FingerprintLoginComponent {}
