/*
 * Shows one feedback entry read from the JPLMyFeedbackBean stored under "params_data" in the
 * fragment's arguments. The toolbar title and the headline both use the month from toFeedPaystub.
 * The navigation button only calls closeListener, so closing is left to the host.
 */
package com.zaldario.paystub.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zaldario.paystub.base.BaseFragment
import com.zaldario.paystub.data.pojo.JPLMyFeedbackBean
import com.zaldario.paystub.databinding.PaystubFeedbackInfoLayoutBinding

class PaystubFeedbackInfoFragment : BaseFragment() {
    private lateinit var binding: PaystubFeedbackInfoLayoutBinding
    var closeListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaystubFeedbackInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.jvtdToolbar2.setNavigationOnClickListener {
            closeListener?.invoke()
        }
        // The cast is non-nullable, so arguments without a bean under this key make it throw.
        val intent = arguments?.getSerializable("params_data") as JPLMyFeedbackBean
        binding.jvtdToolbar2.title = "${intent.time?.toFeedPaystub()}工资条问题反馈"
        binding.textView20.text =
            "${intent.name}对${intent.time?.toFeedPaystub()}工资单有反馈"
        binding.textView21.text = intent.remark
    }
}
