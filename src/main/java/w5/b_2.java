/*
 * Lists seven encoding modes whose ordinals index the a_2 table.
 */
package w5;

public enum b_2 {
    PAD_ENCODE,
    ASCII_ENCODE,
    C40_ENCODE,
    TEXT_ENCODE,
    ANSIX12_ENCODE,
    EDIFACT_ENCODE,
    BASE256_ENCODE
}
