/*
 * Holds one assistant history entry that Gson fills from the JSON keys given in each
 * @SerializedName, with plain getters and setters over package-private fields and no checks.
 */
package com.fennolin.quasara.chat.assistant.model;

import com.fennolin.quasara.mainmodel.Participant;

import com.google.gson.annotations.SerializedName;

public class AssistantHistoryVo {

    /**
     * The time is kept as a raw long with no unit or time-zone conversion, so callers decide how
     * to read it.
     */
    @SerializedName("actionTime")
    long actionTime;

    /**
     * Keys missing from the JSON leave primitives at 0 and references at null, their field
     * defaults.
     */
    @SerializedName("actionType")
    int actionType;

    @SerializedName("actionName")
    String actionName;

    @SerializedName("participantVO")
    Participant participantVO;

    public String getActionName() {
        return actionName;
    }

    public long getActionTime() {
        return actionTime;
    }

    public int getActionType() {
        return actionType;
    }

    public Participant getParticipantVO() {
        return participantVO;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setParticipantVO(Participant participantVO) {
        this.participantVO = participantVO;
    }
}
