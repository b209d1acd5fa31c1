/*
 * Memberless ApiResult subtype exposed through a shared INSTANCE.
 */
package app.error.model;

public final class OptionBeta extends ApiResult {
    public static final OptionBeta INSTANCE = new OptionBeta();
}
