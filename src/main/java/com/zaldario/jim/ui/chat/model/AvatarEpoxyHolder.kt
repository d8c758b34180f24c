/*
 * Caches references to the views that chat message rows share (avatar, card, unread label,
 * checkbox, expression view and failure icon), so subclasses and the code that uses them skip
 * repeated view lookups.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.airbnb.epoxy.EpoxyHolder
import com.zaldario.jim.R
import com.zaldario.jim.ui.expression.ImExpressionView
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * Every field stays null until bindView runs. It also stays null afterwards if the inflated layout
 * lacks that id, because findViewById returns null for a missing view.
 */
abstract class AvatarEpoxyHolder : EpoxyHolder() {
    var itemView: View? = null
    var avatarIV: CircleTxtImageView? = null
    var avatarTV: TextView? = null
    var cardLayout: View? = null
    var unReadTv: TextView? = null
    var checkBox: AppCompatCheckBox? = null

    /**
     * These are typed as plain View, so callers must cast them before using image-specific or
     * text-specific methods.
     */
    var viewIv: View? = null
    var viewTv: View? = null

    var expressionView: ImExpressionView? = null

    var failureIV: ImageView? = null

    /**
     * Epoxy calls this with the inflated row once the holder is created, before any model binds
     * data to these fields.
     */
    override fun bindView(itemView: View) {
        this.itemView = itemView
        avatarIV = itemView.findViewById(R.id.avatar_iv)
        avatarTV = itemView.findViewById(R.id.avatar_tv)
        cardLayout = itemView.findViewById(R.id.message_card_layout)
        unReadTv = itemView.findViewById(R.id.imTextItemRead)
        checkBox = itemView.findViewById(R.id.checkBox)

        viewIv = itemView.findViewById(R.id.view_iv)
        viewTv = itemView.findViewById(R.id.view_tv)
        expressionView = itemView.findViewById(R.id.message_expression_view)
        failureIV = itemView.findViewById(R.id.failure_iv)
    }
}
