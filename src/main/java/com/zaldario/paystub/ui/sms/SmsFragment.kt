/*
 * Drives the screen where the user types an SMS verification code. The fragment inflates its
 * layout, then observes an activity-scoped SmsViewModel for loading state, subtitle, countdown
 * text, errors, the check result and the typed code, and turns each into view changes. Typed text
 * goes from the custom edit text to the view model, which posts it back through inputCode to fill
 * six digit boxes. A successful check navigates to the safe-code screen and hands over the code.
 */
package com.zaldario.paystub.ui.sms

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseFragment
import com.zaldario.paystub.base.widget.IdentifyCodeEditText
import com.zaldario.paystub.data.repository.ViewModelFactory
import com.zaldario.paystub.databinding.FragmentSmsBinding
import com.zaldario.ui.toolbar.JvtdToolbarHelper

class SmsFragment : BaseFragment(),JvtdToolbarHelper.OnDefaultMenuCloseListener {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before that.
     */
    private lateinit var binding: FragmentSmsBinding
    private lateinit var viewModel: SmsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSmsBinding.inflate(inflater,container,false)
        // Registers this fragment so the toolbar's close action calls onClose.
        JvtdToolbarHelper.defaultMenu(binding.paystubSecretToolbar,this)
        return binding.root
    }

    override fun onClose() {
        KeyboardHelper.hide(binding.root)
        // Finishes the whole host activity instead of stepping back one fragment.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is the owner, so a recreated view gets the same instance and its held
        // values, which the checks below rely on.
        viewModel = ViewModelProvider(requireActivity(),ViewModelFactory())[SmsViewModel::class.java]

        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            if(it) showLoading() else closeLoading()
        }
        viewModel.subTitle.observe(viewLifecycleOwner){
            initSubtitle(it)
        }

        viewModel.timeText.observe(viewLifecycleOwner){
            setTimeStr(it)
        }

        viewModel.errorTip.observe(viewLifecycleOwner){
            closeLoading()
            ToastHelper.show(it)
            //失败后显示发送验证码按钮，允许重新发送验证码
            binding.smsResend.visibility = View.VISIBLE
        }

        // A result already held when this view is created was handled by an earlier view, so the
        // first delivery of it is skipped.
        var skipHeldResult = viewModel.checkCodeLivaData.value != null
        viewModel.checkCodeLivaData.observe(viewLifecycleOwner){
            if(skipHeldResult){
                skipHeldResult = false
                return@observe
            }
            // A failed result leaves the screen unchanged here.
            if(it.isSuccess){
                goSetSafeCode()
            }
        }

        binding.smsResend.setOnClickListener {
            // Loading is closed again when timeText or errorTip posts.
            showLoading()
            viewModel.sendCaptcha()
        }

        //显示输入的验证码
        viewModel.inputCode.observe(viewLifecycleOwner){
            showNum(it)
        }

        binding.editTextTextPersonName.onKeyListener = object: IdentifyCodeEditText.OnResultListener{
            override fun onResult(text: String) {
                // Only forwards the text; the boxes change when inputCode posts it back.
                viewModel.inputCode(text)
            }
        }

        // The view model outlives this view: a view made again for the same step (a turn, or a
        // way back) finds the subtitle posted and sends no second code.
        if (viewModel.subTitle.value == null) {
            viewModel.init()
        }
    }

    //界面显示后，触发键盘弹出事件
    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background focuses the field and opens the
        // keyboard again after 500 ms.
        binding.editTextTextPersonName.postDelayed({
            binding.editTextTextPersonName.requestFocus()
            KeyboardHelper.show(binding.editTextTextPersonName)
        },500)
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host activity is not a JvtdThemeActivity.
        val jvtdThemeActivity = activity as JvtdThemeActivity
        jvtdThemeActivity.setStatusBarTextDark(true)
    }

    // 高亮副标题中第7到21个字符
    private fun initSubtitle(str:String){
        val ss = SpannableString(str)

        // The span covers indices 7 to 20 because the end is exclusive, so setSpan throws for a
        // subtitle shorter than 21 characters.
        ss.setSpan(ForegroundColorSpan(JvtdRes.getColor(com.zaldario.resource.R.color.color_1890FF)), 7, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textView5.text = ss
    }

    private fun setTimeStr(str:String){
        // Every countdown post closes loading. A text such as "59s" shows the timer and hides
        // resend; an empty text means the countdown is over and brings resend back.
        closeLoading()
        if(!TextUtils.isEmpty(str)){
            binding.textView7.visibility = View.VISIBLE
            binding.smsResend.visibility = View.GONE
            binding.textView7.text = str
        }else{
            binding.textView7.visibility = View.GONE
            binding.smsResend.visibility = View.VISIBLE
        }
    }

    private fun goSetSafeCode(){
        val bundle = Bundle()
        // The code passed on comes from the view model, not from the boxes.
        bundle.putString("code",viewModel.getCode())
        Navigation.findNavController(binding.root).navigate(R.id.action_smsFragment_to_safeCodeSetFragment,bundle)
    }

    private fun showNum(text:String){
        // Clearing first means a shorter input, such as after a delete, leaves no stale digits
        // behind.
        clearNum()
        // Only indices 0 to 5 map to boxes. For example, "1234" fills boxes 1 to 4 and leaves 5
        // and 6 empty, while a seventh character is ignored.
        for ((i,e) in text.toCharArray().withIndex()){
            when(i){
                0->setNum(binding.textCode1,e.toString())
                1->setNum(binding.textCode2,e.toString())
                2->setNum(binding.textCode3,e.toString())
                3->setNum(binding.textCode4,e.toString())
                4->setNum(binding.textCode5,e.toString())
                5->setNum(binding.textCode6,e.toString())
            }
        }
    }

    private fun setNum(tv:TextView,s:String){
        tv.text = s
        // The selected state marks the box as filled; clearNum resets it.
        tv.isSelected = true
    }

    private fun clearNum(){
        binding.textCode1.text = ""
        binding.textCode1.isSelected = false

        binding.textCode2.text = ""
        binding.textCode2.isSelected = false

        binding.textCode3.text = ""
        binding.textCode3.isSelected = false

        binding.textCode4.text = ""
        binding.textCode4.isSelected = false

        binding.textCode5.text = ""
        binding.textCode5.isSelected = false

        binding.textCode6.text = ""
        binding.textCode6.isSelected = false
    }



}
