/*
 * Holds the count of one reaction code within a message's tallies.
 */
package com.fennolin.quasara.chat.reaction.model;

import com.google.gson.annotations.SerializedName;

public class ReactionCountVO {

    public int count;
    /**
     * Gson reads and writes this field under the JSON key "sticker".
     */
    @SerializedName("sticker")
    int reaction;

    public int getCount() {
        return count;
    }

    public int getReaction() {
        return reaction;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }
}
