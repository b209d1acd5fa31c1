/*
 * Holds the tallies of one message together with the user's own reaction, as kept by
 * ReactionCache.
 */
package com.fennolin.quasara.chat.reaction.model;

import java.util.List;

public class ReactionCount {

    public long messageId;
    /**
     * Raw List, handed back as List<ReactionCountVO> by the getter without a check; ReactionCache
     * may set it to an immutable list.
     */
    public List reactionCountVO;
    public UserReaction userReaction;

    public long getMessageId() {
        return messageId;
    }

    public List<ReactionCountVO> getReactionCountVO() {
        return reactionCountVO;
    }

    public UserReaction getUserReaction() {
        return userReaction;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setReactionCountVO(List<ReactionCountVO> reactionCountVO) {
        this.reactionCountVO = reactionCountVO;
    }

    public void setUserReaction(UserReaction userReaction) {
        this.userReaction = userReaction;
    }
}
