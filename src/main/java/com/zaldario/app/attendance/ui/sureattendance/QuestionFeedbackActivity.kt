/*
 * Shows the feedback for one confirmation sheet, either as an entry form or as a submitted result.
 * The sheet id, its title and a detail-mode flag come from the launching intent, and the screen
 * asks the view model for either a detail or a list. Three LiveData observers then switch which
 * panel is visible: the form, the result panel or the separate detail panel. Submitting the form
 * posts the trimmed text, and the resulting emission triggers a detail fetch that replaces the
 * form with the result.
 */
package com.zaldario.app.attendance.ui.sureattendance

import android.os.Bundle
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedback
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackDetail
import com.zaldario.app.attendance.data.bean.RequestQuestionFeedbackList
import com.zaldario.app.attendance.databinding.ActivityQuestionFeedbackBinding
import com.zaldario.app.attendance.ext.gone
import com.zaldario.app.attendance.ext.visible
import com.zaldario.app.attendance.utils.isEmpty
import com.zaldario.app.attendance.utils.isListEmpty
import com.zaldario.common.util.ToastHelper

class QuestionFeedbackActivity:BaseActivity<ConfirmationSheetViewModel, ActivityQuestionFeedbackBinding>() {

    private var affirmId=""//确认单id
    private var orderName = ""//当前单号名称
    private var isShowDetail=false//是否展示反馈结果

    override fun isNeedTouchOutsideHideInputSoft(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        setDefaultMenu(binding.titleBar)
        // initView must run first because it reads affirmId and isShowDetail from the intent, and
        // initData builds its requests from them.
        initView()
        initData()
    }

    private fun initView() {
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // A missing extra leaves the id empty, and every request below is still built with it.
        affirmId=intent.getStringExtra("extra_affirm_id")?:""
        orderName=intent.getStringExtra("extra_title")?:""
        isShowDetail=intent.getBooleanExtra("isShowDetail",false)
        binding.ilResult.apply {
            stvAgainConfirm.setOnClickListener {
                // The form's heading reuses orderName, which the observers overwrite with the
                // server's receiptsTitle, so it shows the most recently loaded title.
                binding.ilConfirm.tvConfirmationYear.text=orderName
                binding.flConfirmLayout.visible()
                binding.nsvFeedbackResult.gone()
            }
        }
        binding.ilConfirm.apply {
            stvConfirm.setOnClickListener {
                val trim = etFeedbackContent.text.toString().trim()
                // Input made only of spaces trims to empty and is rejected, and only the trimmed
                // text is sent.
                if (trim.isEmpty()) {
                    ToastHelper.show("请输入反馈信息")
                    return@setOnClickListener
                }
                viewModel.confirmQuestionFeedback(RequestQuestionFeedback(affirmId,trim))

            }
        }
    }

    private fun initData() {
        // Exactly one of the two requests is issued here, so in list mode the detail observer
        // fires only after a submit.
        if (isShowDetail){
            viewModel.questionFeedbackDetail(RequestQuestionFeedbackDetail(affirmId))
        }else{
            viewModel.questionFeedbackList(RequestQuestionFeedbackList(affirmId))
        }
        viewModel.questionListLiveData.observe(this){
            // An empty list means no feedback yet, so the form is shown; otherwise only the first
            // item is used, so a list of three shows it[0].
            if (it.isListEmpty()){
                binding.flConfirmLayout.visible()
                binding.nsvFeedbackResult.gone()
                binding.ilConfirm.tvConfirmationYear.text=orderName
            }else{
                val bean=it[0]
                binding.flConfirmLayout.gone()
                binding.nsvFeedbackResult.visible()
                binding.ilResult.apply {
                    orderName=bean.receiptsTitle
                    tvConfirmationYear.text=bean.receiptsTitle
                    tvContent.text=bean.content
                    tvConfirmTime.text=bean.submitDate
                }
            }
        }
        viewModel.questionDetailLiveData.observe(this){
            binding.flConfirmLayout.gone()
            // Detail mode fills its own panel and the title bar; otherwise the detail fills the
            // result panel, which is how a submit in list mode replaces the form.
            if (isShowDetail){
                binding.flFeedbackDetail.visible()
                binding.nsvFeedbackResult.gone()
                binding.ilFeedbackDetail.apply {
                    orderName=it.receiptsTitle
                    tvConfirmationYear.text=it.receiptsTitle
                    tvContent.text=it.content
                    tvConfirmTime.text=it.submitDate
                }
                binding.titleBar.title=it.receiptsTitle
            }else{
                binding.flFeedbackDetail.gone()
                binding.nsvFeedbackResult.visible()
                binding.ilResult.apply {
                    orderName=it.receiptsTitle
                    tvConfirmationYear.text=it.receiptsTitle
                    tvContent.text=it.content
                    tvConfirmTime.text=it.submitDate
                }
            }

        }
        viewModel.questionLiveData.observe(this){
            // The new detail is fetched with the id from the submit response rather than affirmId,
            // and the input is cleared so reopening the form starts empty.
            viewModel.questionFeedbackDetail(RequestQuestionFeedbackDetail(it.id))
            binding.ilConfirm.etFeedbackContent.setText("")
        }
    }

}
