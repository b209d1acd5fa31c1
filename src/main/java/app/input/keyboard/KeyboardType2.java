/*
 * Four keyboard input modes; ordinal() follows the order AUTO, TEXT, BYTE, NUMERIC.
 */
package app.input.keyboard;

public enum KeyboardType2 {
    AUTO,

    TEXT,

    BYTE,

    NUMERIC;

    private KeyboardType2() {
    }
}
