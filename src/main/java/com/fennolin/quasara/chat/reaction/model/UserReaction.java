/*
 * A single reaction record, with entry id, reaction code and time, that ReactionCache attaches to
 * a message's ReactionCount; unlike ReactionVo, it carries no participant.
 */
package com.fennolin.quasara.chat.reaction.model;

public class UserReaction {

    public long id;
    public int reaction;
    public long time;

    public long getId() {
        return id;
    }

    public int getReaction() {
        return reaction;
    }

    public long getTime() {
        return time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
