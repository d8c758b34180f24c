/*
 * Shows a query-condition row whose value is a list of members or departments, and lets the user
 * pick them on a separate selection screen. A click on the input turns the stored condition result
 * into organization entries and sets single or multiple choice from the operator. It then launches
 * the picker through a result launcher registered on the activity. The result goes to a shared
 * static callback set right after launch, which turns the picks back into flow users, stores them
 * on the condition and refreshes the shown text. The launcher is registered when the provider is
 * constructed, so AndroidX requires the provider to be created before the activity is started.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.widget.form.ApproveFormSelectView
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization

class MemberConditionProvider(val activity: ComponentActivity) : BaseConditionProvider() {
    companion object {
        /**
         * Static, so it is shared by every instance; only the callback from the latest click is
         * kept, and it is cleared after one delivery or a cancelled pick.
         */
        var memberCallBack: ApproveFormSelectView.MemberCallBack? = null
    }

    /**
     * Rebuilt on each click from the stored condition and passed to the picker as the preselected
     * entries.
     */
    var selectMemberList: ArrayList<RouterResultOrganization> = ArrayList()

    override val itemViewType: Int
        get() {
        return 1
    }

    override val layoutId: Int
        get() {
        return R.layout.item_approve_search_advanced_select
    }

    override fun convert(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {

        //初始化相关数据
        initView(helper, drawingBean)
        //点击选人 跳转选人页面
        helper.getView<View>(R.id.et_input).setOnClickListener {
            val now = System.currentTimeMillis()
            // Ignores a second click on the same view within 800 ms, so the picker is not launched
            // twice.
            if (now - it.lastClickTime > 800) {
                it.lastClickTime = now
                val tv = it as TextView
                val operator = getSelectedOperator(drawingBean)
                selectMemberList.clear()
                //获取当前选中控件的数据
                var selectedBeans: List<ApproveFlowUser?> = ArrayList()
                // conditionResult has no fixed type, so it goes through Gson to JSON and back to
                // coerce whatever it holds into ApproveFlowUser objects.
                if (drawingBean.queryCondition?.conditionResult is List<*>) {
                    val json =
                        Gson().toJson(drawingBean.queryCondition?.conditionResult)
                    selectedBeans =
                        Gson().fromJson(
                            json,
                            object : TypeToken<List<ApproveFlowUser?>>() {}.type
                        )
                }

                //部门：1
                //人员：0
                val type = if (drawingBean.type == "dept") 1 else 0
                // A user whose id is missing is passed on with id 0.
                if (CollectionUtils.notEmpty(selectedBeans)) {
                    for (user in selectedBeans) {
                        selectMemberList.add(
                            RouterResultOrganization(
                                user?.getIdByLong() ?: 0L,
                                user?.name,
                                type = type
                            )
                        )
                    }
                }
                //是否单选(in、not in、or不是单选  其它都是单选)
                val isRadio = operator?.value != ApproveOperators.IN.value &&
                        operator?.value != ApproveOperators.NOTIN.value &&
                        operator?.value != ApproveOperators.OR.value
                // isOne is true for every operator except IN, NOT IN and OR, which allow several
                // picks. The target screen is named by a class string, so an absent class only
                // fails at launch time.
                val intent = Intent().setClassName(helper.itemView.context, "com.zaldario.address.mvvm.ui.activity.SelectContractActivity")
                intent.putExtra(
                    "RouterParamsOrganization",
                    RouterParamsOrganization(
                        type = type,
                        isOne = isRadio,
                        selectData = selectMemberList
                    )
                )
                selectPerson.launch(intent)
                // The result arrives later through selectPerson, so assigning the callback just
                // after launch still happens before it is needed.
                memberCallBack = object : ApproveFormSelectView.MemberCallBack {
                    override fun memberCallBack(
                        selectPopOkBeans: List<RouterResultOrganization>?
                    ) {
                        memberOrDeptDataDeal(helper, drawingBean, selectPopOkBeans)
                        // The callback clears itself so it runs at most once per launch.
                        memberCallBack = null
                    }
                }
            }
        }
    }

    override fun updateTextContentByValue(
        helper: BaseViewHolder,
        data: ApproveEditDrawingBean
    ) {
        val tv = helper.getView<TextView>(R.id.et_input)
        var values: List<ApproveFlowUser> = arrayListOf()
        // Uses the same JSON round trip as convert; malformed data is caught and leaves the list
        // empty.
        if (data.queryCondition?.conditionResult is List<*>) {
            try {
                val json = Gson().toJson(data.queryCondition?.conditionResult)
                values = Gson().fromJson(
                    json,
                    object : TypeToken<List<ApproveFlowUser>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        // Names are joined with commas, so users A and B show as "A,B"; an empty list sets the
        // text to null.
        var showText: String? = null
        val builder = StringBuilder()
        if (CollectionUtils.notEmpty(values)) {
            for (user in values) {
                builder.append(if (builder.isEmpty()) "" else ",").append(user.name)
            }
            showText = builder.toString()
        }
        tv.text = showText
    }


    /**
     * Maps picker results back to ApproveFlowUser entries and writes them onto the condition.
     */
    internal fun memberOrDeptDataDeal(
        helper: BaseViewHolder,
        drawingBean: ApproveEditDrawingBean,
        selectPopOkBeans: List<RouterResultOrganization>?
    ) {
        val ids: MutableList<ApproveFlowUser> = java.util.ArrayList()
        if (!selectPopOkBeans.isNullOrEmpty()) {
            for (bean in selectPopOkBeans) {
                var name: String? = bean.name
                val id = bean.id
                // Only persons (type 0) are trimmed: "Name(Dept)" becomes "Name". A name starting
                // with "(" stays unchanged, because lastIndexOf must be above 0.
                if (bean.type == 0) {
                    if (name != null) {
                        if (name!!.isNotEmpty()) {
                            if (name!!.lastIndexOf("(") > 0 && name!!.lastIndexOf(")") > 0) {
                                name = name!!.substring(0, name!!.lastIndexOf("("))
                            }
                        }
                    }
                }
                // A null name is stored as an empty string, and the id is passed through
                // ApproveDataUtil.getUserIdById in string form.
                ids.add(
                    ApproveFlowUser(
                        name ?: "",
                        "" + ApproveDataUtil.getUserIdById(id.toString())
                    )
                )
            }
        }
        // Replaces any earlier result entirely; if nothing was picked, an empty list is stored.
        drawingBean.queryCondition?.conditionResult = ids
        updateTextContentByValue(helper, drawingBean)
    }

    /**
     * Registered during property initialization, which ties each provider instance to the
     * activity's result registry.
     */
    private val selectPerson =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK &&
                data != null
            ) {
                //1、拿到当前选中的数据
                val oks =
                    data.getSerializableExtra(
                        "RouterResultOrganization"
                    ) as ArrayList<RouterResultOrganization>
                //2、解析数据，重新分配
                memberCallBack?.memberCallBack(oks)
            }
            // Also cleared on a cancelled or empty result, so a stale callback can never receive a
            // later pick.
            memberCallBack = null
        }
}
