/*
 * Collects the body text of a group announcement and moves on to the confirm step. The text lives
 * in the activity-scoped AddOrUpdateAnnouncementViewModel's repository, so it is shared with the
 * other steps of the same flow. When the view is created, any stored content is put back into the
 * field. Tapping add saves the field into the repository, rejects empty text, and then navigates.
 * A text watcher shows the clear button only while the field has text.
 */
package com.zaldario.jim.ui.announcement.add

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.databinding.FragmentGroupAnnouncementInputContentBinding
import com.zaldario.ui.toolbar.R as JvtdToolbarR

class GroupAnnouncementInputContentFragment : BaseFragment() {
    private lateinit var binding: FragmentGroupAnnouncementInputContentBinding
    private lateinit var viewModel: AddOrUpdateAnnouncementViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupAnnouncementInputContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity, not the fragment, lets the fragments of this activity share one
        // repository.content.
        viewModel = ViewModelProvider(requireActivity())[AddOrUpdateAnnouncementViewModel::class.java]
        binding.titleBar.setNavigationIcon(JvtdToolbarR.drawable.ic_icon_toolbar_back)
        // Back from the toolbar finishes the whole activity instead of popping the navigation
        // stack.
        binding.titleBar.setNavigationOnClickListener { requireActivity().finish() }


        val content = viewModel.repository.content
        // Only stored content is restored. A null repository.content leaves the field as the
        // layout defines it.
        if (content != null) {
            binding.etInput.setText(content)
            // Puts the cursor after the last character, for example at 12 for a 12-character text.
            binding.etInput.setSelection(content.length)
        }

        binding.tvAdd.setOnClickListener {
            // The field is saved before the empty check, so an empty field still overwrites the
            // earlier stored content with "".
            viewModel.repository.content = binding.etInput.text.toString()
            // TextUtils.isEmpty treats only null and "" as empty. A text of just spaces passes and
            // is navigated on.
            if (TextUtils.isEmpty(viewModel.repository.content)) {
                ToastHelper.show(R.string.group_announcement_content_input_hint)
                return@setOnClickListener
            }

            findNavController().navigate(R.id.action_to_add_confirm)
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This also runs for the programmatic setText calls (the restore above and the
                // clear button), so visibility stays in step with the text.
                binding.tvClearText.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }

        })
        binding.tvClearText.setOnClickListener {
            binding.etInput.setText("")
        }

        //有编辑框的页面，需要延迟弹出键盘
        binding.etInput.postDelayed({
            // Focus is requested before KeyboardHelper.show so the keyboard opens for this field.
            binding.etInput.requestFocus()
            binding.etInput.requestFocusFromTouch()
            KeyboardHelper.show(binding.etInput)
        }, 200)
    }

    override fun onResume() {
        super.onResume()

    }
}
