/*
 * Pairs a question with its reply; neither has a setter, so both come from deserialized data.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;

public class Faq implements Serializable {

    private String question;

    private String reply;

    public String getQuestion() {
        return question;
    }

    public String getReply() {
        return reply;
    }
}
