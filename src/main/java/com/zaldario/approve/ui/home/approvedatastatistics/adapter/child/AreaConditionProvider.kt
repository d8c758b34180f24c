/*
 * Shows a country or region condition as a tappable text field and lets the user pick values for
 * it in a selection picker. The country list is parsed from countries.json the first time it is
 * needed and is then kept in areaSourceList. A tap calls areaShowPopup, loading the list first if
 * it is empty. The picker's callback writes the choice into
 * drawingBean.queryCondition.conditionResult, then calls updateTextContentByValue to rebuild the
 * field's text from that value. Whether the picker allows several choices depends on the operator
 * currently selected for the condition.
 */
package com.zaldario.approve.ui.home.approvedatastatistics.adapter.child

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveCountriesResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.data.ApproveOperators
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ui.home.approvedatastatistics.adapter.base.BaseConditionProvider
import com.zaldario.approve.utils.GetJsonDataUtil
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.ui.toast.JvtdToast
import org.json.JSONArray

class AreaConditionProvider(val activity: ComponentActivity) : BaseConditionProvider() {

    /**
     * Country entries shared by every row this provider binds. getAreaSourceList clears and
     * refills it, and areaShowPopup passes it to the picker as its data.
     */
    private val areaSourceList = java.util.ArrayList<ApproveBottomDialogBean>()

    override val itemViewType: Int
        get() {
        // View type 4 tells this provider's rows apart from the other condition providers' rows,
        // such as CheckBoxConditionProvider's type 2.
        return 4
    }

    override val layoutId: Int
        get() {
        return R.layout.item_approve_search_advanced_select
    }

    override fun convert(helper: BaseViewHolder, drawingBean: ApproveEditDrawingBean) {
        initView(helper, drawingBean)

        val tvData = helper.getView<TextView>(R.id.et_input)
        tvData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Debounce: a tap counts only if more than 800 ms have passed since the last
                // accepted tap on this view. This keeps a double tap from opening two pickers.
                if (currentTime - v.lastClickTime > 800) {
                    v.lastClickTime = currentTime
                    val textView = v as TextView

                    if (areaSourceList.isNotEmpty()) {
                        areaShowPopup(helper, drawingBean)
                    } else {
                        //外部还没有获取到数据，需要自己去获取一遍
                        getAreaSourceList(object : OnResultCallBack<Any> {
                            override fun onResult(result: Any?) {
                                // This callback runs only after the list has been parsed and is
                                // non-empty. If parsing fails, no picker opens.
                                areaShowPopup(helper, drawingBean)
                            }
                        })
                    }
                }
            }

        })
    }

    internal fun areaShowPopup(
            helper: BaseViewHolder,
            drawingBean: ApproveEditDrawingBean
    ) {
        val operatorBean = getSelectedOperator(drawingBean)
        val selectedValue = operatorBean?.value
        // The IN, NOTIN and OR operators allow several countries. Any other operator, or no
        // operator, limits the picker to one choice.
        val mutilSelectEnable =
                selectedValue == ApproveOperators.IN.value || selectedValue == ApproveOperators.NOTIN.value || selectedValue == ApproveOperators.OR.value


        // Passed to the picker empty, so it opens with nothing preselected, even when
        // conditionResult already holds values.
        val selectCountryList = ArrayList<ApproveBottomDialogBean>()

        // Falls back to a blank title if reading the zh-CN label throws.
        val titleName = try {
            drawingBean.labelByZhCN
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        var emptyStr = ""
        try {
            emptyStr = drawingBean.emptyValueByZhCN
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ApproveSelectPickerUtil.Build(activity).setTitle(titleName).setDataSource(areaSourceList)
                .setSelectAllAble(drawingBean.hasAllSelect).setSearchAble(drawingBean.isSearch)
                .setMultiSelectAle(mutilSelectEnable).setNoDataTitle(emptyStr)
                .setSelectedList(selectCountryList).setCallBack(object :
                        ApproveSelectPickerUtil.ClickCallBack {
                    override fun callBack(selectedItems: MutableList<ApproveBottomDialogBean>?) {
                        val selectedValueList = ArrayList<String>()
                        if (CollectionUtils.notEmpty(selectedItems)) {
                            selectedItems?.forEach {
                                selectedValueList.add(it.content)
                            }
                        }
                        // With multi-select, the whole list is stored. Otherwise only the first
                        // value is stored, as a single String. For example, picking two entries
                        // under IN stores [a, b], but under another operator it stores a. An empty
                        // selection clears the result to null.
                        if (CollectionUtils.notEmpty(selectedValueList)) {
                            //多选
                            if (mutilSelectEnable) {
                                drawingBean.queryCondition?.conditionResult = selectedValueList
                            } else {
                                drawingBean.queryCondition?.conditionResult =
                                        selectedValueList[0]
                            }
                        } else {
                            drawingBean.queryCondition?.conditionResult = null
                        }

                        //刷新界面
                        updateTextContentByValue(helper, drawingBean)
                    }
                }).create()

    }

    override fun updateTextContentByValue(
            helper: BaseViewHolder,
            drawingBean: ApproveEditDrawingBean
    ) {
        val stringBuilder = StringBuilder()
        val selectedValueList = ArrayList<String>()
        // A List result contributes all of its elements. Any other non-null value is shown through
        // toString. Null leaves the field blank.
        val conditionResult = drawingBean.queryCondition?.conditionResult
        if (conditionResult != null) {
            if (conditionResult is List<*> && CollectionUtils.notEmpty(conditionResult)) {
                conditionResult as List<String>
                selectedValueList.addAll(conditionResult)
            } else {
                selectedValueList.add(conditionResult.toString())
            }
        }

        // Joins the values with commas and no spaces, so [CN, US] is shown as CN,US.
        selectedValueList.forEach {
            stringBuilder.append(if (stringBuilder.isEmpty()) "" else ",")
            stringBuilder.append(it)
        }

        val content = stringBuilder.toString()
        helper.setText(R.id.et_input, content)
    }

    //获取所有国家数据
    internal fun getAreaSourceList(callback: OnResultCallBack<Any>) {
        // The list is cleared first, so loading it again replaces the entries instead of adding
        // duplicates.
        areaSourceList.clear()
        val jsonData: String = GetJsonDataUtil().getJson(activity, "countries.json")
        val countriesList: MutableList<ApproveCountriesResBean> = java.util.ArrayList()

        try {
            val data = JSONArray(jsonData)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into a JSON string and mapped by Gson onto
                // ApproveCountriesResBean.
                val entity: ApproveCountriesResBean = gson.fromJson(
                        data.optJSONObject(i).toString(),
                        ApproveCountriesResBean::class.java
                )
                countriesList.add(entity)
            }

            if (countriesList.isNotEmpty()) {
                for (bean in countriesList) {
                    // Each country becomes an unchecked picker entry built from its cname and
                    // code.
                    areaSourceList.add(ApproveBottomDialogBean(bean.cname, bean.code, false))
                }

                // The callback runs only when at least one country was parsed. An empty array
                // leaves the list empty and opens no picker.
                callback.onResult(areaSourceList)
            }
        } catch (e: Exception) {
            // A malformed file or a bad element stops the whole load. The list may then hold no
            // entries, and the user sees a toast.
            e.printStackTrace()
            JvtdToast.show("国家数据解析失败")
        }
    }
}
