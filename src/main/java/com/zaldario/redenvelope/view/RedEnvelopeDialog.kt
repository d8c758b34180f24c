/*
 * Shows a red envelope's sender, type and status, and lets the user open it, view details, close
 * it or send a quick reply. onCreateView builds the binding once, then setUIView fills the views
 * from detailBean and wires the click handlers, and initData subscribes to the open result.
 * Tapping open only launches CheckAuthActivity. The grab starts when the
 * "DO_CAN_RECEIVE_RED_ENVELOPE" DataBus event arrives, and the button animates until the view
 * model's result comes back. Each exit path dismisses the dialog and finishes the host activity.
 */
package com.zaldario.redenvelope.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.data.entity.RedDetailBean
import com.zaldario.redenvelope.data.repository.ViewModelFactory
import com.zaldario.redenvelope.databinding.DialogOpenRedLayoutBinding
import com.zaldario.redenvelope.ext.lastClickTime
import com.zaldario.redenvelope.ext.gone
import com.zaldario.redenvelope.ext.inVisible
import com.zaldario.redenvelope.ext.visible
import com.zaldario.redenvelope.mvvm.ui.activity.CheckAuthActivity
import com.zaldario.redenvelope.mvvm.ui.activity.RedDetailActivity
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.resource.buskey.DataBusUpdateRedStatus
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeCheck
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeDialog

/**
 * 自制dialog,将弹窗背景处理掉
 */
