/*
 * Reply carrying program rules as a single text field.
 */
package ru.brarotra.rosneft.base.data.remote.response;

public class ProgramRulesResponse {

    public String text;
}
