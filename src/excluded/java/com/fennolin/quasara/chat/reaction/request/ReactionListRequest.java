/*
 * Request data naming one message in a thread. It is built through a Builder that extends
 * BaseRequestObject's builder, not GeneralRequestObject's as the other reaction requests do. Both
 * ids are copied from the builder at construction and have no setters.
 */
package com.fennolin.quasara.chat.reaction.request;

import com.fennolin.quasara.requestobject.BaseRequestObject;

public class ReactionListRequest extends BaseRequestObject {

    private Long messageId;
    private Long threadId;


    public ReactionListRequest(ReactionListRequest.Builder builder) {
        super(builder);

        this.messageId = ReactionListRequest.Builder.extractMessageId(builder);
        this.threadId = ReactionListRequest.Builder.extractThreadId(builder);

    }

    public Long getMessageId() {
        return messageId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public static class Builder extends BaseRequestObject.Builder<ReactionListRequest.Builder> {

        private Long messageId;
        private Long threadId;


        /**
         * Takes the thread id first and the message id second.
         */
        public Builder(Long threadId, Long messageId) {

            this.messageId = messageId;
            this.threadId = threadId;
        }


        public static Long extractMessageId(ReactionListRequest.Builder builder) {
            return builder.messageId;
        }

        public static Long extractThreadId(ReactionListRequest.Builder builder) {
            return builder.threadId;
        }

        @Override
        public ReactionListRequest.Builder self() {
            return this;
        }

        @Override
        public ReactionListRequest build() {
            return new ReactionListRequest(this);
        }

    }


}
