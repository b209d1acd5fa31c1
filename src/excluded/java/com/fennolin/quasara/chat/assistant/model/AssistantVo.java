/*
 * Carries one assistant record between JSON and Java, mapping each field through @SerializedName.
 * The request classes that take lists of AssistantVo carry these same objects. Getters return the
 * stored references themselves, so a caller who changes the roles list or a nested object changes
 * this record too.
 */
package com.fennolin.quasara.chat.assistant.model;

import com.fennolin.quasara.mainmodel.Invitee;
import com.fennolin.quasara.mainmodel.Participant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AssistantVo {

    /**
     * The Java name differs from its JSON key "assistant", so renaming the field is harmless but
     * editing the annotation changes what Gson reads and writes.
     */
    @SerializedName("assistant")
    Invitee invitees;

    @SerializedName("roleTypes")
    private ArrayList<String> roles;

    @SerializedName("contactType")
    String contactType;

    /**
     * Stays false when the key is absent from the JSON.
     */
    @SerializedName("block")
    boolean block;

    @SerializedName("participantVO")
    Participant participantVO;

    public boolean getBlock() {
        return block;
    }

    public String getContactType() {
        return contactType;
    }

    public Invitee getInvitees() {
        return invitees;
    }

    public Participant getParticipantVO() {
        return participantVO;
    }

    public ArrayList<String> getRoles() {
        return roles;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setInvitees(Invitee invitees) {
        this.invitees = invitees;
    }

    /**
     * Unlike the other setters this returns the object itself, so new
     * AssistantVo().setParticipantVO(p) can be used inline.
     */
    public AssistantVo setParticipantVO(Participant participantVO) {
        this.participantVO = participantVO;
        return this;
    }

    public void setRoles(ArrayList<String> roles) {
        this.roles = roles;
    }

    /**
     * Each record is wrapped in newlines, so a printed list of two reads "[\n{...}\n, \n{...}\n]"
     * with one record per line; nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "\n{" +
                "invitees=" + invitees +
                ", roles=" + roles +
                ", contactType='" + contactType + '\'' +
                ", block=" + block +
                ", participantVO=" + participantVO +
                '}' + "\n";
    }
}
