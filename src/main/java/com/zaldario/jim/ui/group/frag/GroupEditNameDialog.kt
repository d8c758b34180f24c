/*
 * Full-screen dialog that lets the user edit a name, starting from the text passed as title, and
 * hands the result back through listener. The field is capped at LIMIT_SIZE_GROUP_NAME characters
 * by an input filter that shows its message as a toast, and a counter label is refreshed after
 * each edit. The toolbar menu item hides the keyboard, passes the text to the listener only when
 * it is non-empty, and then closes the dialog. The navigation button closes the dialog without
 * calling the listener.
 */
package com.zaldario.jim.ui.group.frag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.widget.InputFilter
import com.zaldario.jim.R
import com.zaldario.jim.databinding.ImGroupEditNameDialogLayoutBinding
import com.zaldario.ui.dialogbox.JvtdFullDialog
import com.zaldario.ui.toolbar.JvtdToolbarHelper

/**
 * The same limit feeds both the input filter and the counter text, so the label reads as used/50.
 */
const val LIMIT_SIZE_GROUP_NAME = 50

class GroupEditNameDialog(
    val title: String,
    val listener: ((String) -> Unit),

    ) : JvtdFullDialog() {

    /**
     * Assigned in onCreateView, which the fragment runs before onViewCreated, where every view
     * access happens.
     */
    private lateinit var binding: ImGroupEditNameDialogLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImGroupEditNameDialogLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar2.setNavigationOnClickListener {
            KeyboardHelper.hide(binding.imGroupEditName)
            dismiss()
        }

        binding.imageView18.setOnClickListener {
            binding.imGroupEditName.setText("")
        }
        binding.imGroupEditName.setText(title)
        // The counter is set by hand because setText above runs before the watcher is attached, so
        // afterTextChanged does not fire for the initial title; a 12-character title shows 12/50.
        binding.textView6.text = "${title.length}/$LIMIT_SIZE_GROUP_NAME"
        binding.imGroupEditName.filters = arrayOf(InputFilter(LIMIT_SIZE_GROUP_NAME, object :
            InputFilter.Listener {
            override fun onMsg(tip: String) {
                ToastHelper.show(tip)
            }
        }))
        binding.imGroupEditName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                binding.textView6.text = "${s?.length}/$LIMIT_SIZE_GROUP_NAME"
            }

        })
        JvtdToolbarHelper.inflateMenu(binding.toolbar2,R.menu.menu_im_group_edit_name)
        binding.toolbar2.setOnMenuItemClickListener {
            KeyboardHelper.hide(binding.imGroupEditName)
            // Empty text still closes the dialog but skips the listener, and the clear button
            // above can produce exactly that case.
            if(binding.imGroupEditName.text.toString().isNotEmpty()){
                listener.invoke(binding.imGroupEditName.text.toString())

            }

            dismiss()
            true
        }
    }
}
