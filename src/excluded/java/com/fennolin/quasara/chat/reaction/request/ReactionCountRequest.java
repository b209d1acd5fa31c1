/*
 * Request data asking for the reaction tallies of several messages in one thread. Its Builder
 * accepts the message ids as varargs or as a list, and the built request copies both values from
 * it. Setters on both the request and the builder still allow changes later.
 */
package com.fennolin.quasara.chat.reaction.request;

import com.fennolin.quasara.requestobject.GeneralRequestObject;

import java.util.Arrays;
import java.util.List;

public class ReactionCountRequest extends GeneralRequestObject {

    private List<Long> messageIds;
    private Long threadId;


    public ReactionCountRequest(Builder builder) {
        super(builder);

        this.messageIds = Builder.extractMessageIds(builder);
        this.threadId = Builder.extractThreadId(builder);
    }

    public List<Long> getMessageIds() {
        return messageIds;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setMessageIds(List<Long> messageIds) {
        this.messageIds = messageIds;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {

        private List<Long> messageIds;
        private Long threadId;


        /**
         * Varargs are wrapped by Arrays.asList into a fixed-size list backed by the argument
         * array.
         */
        public Builder(Long threadId, Long... messageIds) {

            this.messageIds = Arrays.asList(messageIds);
            this.threadId = threadId;
        }

        /**
         * The list is kept as given, without a copy.
         */
        public Builder(Long threadId, List<Long> messageIds) {

            this.messageIds = messageIds;
            this.threadId = threadId;
        }


        /**
         * Returns a raw List, which the constructor assigns to its List<Long> field unchecked.
         */
        public static List extractMessageIds(Builder builder) {
            return builder.messageIds;
        }

        public static Long extractThreadId(Builder builder) {
            return builder.threadId;
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public ReactionCountRequest build() {
            return new ReactionCountRequest(this);
        }

        /**
         * The thread id can be read and replaced on the builder before build.
         */
        public Long getThreadId() {
            return threadId;
        }

        public void setThreadId(Long threadId) {
            this.threadId = threadId;
        }
    }
}
