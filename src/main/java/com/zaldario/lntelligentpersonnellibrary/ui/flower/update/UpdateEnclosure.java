/*
 * Declares six constants: Portrait, Emblem, Education, Degree, Quit, Certificates, in ordinal
 * order.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

public enum UpdateEnclosure {
    Portrait, Emblem, Education, Degree, Quit, Certificates;
}
