/*
 * Declares a class with no fields, so every instance carries no data.
 */
package com.zaldario.approve.bean.request

class RequestEmpty
