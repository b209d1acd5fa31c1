/*
 * Carries a thread id, a status code and an optional allowed-reaction list for customizing
 * reactions in a thread. newBuilder starts a staged builder whose interfaces force the order
 * threadId, then exactly one action step, then build. One Steps object implements all three stages
 * and returns itself as the next one. build copies the collected values into a new request, which
 * still has public fields and setters.
 */
package com.fennolin.quasara.chat.reaction.request;

import androidx.annotation.NonNull;

import com.fennolin.quasara.chat.App;
import com.fennolin.quasara.requestobject.GeneralRequestObject;

import java.util.Arrays;
import java.util.List;

public class CustomizeReactionRequest extends GeneralRequestObject {

    public long threadId;
    public int reactionStatus;
    /**
     * Raw List that holds the Integers from customizeReaction and stays null for the other two
     * actions.
     */
    public List allowedReactions;

    public static IdStep newBuilder() {
        return new CustomizeReactionRequest.Steps();
    }

    public List<Integer> getAllowedReactions() {
        return allowedReactions;
    }

    public int getReactionStatus() {
        return reactionStatus;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setAllowedReactions(List<Integer> allowedReactions) {
        this.allowedReactions = allowedReactions;
    }

    public void setReactionStatus(int reactionStatus) {
        this.reactionStatus = reactionStatus;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }


    /**
     * Returns what App.getGson().h gives for a wrapper holding only the allowed-reaction list, so
     * the thread id and status are left out.
     */
    @NonNull
    @Override
    public String toString() {

        CustomAllowedReactions car = new CustomAllowedReactions();
        car.allowedReactions = this.allowedReactions;

        return App.getGson().h(car);
    }

    /**
     * Inner rather than static, so each instance is tied to the enclosing request.
     */
    public class CustomAllowedReactions {
        public List allowedReactions;
    }

    public static class Steps implements CustomizeReactionRequest.IdStep,
            CustomizeReactionRequest.ActionStep,
            CustomizeReactionRequest.BuildStep {

        private Long threadId;
        private int reactionStatus;
        private List<Integer> allowedReactions;

        @Override
        public CustomizeReactionRequest.ActionStep threadId(long threadId) {
            this.threadId = threadId;
            return this;
        }

        @Override
        public CustomizeReactionRequest.BuildStep disableReaction() {

            this.reactionStatus = 1;
            return this;
        }

        @Override
        public CustomizeReactionRequest.BuildStep enableReaction() {
            this.reactionStatus = 2;
            return this;
        }

        @Override
        public CustomizeReactionRequest.BuildStep customizeReaction(Integer... reactions) {

            this.reactionStatus = 3;
            // Arrays.asList wraps the varargs array in a fixed-size list; with no arguments, the
            // list is empty, not null.
            this.allowedReactions = Arrays.asList(reactions);
            return this;
        }

        @Override
        public CustomizeReactionRequest build() {

            CustomizeReactionRequest customizeReactionRequest = new CustomizeReactionRequest();
            customizeReactionRequest.setThreadId(this.threadId);
            customizeReactionRequest.setReactionStatus(this.reactionStatus);

            // The other two actions leave the list null, so the request's field keeps its default
            // null.
            if (this.allowedReactions != null) {
                customizeReactionRequest.setAllowedReactions(this.allowedReactions);
            }

            return customizeReactionRequest;
        }
    }

    public interface IdStep {
        ActionStep threadId(long threadId);
    }

    public interface BuildStep {
        CustomizeReactionRequest build();
    }

    /**
     * Each action returns a BuildStep, so only one action can be chosen in a builder chain, and
     * that action alone sets the status code.
     */
    public interface ActionStep {
        BuildStep customizeReaction(Integer... reactions);

        BuildStep disableReaction();

        BuildStep enableReaction();
    }
}
