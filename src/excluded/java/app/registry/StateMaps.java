/*
 * Takes four maps from a card data source at construction and copies each into a new HashMap, so
 * adding or removing entries here leaves the source's maps untouched.
 */
package app.registry;

import app.cache2.CardDataSource;

import java.util.HashMap;

public final class StateMaps {
    public final HashMap first;
    public final HashMap second;
    public final HashMap third;
    public final HashMap fourth;

    public StateMaps(CardDataSource source) {
        this.first = new HashMap((HashMap) source.firstMap);
        this.second = new HashMap((HashMap) source.secondMap);
        this.third = new HashMap((HashMap) source.thirdMap);
        this.fourth = new HashMap((HashMap) source.fourthMap);
    }
}
