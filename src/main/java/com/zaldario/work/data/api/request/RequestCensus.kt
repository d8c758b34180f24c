/*
 * Request body for the census call; the class declares no fields.
 */
package com.zaldario.work.data.api.request

class RequestCensus {
}
