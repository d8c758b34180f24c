package com.zaldario.utils.multilanguages;

/**
 * 语言类型
 */
public enum LANGUAGE_TYPE {
    /**
     * Constant names are the stored language values and are matched against asset file names
     * before the first dot.
     */
    zh_CN, //中文
    en, //英文
    py //拼音
}