class RedEnvelopeDialog(private val bean: RouterParamsRedEnvelopeDialog, private val detailBean: RedDetailBean?) :
    AppCompatDialogFragment() {
    companion object {
        /**
         * @param params ： 红包信息
         */
        fun instance(params: RouterParamsRedEnvelopeDialog, bean: RedDetailBean?): RedEnvelopeDialog {
            // detailBean may be null; setUIView then shows the exclusive type label and an empty
            // description, and hides the open button.
            return RedEnvelopeDialog(params, bean)
        }
    }

    /**
     * Created only when null, so a recreated view reuses the same binding; every later access uses
     * !!, so it must run after onCreateView.
     */
    private var viewBinding: DialogOpenRedLayoutBinding? = null
    /**
     * Lazy, so the provider is first queried from initData, after the fragment is attached; the
     * view model is scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, ViewModelFactory()).get(RedEnvelopeViewModel::class.java) }
    /**
     * One instance is started by each grab and cancelled when the result arrives.
     */
    private val animation: RedAnimation = RedAnimation()

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(true)
        val window: Window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置弹窗宽高
        val params: WindowManager.LayoutParams = window.attributes
        // Full width, with 20dp padding on each side of the decor view: on a 360dp wide screen the
        // content is 320dp.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        val dm = DensityUtil.dip2px(context, 20f)
        window.decorView.setPaddingRelative(dm, 0, dm, 0)
        // Any dismissal, including the outside touch enabled above, finishes the host activity, so
        // the explicit finish calls after dismiss repeat this step.
        dialog!!.setOnDismissListener {
            // 监听dialog关闭
            requireActivity().finish()
        }
    }


    /**
     * setUIView runs before initData, so the views and listeners are bound before any result can
     * arrive.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (null == viewBinding) {
            viewBinding = DialogOpenRedLayoutBinding.inflate(layoutInflater)
        }
        setUIView()
        initData()
        return viewBinding!!.root
    }

    /**
     * Two observers: the open result, where first is success and second is a status code, and the
     * permission event, which triggers grabRedEnvelope on each value.
     */
    private fun initData() {
        viewModel.openRedSuccess.observe(this) {
            animation.cancel()
            viewBinding!!.ivOpen.gone()
            // On success, the bean is posted to the "RouterParamsRedEnvelopeDialog" channel before
            // the detail page opens.
            if (it.first) {//抢到红包了 跳转到详情页
                DataBus.with<RouterParamsRedEnvelopeDialog>("RouterParamsRedEnvelopeDialog", false).postValue(bean)
                jumpDetail()//跳转到详情页
            } else {//抢不到红包
                when (it.second) {
                    // Code 10001 posts status 30 for this envelope id, stores 30 on bean and
                    // re-runs setUIView, which rebinds texts and listeners.
                    10001 -> {//手慢，被抢完
                        DataBus.with<DataBusUpdateRedStatus>("DataBusUpdateRedStatus", false)
                            .postValue(DataBusUpdateRedStatus(bean.redEnvelopeId.toString(), 30))
                        bean.redEnvelopeStatus = 30
                        setUIView()
                    }
                    // Code 10003 posts status 40 but leaves bean's own status unchanged.
                    10003 -> {//红包已超过24小时
                        DataBus.with<DataBusUpdateRedStatus>("DataBusUpdateRedStatus", false)
                            .postValue(DataBusUpdateRedStatus(bean.redEnvelopeId.toString(), 40))
                        setUIView()
                    }
                    else -> {
                        // Any other failure code simply closes.
                        dismiss()
                        requireActivity().finish()
                    }
                }
            }
        }

        //是否可以领取红包
        DataBus.with<Boolean>("DO_CAN_RECEIVE_RED_ENVELOPE", false).observe(viewLifecycleOwner) {
            //抢红包
            grabRedEnvelope()
        }

    }

    /**
     * Shared by the success path and the detail button: opens RedDetailActivity with bean, then
     * closes.
     */
    internal fun jumpDetail() {
        RedDetailActivity.show(requireContext(), bean)
        dismiss()
        requireActivity().finish()
    }

    private fun setUIView() {
        viewBinding!!.civHeader.setImageText(bean.senderHeader.toString(), bean.senderName.toString())
        viewBinding!!.tvName.text = bean.senderName
        // Example: type 1 gives the personal label, 2 the lucky label, and 3, null or anything
        // else the exclusive label.
        viewBinding!!.tvType.text = when (detailBean?.redpkType) {
            1 -> "个人红包"
            2 -> "拼手气红包"
            else -> "专享红包"
        }
        // Status 10 means not yet open, 20 shows the sender's description, 30 means all taken, 40
        // means over 24 hours; null or other values show empty text.
        viewBinding!!.tvDesc.text = when (detailBean?.redpkStatus) {
            10 -> {
                "还没到时间哦"
            }
            20 -> {
                detailBean.description
            }
            30 -> {
                "手慢了，抢完了"
            }
            40 -> {
                "红包已超过24小时"
            }
            else -> {
                ""
            }
        }
        // Only status 20 keeps the open button shown.
        if (detailBean?.redpkStatus != 20) {//不可以抢红包状态的话，hidden掉红包按钮
            viewBinding!!.ivOpen.inVisible()
        }
        // Quick replies appear only for type 2 with status 30.
        if (detailBean?.redpkType == 2 && detailBean?.redpkStatus == 30) {//拼手气已经抢完后
            viewBinding!!.tvFastReplay1.visible()
            viewBinding!!.tvFastReplay2.visible()
            viewBinding!!.tvFastReplay3.visible()
        }
        if (detailBean?.redpkType == 3) {//专享红包不显示查看按钮
            viewBinding!!.tvDetail.inVisible()
        }
        // Each button keeps its own 800 ms debounce: with lastClickTime 0, a tap at 1000 passes
        // and stores 1000, a tap at 1500 is ignored (500 ≤ 800), and a tap at 1801 passes.
        viewBinding!!.ivOpen.setOnClickListener {
            //点击抢红包
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewBinding!!.ivOpen.lastClickTime > 800) {
                viewBinding!!.ivOpen.lastClickTime = currentTime
                // 跳转校验权限
                CheckAuthActivity.show(requireContext(), RouterParamsRedEnvelopeCheck(0, "", 1))
            }
        }
        viewBinding!!.tvDetail.setOnClickListener {
            //点击查看详情
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewBinding!!.tvDetail.lastClickTime > 800) {
                viewBinding!!.tvDetail.lastClickTime = currentTime
                jumpDetail()
            }
        }
        // Close dismisses and finishes the host activity, the same as every other exit.
        viewBinding!!.ivClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewBinding!!.ivClose.lastClickTime > 800) {
                viewBinding!!.ivClose.lastClickTime = currentTime
                dismiss()
                requireActivity().finish()
            }
        }
        // Each quick reply sends the view's current text, so the message is whatever the layout
        // shows.
        viewBinding!!.tvFastReplay1.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewBinding!!.tvFastReplay1.lastClickTime > 800) {
                viewBinding!!.tvFastReplay1.lastClickTime = currentTime
                sendRedMsg(viewBinding!!.tvFastReplay1.text.toString())
            }
        }
        viewBinding!!.tvFastReplay2.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewBinding!!.tvFastReplay2.lastClickTime > 800) {
                viewBinding!!.tvFastReplay2.lastClickTime = currentTime
                sendRedMsg(viewBinding!!.tvFastReplay2.text.toString())
            }
        }
        viewBinding!!.tvFastReplay3.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - viewBinding!!.tvFastReplay3.lastClickTime > 800) {
                viewBinding!!.tvFastReplay3.lastClickTime = currentTime
                sendRedMsg(viewBinding!!.tvFastReplay3.text.toString())
            }
        }
    }

    /**
     * Posts the reply text to "DataBusRedEnvelopeReply", then closes.
     */
    internal fun sendRedMsg(content: String) {
        DataBus.with<String>("DataBusRedEnvelopeReply", false).postValue(content)
        dismiss()
        requireActivity().finish()
    }

    /**
     * toString on a null value yields the text "null", so a missing detailBean or user id is sent
     * as that string.
     */
    private fun grabRedEnvelope() {
        //领取红包
        viewModel.openRed(detailBean?.redpkId.toString(), UserInfoManager.getUserInfo()?.userId.toString())

        //开红包旋转动画
        animation.repeatCount = Animation.INFINITE
        // Infinite 400 ms linear cycles continue until the result observer calls
        // animation.cancel().
        animation.interpolator = LinearInterpolator()
        animation.duration = 400
        animation.fillBefore = true
        viewBinding!!.ivOpen.startAnimation(animation)
    }


    /**
     * Shows the dialog with a fixed tag, "getRenEnvelope".
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "getRenEnvelope")
    }

    private fun showEnvelopeEmpty() {

    }

}
