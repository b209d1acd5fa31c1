/*
 * Enum with the single constant Yekan and an empty constructor.
 */
package app.ui2;

public enum YekanFontStyle {
    Yekan;

    YekanFontStyle() {
    }
}
