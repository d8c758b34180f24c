/*
 * Builds the form for sending one of three red envelope kinds chosen by redType, and re-validates
 * the amount and count on every edit. onCreate reads the arguments packed by instance().
 * onCreateView then configures the rows for the kind, registers the ViewModel observers and wires
 * the listeners. Each edit of the count or money field runs checkSend, which parses the fields
 * into redCount and redMoney and relabels the send button. It also posts an attention message on
 * the DataBus key "SHOW_RED_MONEY_ATTENTION" and sets isCanSend. A send click calls createRed, and
 * its success LiveData starts an Alipay payment whose success posts a DataBusSendRedEnvelope.
 */
package com.zaldario.redenvelope.mvvm.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.base.BaseFragment
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.redenvelope.data.entity.ReceiveUserBean
import com.zaldario.redenvelope.data.repository.ViewModelFactory
import com.zaldario.redenvelope.databinding.FragmentSendRedLayoutBinding
import com.zaldario.redenvelope.ext.gone
import com.zaldario.redenvelope.ext.hideSoftInput
import com.zaldario.redenvelope.ext.singleClick
import com.zaldario.redenvelope.ext.visible
import com.zaldario.redenvelope.mvvm.ui.adapter.SpReveiverAdapter
import com.zaldario.redenvelope.mvvm.viewmodel.SendRedViewModel
import com.zaldario.redenvelope.uitils.AliPayUtils
import com.zaldario.redenvelope.view.MoneyTextInputUtils
import com.zaldario.widget.datewheel.DateWheelPicker
import com.zaldario.resource.buskey.DataBusSendRedEnvelope
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Date

class SendRedFragment : BaseFragment() {

