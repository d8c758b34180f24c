/*
 * Final empty class with no fields or methods.
 */
package com.zaldario.widget.dialoglibrary.widget.head;

public final class HeadHolder {

}
