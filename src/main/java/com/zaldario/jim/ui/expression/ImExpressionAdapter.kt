/*
 * Lists the emoji reactions on one chat message, followed by a final cell for adding another.
 * flush stores the message and its reactions, then redraws the list. A reaction row shows the
 * emoji with its names. Tapping it either withdraws the current user's reaction or adds the same
 * emoji, through the hosting context when that context implements IChatEventListener. Taps on the
 * add cell go to listener. Positions below the data size map to reactions and the position equal
 * to the size maps to the add cell, so the count is always one more than the data.
 */
package com.zaldario.jim.ui.expression

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.imview.Emoji
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoExpressionPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.ImExpressionItemAddLayoutBinding
import com.zaldario.jim.databinding.ImExpressionItemLayoutBinding
import com.zaldario.jim.ui.chat.IChatEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImExpressionAdapter(val listener: Listener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The message these reactions belong to; it is passed along with every withdraw or
     * quick-reaction event.
     */
    private var messagePojo: ImInfoItemPojo? = null
    private val data = arrayListOf<ImInfoExpressionPojo>()

    var mid: String? = null

    fun flush(
        expressionList: List<ImInfoExpressionPojo>?,
        pojo: ImInfoItemPojo?
    ) {
        messagePojo = pojo
        this.data.clear()
        if (null != expressionList) {
            this.data.addAll(expressionList)
        }

        notifyDataSetChanged()
    }

    private fun clickExpression(
        binding: ImExpressionItemLayoutBinding,
        pojo: ImInfoExpressionPojo
    ) {
        // senderIds is keyed by user id. If the logged-in user already sent this emoji, the value
        // stored under their id is used to withdraw it. Otherwise a new Emoji with the same string
        // is sent as a quick reaction. With no logged-in user, the key looked up is null.
        if (pojo.senderIds.containsKey(ImConst.loginUserInfo?.userId)) {
            // Events are dropped without notice when the context does not implement the listener.
            if (binding.root.context is IChatEventListener) {
                (binding.root.context as IChatEventListener).onWithdrawExpression(
                    binding.root,
                    pojo.senderIds[ImConst.loginUserInfo?.userId],
                    messagePojo
                )
            }
        } else {
            if (binding.root.context is IChatEventListener) {
                (binding.root.context as IChatEventListener).onQuickExpression(
                    binding.root,
                    Emoji(pojo.emoji),
                    messagePojo
                )
            }
        }
    }

    inner class ExpressionVH(val binding: ImExpressionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun flush(pojo: ImInfoExpressionPojo) {

            (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                binding.imExpressionItemTitle.setText(pojo.emoji + "  " + pojo.nameList)
            }
            binding.root.setOnClickListener {
                clickExpression(binding, pojo)
            }
        }
    }

    inner class ExpressionAddVH(val binding: ImExpressionItemAddLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The add cell has no data, so binding only sets its click handler.
         */
        fun flush() {
            binding.root.setOnClickListener {
                listener?.onAddPopup()
            }
        }
    }

    interface Listener {
        fun onAddPopup()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // -1 is the type getItemViewType returns for the trailing add cell.
        if (viewType == -1) {
            return ExpressionAddVH(
                ImExpressionItemAddLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return ExpressionVH(
            ImExpressionItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add cell's holder is recognised by its class. Every other holder is cast to
        // ExpressionVH and reads data at the same position.
        if (holder is ExpressionAddVH) {
            holder.flush()
        } else {
            (holder as ExpressionVH).flush(data[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 reactions, positions 0 to 2 use the default type and position 3 returns -1 for
        // the add cell.
        if (position == data.size) {
            return -1
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // The extra cell is the add cell, so even an empty or null list shows one item.
        return data.size + 1
    }
}
