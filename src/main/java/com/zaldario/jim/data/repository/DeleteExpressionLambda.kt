/*
 * Ignores the response JSON and saves the withdrawn-expression message to the database when
 * invoked, skipping the save if the message has no base bean.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.repository.handler.HandleWithdrawExpression
import com.zaldario.jim.data.repository.sender.SenderWithdrawExpression

internal class DeleteExpressionLambda(private val message: SenderWithdrawExpression) : (String) -> Unit {
    override fun invoke(json: String) {
        message.messageBaseBean?.let { HandleWithdrawExpression.saveDB(it) }
    }
}
