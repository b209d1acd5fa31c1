/*
 * Three join kinds; their ordinals index StrokeSwitchMap's LineJoin table.
 */
package stroke;

public enum LineJoin {
    MITER,
    ROUND,
    BEVEL;
}
