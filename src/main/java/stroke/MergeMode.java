/*
 * Two modes; ordinals follow declaration order, with SIMULTANEOUSLY at 0.
 */
package stroke;

public enum MergeMode {
    SIMULTANEOUSLY, INDIVIDUALLY;
}
