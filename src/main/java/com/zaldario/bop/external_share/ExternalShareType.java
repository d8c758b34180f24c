/*
 * Integer constants 0, 1 and 2 used as share type codes.
 */
package com.zaldario.bop.external_share;

public class ExternalShareType {

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
}
