/*
 * Shows a bottom dialog where the user walks down an address tree, from province through city and
 * district to street, and hands the chosen chain to a listener. The breadcrumb row on top is
 * backed by titleDataList and the choice list below by itemDataList. Both adapters share those
 * list instances, so the code changes the lists in place and then notifies. Server results come
 * through getAddressByHttp and getDefaultAddressByHttp, which post to LiveData observers set up in
 * onCreateView. type sets how deep the chain must go: 1 and 2 to street, 3 to district, 4 to city,
 * 5 to province alone.
 */
package com.zaldario.approve.widget.address

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.BopAddressDataBean
import com.zaldario.approve.bean.response.StreeBean
import com.zaldario.approve.data.repository.AddressRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.approve.utils.RecyclerViewUtils
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * type picks the required depth used by confirm and getAddressByHttp; selectAddress, when given,
 * seeds the first chain through getAddress2 and is overwritten in place on confirm.
 */
class SelectAddressDialog(
    var type: Int = 0,
    var selectAddress: BopAddressDataBean? = null
) :
    AppCompatDialogFragment() {

    var addressRepository = AddressRepository()

    /**
     * Must be set before the view is created, since onCreateView checks it.
     */
    private var onAddressDialogClick: OnAddressDialogClick? = null

    var rv_address_parent: RecyclerView? = null

    var tv_choice: TextView? = null

    /**
     * Coroutines post results here with postValue, and the observers registered in onCreateView
     * apply them to the views.
     */
    var toastLiveData = MutableLiveData<String>()
    var titleDataLiveData = MutableLiveData<StreeBean?>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var addressLiveData = MutableLiveData<StreeBean?>()
    /**
     * Children shown in the lower list; the item adapter holds this same instance, so the shown
     * code clears and refills it instead of replacing it.
     */
    var itemDataList: ArrayList<StreeBean?>? = arrayListOf<StreeBean?>()
    /**
     * Breadcrumb chain with the root level first; its last entry decides in confirm whether the
     * selection is deep enough.
     */
    var titleDataList = ArrayList<StreeBean?>()

    var parentAdapter: BaseQuickAdapter<StreeBean?, BaseViewHolder>? = null

    /**
     * Returns this so the call can be chained with show.
     */
    fun setOnAddressDialogClick(onAddressDialogClick: OnAddressDialogClick): SelectAddressDialog {
        this.onAddressDialogClick = onAddressDialogClick
        return this
    }

    override fun onStart() {
        super.onStart()
        // Turns the dialog into a full-width panel pinned to the bottom that wraps its content
        // over a transparent background; writing attributes back makes the window apply the edited
        // params.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.apply {
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.attributes.run {
                this.gravity = Gravity.BOTTOM
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
                this@apply.attributes = this
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //导入布局
        val view = inflater.inflate(R.layout.jvtd_dialog_select_address, container, false);
        // A re-created instance has lost its listener and closes itself.
        if (onAddressDialogClick == null) {
            dismissAllowingStateLoss()
            return view
        }

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            //关闭对话框
            dismiss()
        }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            confirm()
        }

        tv_choice = view.findViewById<View>(R.id.tv_choice) as TextView
        val ll_loading = view.findViewById<View>(R.id.ll_loading)
        rv_address_parent = view.findViewById<View>(R.id.rv_address_parent) as RecyclerView
        val rv_address_item = view.findViewById<View>(R.id.rv_address_item) as RecyclerView

        parentAdapter = object : BaseQuickAdapter<StreeBean?, BaseViewHolder>(
            R.layout.dialog_adapter_address_title_item,
            titleDataList
        ) {
            override fun convert(holder: BaseViewHolder, item: StreeBean?) {
                // Reads the crumb by position from titleDataList rather than from the bound item;
                // the first crumb has no leading arrow.
                val titleItem = titleDataList[holder.layoutPosition]
                if (holder.layoutPosition == 0) {
                    holder.getView<TextView>(R.id.tv_right_arrow).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tv_right_arrow).visibility = View.VISIBLE
                }
                holder.getView<TextView>(R.id.tv_name).text = titleItem?.name
                // Tapping crumb n cuts the chain back to entries 0..n, dropping nulls, and reloads
                // below it; e.g. with [province, city, district], tapping the city keeps
                // [province, city] and lists that city's children. Tapping the first crumb lists
                // the root level instead, so another province can replace it.
                holder.getView<View>(R.id.ll_content).setOnClickListener {
                    if (null != titleItem) {
                        val list = arrayListOf<StreeBean?>()
                        for (i in 0..holder.layoutPosition) {
                            val item = titleDataList.get(i)
                            if (null != item) {
                                list.add(item)
                            }
                        }
                        titleDataList.clear()
                        titleDataList.addAll(list)
                        updateParentAdapter()
                        if (holder.layoutPosition == 0) {
                            getAddressByHttp(null, type)
                        } else {
                            getAddressByHttp(titleItem, type)
                        }
                    }
                }
            }
        }
        //设置布局管理器
        RecyclerViewUtils.setHorizontalLinearLayoutManager(rv_address_parent!!, parentAdapter!!)

        // 创建适配器
        val itemAdapter =
            object : BaseQuickAdapter<StreeBean?, BaseViewHolder>(
                R.layout.dialog_adapter_address_detail_item,
                itemDataList
            ) {
                override fun convert(holder: BaseViewHolder, item: StreeBean?) {
                    // Takes the entry by position from itemDataList, the same list the adapter was
                    // given.
                    val item = itemDataList?.get(holder.layoutPosition)
                    holder.getView<View>(R.id.ll_content).setOnClickListener { view ->
                        itemClick(item)
                    }
                    holder.getView<TextView>(R.id.tv_name).text = item?.name
                }
            }
        //设置布局管理器
        RecyclerViewUtils.setVerticalLinearLayoutManager(rv_address_item, itemAdapter)

        // Each posted node replaces the lower list with its districts; a null node, or one without
        // districts, leaves the list empty.
        addressLiveData.observe(this@SelectAddressDialog) {
            loadingLiveData.postValue(false)
            itemDataList?.clear()
            it?.apply {
                districts?.run { itemDataList?.addAll(this) }
            }
            itemAdapter.notifyDataSetChanged()
        }
        titleDataLiveData.observe(this@SelectAddressDialog) {
            updateParentAdapter()
        }
        loadingLiveData.observe(this@SelectAddressDialog) {
            if (it) {
                ll_loading.visibility = View.VISIBLE
            } else {
                ll_loading.visibility = View.GONE
            }
        }
        toastLiveData.observe(this@SelectAddressDialog) {
            JvtdToast.show(it)
        }

        // Loads the preselected chain before the user taps anything.
        getDefaultAddressByHttp(type)
        return view
    }

    private fun confirm() {
        if (CollectionUtils.isEmpty(titleDataList)) {
            JvtdToast.show("请先选择地址")
            return
        }

        var flag = true
        // A last crumb with an empty level counts as province, matching the field mapping below.
        var level = titleDataList[titleDataList.count() - 1]?.level
        if (TextUtils.isEmpty(level)) {
            level = "province"
        }

        // Rejects chains that stop above the level type requires; e.g. type 3 with a last level of
        // city fails, while district or street passes. Type 5 accepts any level.
        when (type) {
            1, 2 -> {
                when (level) {
                    "province" -> flag = false
                    "city" -> flag = false
                    "district" -> flag = false
                }
            }

            3 -> {
                when (level) {
                    "province" -> flag = false
                    "city" -> flag = false
                }
            }

            4 -> {
                when (level) {
                    "province" -> flag = false
                }
            }

            5 -> {
            }
        }

        if (!flag) {
            JvtdToast.show("请先选择地址")
            return
        }

        // Reuses the caller's bean but blanks all four code and name pairs, so levels missing from
        // the chain come back empty rather than left over.
        if (selectAddress == null) {
            selectAddress = BopAddressDataBean()
        } else {
            selectAddress?.run {
                this.adCode1 = ""
                this.provinceName = ""
                this.adCode2 = ""
                this.cityName = ""
                this.adCode3 = ""
                this.areaName = ""
                this.adCode4 = ""
                this.street = ""
            }
        }
        // Each crumb fills the pair for its level; a crumb with an empty level fills the province
        // pair, and level names not listed here are ignored.
        for (item in titleDataList) {
            val davLevel = if (TextUtils.isEmpty(item?.level)) {
                "province"
            } else {
                item?.level
            }
            when (davLevel) {
                "province" -> {
                    selectAddress?.adCode1 = item?.adcode.toString()
                    selectAddress?.provinceName = item?.name
                }

                "city" -> {
                    selectAddress?.adCode2 = item?.adcode.toString()
                    selectAddress?.cityName = item?.name
                }

                "district" -> {
                    selectAddress?.adCode3 = item?.adcode.toString()
                    selectAddress?.areaName = item?.name
                }

                "street" -> {
                    selectAddress?.adCode4 = item?.adcode.toString()
                    selectAddress?.street = item?.name
                }
            }
        }
        onAddressDialogClick?.onConfirm(selectAddress)
        //关闭对话框
        dismiss()

    }

    /**
     * Puts the tapped node into the chain: it replaces the crumb with the same level name or is
     * appended if there is none, and then its children are requested. E.g. with chain [province,
     * city], tapping a district appends it, while tapping another city replaces the city.
     */
    fun itemClick(item: StreeBean?) {
        item?.run {
            var isExist = -1
            for ((i, itemSelect) in titleDataList.withIndex()) {
                if (TextUtils.equals(level, itemSelect?.level)) {
                    isExist = i
                    break
                }
            }
            if (isExist >= 0) {
                titleDataList[isExist] = item
            } else {
                titleDataList.add(item)
            }
            updateParentAdapter()
            getAddressByHttp(item, type)
        }
    }

    /**
     * Shows the empty-chain prompt when there are no crumbs; otherwise hides it and scrolls the
     * row to the last crumb.
     */
    fun updateParentAdapter() {
        parentAdapter?.notifyDataSetChanged()

        if (parentAdapter?.itemCount == 0) {
            tv_choice?.visibility = View.VISIBLE
        } else {
            tv_choice?.visibility = View.GONE
            rv_address_parent?.smoothScrollToPosition(titleDataList.size - 1)

        }
    }

    /**
     * Uses the node's level and type to decide whether a deeper level is wanted, and returns early
     * when the node is already as deep as type allows, leaving the current list in place.
     * Otherwise it lists the node's children, from its cached districts or from the server by its
     * adcode. A null node, or one with no level, loads the root list with an empty code. E.g. type
     * 4 with a city node returns at once, while type 4 with a province node fetches by that
     * province's adcode.
     */
    fun getAddressByHttp(item: StreeBean?, type: Int) {
        var code = ""
        //根据选择类型判断当前层级是否还需查询下级
        when (item?.level) {
            "province" -> {
                when (type) {
                    1 -> code = item?.adcode.toString()
                    2 -> code = item?.adcode.toString()
                    3 -> code = item?.adcode.toString()
                    4 -> code = item?.adcode.toString()
                    5 -> return
                }
            }

            "city" -> {
                when (type) {
                    1 -> code = item?.adcode.toString()
                    2 -> code = item?.adcode.toString()
                    3 -> code = item?.adcode.toString()
                    4 -> return
                    5 -> return
                }
            }

            "district" -> {
                when (type) {
                    1 -> code = item?.adcode.toString()
                    2 -> code = item?.adcode.toString()
                    3 -> return
                    4 -> return
                    5 -> return
                }
            }

            null -> {}

            else -> {
                when (type) {
                    1, 2 -> {
                        return
                    }

                    3 -> {
                        return
                    }

                    4 -> {
                        return
                    }

                    5 -> return
                }
            }
        }

        // Children fetched earlier are stored on the node, so reaching it again through a crumb
        // shows them without a request.
        if (null != item && null != item.districts && CollectionUtils.notEmpty(item.districts)) {
            addressLiveData.postValue(item)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                // The bpId of the logged-in user, read from DataBus, goes with each request.
                val userInfo: DataBusLoginUserInfo? =
                    DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
                loadingLiveData.postValue(true)
                addressRepository.getAddress(userInfo?.bpId.toString(), code)
                    .flowOn(Dispatchers.IO)
                    .catch { e ->
                        loadingLiveData.postValue(false)
                        toastLiveData.postValue(ExceptionEngine.handleException(e).message)
                    }
                    .collect { message ->
                        if (TextUtils.isEmpty(item?.level) || TextUtils.isEmpty(code)) {
                            // An empty districts list from the server posts null, leaving the
                            // list empty.
                            addressLiveData.postValue(message.districts?.getOrNull(0) as StreeBean?)
                        } else {
                            // For a real parent, the first entry of the response holds the
                            // children; they are cached on the node before it is posted.
                            item?.districts = message.districts?.getOrNull(0)?.districts
                            addressLiveData.postValue(item)
                        }

                    }

            }
        }
    }

    /**
     * Loads the chain for selectAddress and type and fills the breadcrumb with it. It then shows
     * the children of the deepest crumb that already carries some; if no crumb does, or the chain
     * is empty, the root list is loaded instead.
     */
    private fun getDefaultAddressByHttp(type: Int) {

        // Runs in the dialog's lifecycle scope, so it is cancelled when the dialog is destroyed.
        // Results come back to the UI only through postValue.
        lifecycleScope.launch(Dispatchers.Main) {
            val userInfo: DataBusLoginUserInfo? =
                DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
            addressRepository.getAddress2(
                userInfo?.bpId.toString(),
                type,
                selectAddress
            ).flowOn(Dispatchers.IO)
                .catch { e -> toastLiveData.postValue(ExceptionEngine.handleException(e).message) }
                .collect { message ->
                    titleDataList.clear()
                    if (CollectionUtils.notEmpty(message)) {
                        titleDataList.addAll(message)
                        var hasData = false
                        // Scanning from the end picks the deepest level with children; e.g. for
                        // [province, city, district] where only the city has districts, the city's
                        // list is shown.
                        for (item in message.reversed()) {
                            if (CollectionUtils.notEmpty(item.districts)) {
                                addressLiveData.postValue(item)
                                hasData = true
                                break
                            }
                        }
                        if (!hasData) {
                            getAddressByHttp(null, type)
                        }

                        // The posted value is ignored; the post only makes the observer redraw the
                        // breadcrumb.
                        titleDataLiveData.postValue(null)
                    } else {
                        getAddressByHttp(null, type)
                    }
                }
        }
    }

    /**
     * Shown without a tag, so it can't be found later by tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    /**
     * Gets the filled bean on confirm; when a bean was passed in, that same object is returned.
     */
    interface OnAddressDialogClick {
        fun onConfirm(select: BopAddressDataBean?)
    }
}
