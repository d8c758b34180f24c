/*
 * Holds one shared integer request code for this module.
 */
package com.zaldario.oa.android.orderingmanagement.config;

public class OMLConfig {
    public final static int code_request = 10005;
}
