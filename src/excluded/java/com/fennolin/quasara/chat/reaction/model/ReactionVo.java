/*
 * One reaction entry of a message, as stored in ReactionCache: id identifies the entry for lookup
 * and removal, and reaction is the code the cache tallies.
 */
package com.fennolin.quasara.chat.reaction.model;

import com.fennolin.quasara.mainmodel.Participant;

public class ReactionVo {

    public long id;
    /**
     * Public and mutable; ReactionCache.updateReaction rewrites it in place before recounting.
     */
    public int reaction;
    public long time;
    public Participant participantVO;

    public ReactionVo(long id, int reaction, long time, Participant participantVO) {
        this.id = id;
        this.reaction = reaction;
        this.time = time;
        this.participantVO = participantVO;
    }

    public long getId() {
        return id;
    }

    public Participant getParticipantVO() {
        return participantVO;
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

    public void setParticipantVO(Participant participantVO) {
        this.participantVO = participantVO;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
