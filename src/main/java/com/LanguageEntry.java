package com;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts of one language key: a default text, texts for named states, a mnemonic and an accelerator.
 */
public class LanguageEntry {
    private final String text;
    private final Map states = new HashMap();
    private final Character mnemonic;
    private final String accelerator;

    public LanguageEntry(String text, Character mnemonic, String accelerator) {
        this.text = text;
        this.mnemonic = mnemonic;
        this.accelerator = accelerator;
    }

    /**
     * The text for the given state (null for the default text); a state without its own text falls back to
     * the default text when useDefaults is set.
     */
    public String getString(String state, boolean useDefaults) {
        if (state == null) {
            return text;
        }
        String stateText = (String) states.get(state);
        return stateText == null && useDefaults ? text : stateText;
    }

    public Character getMnemonic() {
        return mnemonic;
    }

    public String getAccelerator() {
        return accelerator;
    }
}
