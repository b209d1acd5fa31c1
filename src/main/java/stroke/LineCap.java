/*
 * Three cap kinds; StrokeSwitchMap numbers them 1 to 3 in declaration order.
 */
package stroke;

public enum LineCap {
    BUTT, ROUND, UNKNOWN
}
