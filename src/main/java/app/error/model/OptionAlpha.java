/*
 * Memberless ApiResult subtype exposed through a shared INSTANCE.
 */
package app.error.model;

public final class OptionAlpha extends ApiResult {
    public static final OptionAlpha INSTANCE = new OptionAlpha();
}
