/*
 * FAQ reply holding questions and a section name; only the questions have a getter.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Faq;

public class FaqResponse {

    private List<Faq> questions;
    private String section;

    public List<Faq> getQuestions() {
        return questions;
    }
}
