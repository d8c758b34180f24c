/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zaldario.widget.dialoglibrary.dialog;

class EmptyDialogStub {
}
