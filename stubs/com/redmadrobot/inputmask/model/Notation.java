// Stand-in for input-mask-android (com.redmadrobot.inputmask): a custom mask character, the
// characters it accepts and whether it may be left out.
package com.redmadrobot.inputmask.model;

public class Notation {
    public final char character;
    public final String characterSet;
    public final boolean isOptional;

    public Notation(char character, String characterSet, boolean isOptional) {
        this.character = character;
        this.characterSet = characterSet;
        this.isOptional = isOptional;
    }
}
