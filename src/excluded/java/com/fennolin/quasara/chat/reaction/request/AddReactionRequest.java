/*
 * Request data for adding one reaction to a message in a thread, built through a Builder that
 * extends the shared GeneralRequestObject builder. The request copies the three ids from the
 * builder through its static extract methods and has no setters, so they are fixed once built.
 */
package com.fennolin.quasara.chat.reaction.request;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

public class AddReactionRequest extends GeneralRequestObject {

    private Long messageId;
    private int reactionId;
    private Long threadId;


    public AddReactionRequest(Builder builder) {
        super(builder);

        this.messageId = Builder.extractMessageId(builder);
        this.reactionId = Builder.extractReactionId(builder);
        this.threadId = Builder.extractThreadId(builder);
    }

    public Long getMessageId() {
        return messageId;
    }

    public int getReactionId() {
        return reactionId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {

        private Long messageId;
        private int reactionId;
        private Long threadId;


        /**
         * Arguments come in thread, message, reaction order, which differs from the field order.
         */
        public Builder(Long threadId, Long messageId, int reactionId) {

            this.messageId = messageId;
            this.reactionId = reactionId;
            this.threadId = threadId;
        }


        public static Long extractMessageId(Builder builder) {
            return builder.messageId;
        }

        public static int extractReactionId(Builder builder) {
            return builder.reactionId;
        }

        public static Long extractThreadId(Builder builder) {
            return builder.threadId;
        }

        /**
         * Returning this lets the inherited builder methods chain with this Builder type.
         */
        @Override
        public Builder self() {
            return this;
        }

        @Override
        public AddReactionRequest build() {
            return new AddReactionRequest(this);
        }

    }
}
