/*
 * Request data naming one reaction entry by id within a thread; unlike the add request, it carries
 * no message id. The Builder holds both ids, and the request copies them through the static
 * extract methods, with no setters afterwards.
 */
package com.fennolin.quasara.chat.reaction.request;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

public class RemoveReactionRequest extends GeneralRequestObject {

    private Long reactionId;
    private Long threadId;


    public RemoveReactionRequest(RemoveReactionRequest.Builder builder) {
        super(builder);

        this.reactionId = RemoveReactionRequest.Builder.extractReactionId(builder);
        this.threadId = RemoveReactionRequest.Builder.extractThreadId(builder);

    }

    public Long getReactionId() {
        return reactionId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<RemoveReactionRequest.Builder> {

        private Long reactionId;
        private Long threadId;


        /**
         * The thread id comes first, then the reaction entry id.
         */
        public Builder(Long threadId, Long reactionId) {

            this.reactionId = reactionId;
            this.threadId = threadId;
        }


        public static Long extractReactionId(Builder builder) {
            return builder.reactionId;
        }

        public static Long extractThreadId(Builder builder) {
            return builder.threadId;
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public RemoveReactionRequest build() {
            return new RemoveReactionRequest(this);
        }
    }


}
