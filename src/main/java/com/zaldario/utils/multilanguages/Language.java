/*
 * Language keys; the name of zh_CN is the stored default.
 */
package com.zaldario.utils.multilanguages;

public enum Language {
    zh_CN,
    en,
    py,
}
