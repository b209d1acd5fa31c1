/*
 * Request data giving an existing reaction entry, picked by reactionId within a thread, a new
 * reaction code. The Builder collects the three values, and the request copies them on
 * construction through the static extract methods. Public setters on the request allow changing
 * any of them after build.
 */
package com.fennolin.quasara.chat.reaction.request;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

public class ReplaceReactionRequest extends GeneralRequestObject {


    private int reaction;
    private Long reactionId;
    private Long threadId;

    public ReplaceReactionRequest(ReplaceReactionRequest.Builder builder) {
        super(builder);
        this.reaction = ReplaceReactionRequest.Builder.extractReaction(builder);
        this.reactionId = ReplaceReactionRequest.Builder.extractReactionId(builder);
        this.threadId = ReplaceReactionRequest.Builder.extractThreadId(builder);
    }

    public int getReaction() {
        return reaction;
    }

    public Long getReactionId() {
        return reactionId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setReactionId(Long reactionId) {
        this.reactionId = reactionId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<ReplaceReactionRequest.Builder> {

        private Long threadId;
        private int reaction;
        private Long reactionId;

        /**
         * reaction is an Integer that is unboxed into an int field, so passing null throws
         * NullPointerException here.
         */
        public Builder(Long threadId, Long reactionId, Integer reaction) {

            this.threadId = threadId;
            this.reaction = reaction;
            this.reactionId = reactionId;
        }

        public static int extractReaction(ReplaceReactionRequest.Builder builder) {
            return builder.reaction;
        }

        public static Long extractReactionId(ReplaceReactionRequest.Builder builder) {
            return builder.reactionId;
        }

        public static Long extractThreadId(ReplaceReactionRequest.Builder builder) {
            return builder.threadId;
        }

        /**
         * Returning this lets the inherited builder methods chain with this Builder type.
         */
        @Override
        public ReplaceReactionRequest.Builder self() {
            return this;
        }

        @Override
        public ReplaceReactionRequest build() {
            return new ReplaceReactionRequest(this);
        }
    }
}
