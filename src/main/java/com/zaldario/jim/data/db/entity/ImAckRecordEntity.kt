/*
 * Mutable holder for an ack record: an integer status plus four non-null strings that start empty.
 */
package com.zaldario.jim.data.db.entity

class ImAckRecordEntity {

    var status = 0


    var mid = ""

    var action = ""

    var request = ""

    var json = ""

}
