/*
 * Holds the request code constant named for the login request.
 */
package com.zaldario.bop.ui

const val REQUEST_CODE_LOGIN = 100010
