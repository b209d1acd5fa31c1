/*
 * Declares a final subclass that adds nothing to PinEncryptionInterceptor.
 */
package app.enummap;

public final class StatusHandlerDefault extends PinEncryptionInterceptor {
}