    // 0：拼手气 1：专项红包 2：点对点
    private var redType = 0
    /**
     * For redType 2 this serves as the single receiver's id in initData, and for every type it is
     * passed to createRed.
     */
    private var groupId = ""
    private var userName = ""
    /**
     * Used only for the count hint of redType 0.
     */
    private var groupCount = 0
    private var redCount = 0L
    /**
     * For redType 1 this is the amount per receiver, since the button label multiplies it by the
     * receiver count.
     */
    private var redMoney = 0.00
    /**
     * Epoch milliseconds from the time picker; null means no scheduled time, which becomes the 0
     * flag in the posted event.
     */
    private var sendTime: Long? = null
    private lateinit var viewBinding: FragmentSendRedLayoutBinding
    /**
     * Recomputed only by checkSend and read by the send click, so it reflects the last validation.
     */
    private var isCanSend = false
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(SendRedViewModel::class.java)
    }

    /**
     * Serialized to JSON as the "select" extra when the member chooser opens, so the chooser
     * receives the current selection.
     */
    private var selectSpUserMap: HashMap<String, ChatMemberBean>? = null
    /**
     * Holds the one receiver built in initData for redType 2, or the chosen members for redType 1.
     * It is also serialized into the posted send event.
     */
    private val receiveIds = ArrayList<ReceiveUserBean>()
    private val adapter by lazy {
        SpReveiverAdapter()
    }

    /**
     * Map keys from setSpMember, passed to createRed as the receiver ids.
     */
    private val spReceiverIds = ArrayList<String>()

    /**
     * Backing list handed to the horizontal receiver adapter.
     */
    private val showSpUserList = ArrayList<ChatMemberBean>()

    companion object {
        const val RED_TYPE = "RED_TYPE"
        const val GROUP_ID = "GROUP_ID"
        const val GROUP_COUNT = "GROUP_COUNT"
        const val USER_NAME = "USER_NAME"


        // A null groupCount is stored as 0. A null userName is stored as is, and onCreate later
        // turns it into text.
        fun instance(
            type: Int,
            groupId: String,
            userName: String? = null,
            groupCount: Int? = 0
        ): SendRedFragment {
            val instance = SendRedFragment()
            val args = Bundle()
            args.putInt(RED_TYPE, type)
            args.putString(GROUP_ID, groupId)
            args.putInt(GROUP_COUNT, groupCount ?: 0)
            args.putString(USER_NAME, userName)
            instance.arguments = args
            return instance
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type falls back to 0.
        redType = arguments?.getInt(RED_TYPE) ?: 0
        // Calling toString on a missing string yields the text "null" rather than an empty string.
        groupId = arguments?.getString(GROUP_ID).toString()
        userName = arguments?.getString(USER_NAME).toString()
        groupCount = arguments?.getInt(GROUP_COUNT, 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and reused if the view is created again.
        if (!this::viewBinding.isInitialized) {
            viewBinding = FragmentSendRedLayoutBinding.inflate(layoutInflater)
        }
        initView()
        initData()
        initListener()
        return viewBinding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Re-validates when the page becomes visible, so the shared attention message matches this
        // page's fields; this is skipped before the view exists.
        if (this::viewBinding.isInitialized && isVisibleToUser) {
            checkSend()
        }
    }

    private fun initListener() {
        viewBinding.tvSend.singleClick {
            if (isCanSend) {
                it.hideSoftInput()
                // An empty description falls back to the hint text, which for redType 1 is set in
                // initView.
                viewModel.createRed(
                    redType,
                    redCount,
                    redMoney,
                    viewBinding.edDesc.text.toString()
                        .ifEmpty { viewBinding.edDesc.hint.toString() },
                    spReceiverIds,
                    groupId
                )
            }
        }

        viewBinding.llMember.singleClick {
            // Opens the member chooser with request code 10009 for this group.
            ARouter.getInstance().build("/im/chooseMember")
                .withString("chat_id", this.groupId)
                .withString("title", "选择接收人")
                .withString("select", GsonUtil.getInstance().toJson(selectSpUserMap))
                .navigation(requireActivity(), 10009)
        }

        viewBinding.mRecyclerView.singleClick {
        }

        viewBinding.tvTime.singleClick {
            it.hideSoftInput()
            // The chosen time comes back through sendTimeLiveData, observed in initData.
            viewModel.showTimeSelect(requireContext(), childFragmentManager)
        }
        viewBinding.edCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSend()
            }
        })

        viewBinding.edMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The input is limited to 400 for point-to-point envelopes and 20000 otherwise,
                // before the new value is validated.
                MoneyTextInputUtils.checkInput(s, viewBinding.edMoney, if (redType == 2) 400 else 20000)
                checkSend()
            }
        })
        viewBinding.edDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the description length against 20, for example "7/20".
                viewBinding.tvInputSize.text = "${viewBinding.edDesc.text.length}/20"
            }
        })
    }

    private fun checkSend() {
        // An empty or non-numeric count parses to 0, which blocks sending for redType 0.
        redCount = try {
            viewBinding.edCount.text.toString().toLong()
        } catch (e: Exception) {
            0L
        }
        // Parsing goes through BigDecimal so text such as "12.50" is read exactly; empty text
        // throws and becomes 0.0.
        redMoney = try {
            BigDecimal(viewBinding.edMoney.text.toString()).toDouble()
        } catch (e: Exception) {
            0.0
        }

        // For example, with redType 1, redMoney 1.5 and 3 receivers, the label shows "4.50"; other
        // types show redMoney itself.
        val df = DecimalFormat("#0.00")
        viewBinding.tvSend.text = JvtdRes.getString(
            R.string.money_to_send_red_envelope,
            df.format(if (redType == 1) redMoney * receiveIds.size else redMoney)
        )
        // Clears any earlier message first; a branch below may post a new one, and the last post
        // wins.
        DataBus.with("SHOW_RED_MONEY_ATTENTION", false).postValue(false to null)
        when (redType) {
            0 -> {
                isCanSend = true
                DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                    .postValue(false to null)
                // Both a count and an amount are required, but no message is shown while either is
                // missing.
                if (redCount == 0L || viewBinding.edMoney.text.isNullOrEmpty()) {
                    isCanSend = false
                } else {
                    // The average share must be at least 0.01: 0.05 spread over 10 envelopes gives
                    // 0.005 and blocks sending.
                    if (redCount != 0L && redMoney / redCount < 0.01) {
                        DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                            .postValue(true to JvtdRes.getString(R.string.red_envelope_min, "0.01"))
                        isCanSend = false
                    }
                    if (redMoney > 20000) {
                        DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                            .postValue(true to JvtdRes.getString(R.string.red_envelope_max, "20000"))
                        isCanSend = false
                    }
                }
            }
            1 -> {
                isCanSend = true
                // At least one chosen receiver and an amount are required before the per-person
                // limits are checked.
                if (receiveIds.isEmpty() || viewBinding.edMoney.text.toString().isEmpty()) {
                    isCanSend = false
                } else {
                    // redMoney is per receiver here, so the limits are 0.01 to 400 per person.
                    if (receiveIds.isNotEmpty() && redMoney < 0.01) {
                        DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                            .postValue(true to JvtdRes.getString(R.string.red_envelope_min, "0.01"))
                        isCanSend = false
                    }
                    if (viewBinding.edMoney.text.isNotEmpty() && redMoney > 400) {
                        DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                            .postValue(true to JvtdRes.getString(R.string.red_envelope_one_max, "400"))
                        isCanSend = false
                    }
                }
            }
            else -> {
                isCanSend = true
                // There is no emptiness check here: empty money parses to 0.0, so the minimum
                // message shows at once.
                if (redMoney < 0.01) {
                    DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                        .postValue(true to JvtdRes.getString(R.string.red_envelope_min, "0.01"))
                    isCanSend = false
                }
                if (redMoney > 400) {
                    DataBus.with("SHOW_RED_MONEY_ATTENTION", false)
                        .postValue(true to JvtdRes.getString(R.string.red_envelope_one_max, "400"))
                    isCanSend = false
                }
            }
        }
        if (isCanSend) {
            // The button background mirrors isCanSend; the click handler does nothing while it is
            // false.
            viewBinding.tvSend.setBackgroundResource(R.drawable.shape_red_corner_22_bg)
        } else {
            viewBinding.tvSend.setBackgroundResource(R.drawable.shape_red_corner_22_un_bg)
        }
    }

    private fun initData() {
        // The receiver list is added only once, even if the view is created again.
        if (redType == 2 && receiveIds.isEmpty()) {
            receiveIds.add(ReceiveUserBean(groupId, userName))
        }
        // The pair's first part carries the pay configuration and envelope id, and the second
        // carries the description, type and amounts.
        viewModel.createRedSuccess.observe(viewLifecycleOwner) {
            AliPayUtils.aliPayV2(
                requireActivity(),
                it.first.payConfig.toString(),
                object : AliPayUtils.PayListener {
                    override fun onPayResult(isSuccess: Boolean) {
                        // Loading is hidden for both outcomes; a failed payment posts nothing.
                        showLoading(false)
                        if (isSuccess) {
                            // Lucky envelopes report their total amount, while the other types
                            // report the single amount.
                            val totalMoney =
                                if (redType == 0) it.second.totalMoney!!.toDouble() else it.second.singleMoney!!.toDouble()
                            DataBus.with(DataBusSendRedEnvelope::class.java.simpleName, false).postValue(
                                DataBusSendRedEnvelope(
                                    it.first.redpkId.toString(),
                                    it.second.description,
                                    if (sendTime == null) 0 else 1,
                                    20,
                                    it.second.redpkType,
                                    totalMoney,
                                    GsonUtil.getInstance().toJson(receiveIds),
                                    sendTime
                                )
                            )
                        }
                    }
                })
        }
        viewModel.sendTimeLiveData.observe(viewLifecycleOwner) {
            // The picker value is kept for the posted event and shown as "yyyy-MM-dd HH:mm".
            sendTime = it
            viewBinding.tvTime.text = DateWheelPicker.getDateStr(Date(it), "yyyy-MM-dd HH:mm")
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }
    }

    private fun initView() {
        // Only redType 1 attaches the receiver list; both redType 1 and point-to-point hide the
        // count and time rows.
        when (redType) {
            // 拼手气
            0 -> {
                viewBinding.tvAttentionMoney.text =
                    JvtdRes.getString(R.string.red_envelope_max, "20000")
                viewBinding.tvTypeAttention.text = JvtdRes.getString(R.string.pin_red_attention)
                viewBinding.tvMoneyKey.text = JvtdRes.getString(R.string.total_money)
                viewBinding.edCount.hint =
                    JvtdRes.getString(R.string.group_total_member, groupCount.toString())
            }
            // 专项红包
            1 -> {
                viewBinding.mRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                viewBinding.mRecyclerView.adapter = adapter
                viewBinding.tvAttentionMoney.text =
                    JvtdRes.getString(R.string.red_envelope_max, "20000")
                viewBinding.tvTypeAttention.text = JvtdRes.getString(R.string.zhuan_red_attention)
                viewBinding.tvMoneyKey.text = JvtdRes.getString(R.string.the_one)
                viewBinding.llTime.gone()
                viewBinding.llCount.gone()
                viewBinding.llReceive.visible()
                viewBinding.edDesc.hint = JvtdRes.getString(R.string.work_good_and_reward)
            }
            // 点对点
            else -> {
                viewBinding.tvAttentionMoney.text =
                    JvtdRes.getString(R.string.red_envelope_one_max, "400")
                viewBinding.tvTypeAttention.gone()
                viewBinding.llCount.gone()
                viewBinding.llTime.gone()
                viewBinding.llReceive.gone()
                viewBinding.tvMoneyKey.text = JvtdRes.getString(R.string.money)
            }
        }
    }

    /**
     * Replaces the selection completely; a null map empties all three lists and resets the
     * receiver count to 0.
     */
    fun setSpMember(membersMap: HashMap<String, ChatMemberBean>?) {
        selectSpUserMap = membersMap
        spReceiverIds.clear()
        receiveIds.clear()
        showSpUserList.clear()
        membersMap?.iterator()?.forEach {
            // ReceiveUserBean takes the member's userId, while spReceiverIds below takes the map
            // key.
            receiveIds.add(
                ReceiveUserBean(
                    it.value?.userId.toString(),
                    it.value?.userFullName.toString()
                )
            )
            spReceiverIds.add(it.key)
            showSpUserList.add(it.value!!)
        }
        adapter.setList(showSpUserList)
        viewBinding.tvReceive.text = receiveIds.size.toString()
        // Re-validates because the receiver count changes both the total label and whether redType
        // 1 can send.
        checkSend()
    }

}
