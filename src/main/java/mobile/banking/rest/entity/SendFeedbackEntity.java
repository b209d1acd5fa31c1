package mobile.banking.rest.entity;

/**
 * Feedback sent by SendFeedbackActivity: the comment, the topic code and, for the "other" topic,
 * the subject the user typed; serialized by BaseRestMessage.
 */
public class SendFeedbackEntity extends BaseRestMessage {
    private String comment;
    private int topic;
    private String subject;

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getTopic() {
        return this.topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
