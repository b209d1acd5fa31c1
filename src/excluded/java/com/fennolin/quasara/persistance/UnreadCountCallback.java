/*
 * Adapts UnreadMessagesDbHelper to two single-method interfaces: a saves by a Long id, and a_4
 * returns the helper's lookup result for a String key.
 */
package com.fennolin.quasara.persistance;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class UnreadCountCallback implements
        jn0.b_2 ,
        jn0.e {
    public final UnreadMessagesDbHelper unreadMessagesDbHelper;

    @Override
    public void a(Object result) {
        // The result must be a Long or null; an Integer, for example, fails the cast with
        // ClassCastException.
        UnreadMessagesDbHelper.saveById(unreadMessagesDbHelper, (Long)result);
    }

    @Override
    public Object a_4(Object result) {
        // The input must be a String or null, otherwise the cast throws before the helper is
        // reached.
        return UnreadMessagesDbHelper.getByKey(unreadMessagesDbHelper, (String)result);
    }
}
