/*
 * Single-constant enum, Yekan, whose constructor does no work.
 */
package app.ui2;

public enum YekanFontType {
    Yekan;

    YekanFontType() {
    }
}
