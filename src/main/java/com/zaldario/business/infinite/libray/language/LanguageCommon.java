/*
 * Holds string key constants, each equal to its own constant name, so the contact-selection
 * screens share one spelling of every key, such as those for cancel, search and the
 * selected-person counts.
 */
package com.zaldario.business.infinite.libray.language;

public class LanguageCommon {
    public static final String sure = "sure";
    public static final String select_contact = "select_contact";
    public static final String cancel = "cancel";
    public static final String select_by_organizational_structure = "select_by_organizational_structure";
    public static final String select_by_role = "select_by_role";
    public static final String com_name = "com_name";
    public static final String please_enter_search_content = "please_enter_search_content";
    public static final String selected_no_1_person = "selected_no_1_person";
    public static final String selected_no_person = "selected_no_person";
    public static final String search_txt = "search_txt";
    public static final String recent_search = "recent_search";

}
