/*
 * Sequence adding drop and take, each given an int and returning another Sequence; EmptySequence
 * implements it.
 */
package app.sequences;

public interface IndexedSequence extends Sequence {

    Sequence drop(int i2);

    Sequence take(int i2);
}
