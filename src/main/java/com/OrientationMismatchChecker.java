/*
 * Resolves both language keys through LanguageSupport, takes each one's ComponentOrientation, and
 * calls WindowUtils.reportMismatch when only one of them reads left to right.
 */
package com;

import java.awt.ComponentOrientation;

class OrientationMismatchChecker extends LanguageChangeListener {
    @Override
    public void checkOrientationMatch(String key1, String key2) {
        ComponentOrientation o1 = ComponentOrientation.getOrientation(LanguageSupport.resolve(key1));
        ComponentOrientation o2 = ComponentOrientation.getOrientation(LanguageSupport.resolve(key2));
        if (o1.isLeftToRight() != o2.isLeftToRight()) {
            WindowUtils.reportMismatch();
        }
    }
}
