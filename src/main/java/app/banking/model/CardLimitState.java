/*
 * Card limit entries in a key-sorted TreeMap and in an ordered list.
 */
package app.banking.model;

import java.util.ArrayList;
import java.util.TreeMap;

public final class CardLimitState {

    public TreeMap entriesByKey;

    public ArrayList orderedList;
}
