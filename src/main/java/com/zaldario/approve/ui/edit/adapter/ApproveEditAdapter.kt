/*
 * Renders an approval application form in a RecyclerView, with one row per drawing bean, and shows
 * each row either as an editable widget or as a read-only "detail style" widget. The constructor
 * copies per-item behavior from the access list into the beans and works out which
 * option-dependent items are visible. getItemViewType turns a bean's type string and the
 * detail-style decision into a layout constant. onCreateViewHolder inflates that layout into an
 * inner ViewHolder that wraps a form widget, and onBindViewHolder hands the bean to the widget and
 * installs a change callback. Each callback writes the new value into the bean, may push it to
 * bound source entries through needUpdateBind or recompute visibility through needUpdateOtherHide
 * and refresh every row, and then reports to formCallback. Callers set fromDetail and formCallback
 * after construction, and some holders read fromDetail when they are created.
 */
package com.zaldario.approve.ui.edit.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormAccess
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.config.ApproveConfig
import com.zaldario.approve.databinding.ApproveFormAssociatedLayoutBinding
import com.zaldario.approve.databinding.ApproveFormAssociatedLayoutDetailStyleBinding
import com.zaldario.approve.databinding.ApproveFormFileLayoutDetailStyleBinding
import com.zaldario.approve.databinding.ApproveFormImagesLayoutDetailStyleBinding
import com.zaldario.approve.databinding.ApproveFormRateLayoutDetailStyleBinding
import com.zaldario.approve.databinding.ApproveFormSonformLayoutBinding
import com.zaldario.approve.databinding.ApproveFormSonformLayoutDetailStyleBinding
import com.zaldario.approve.databinding.ApproveFormTextLayoutDetailStyleBinding
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.widget.form.ApproveFormAddressView
import com.zaldario.approve.widget.form.ApproveFormAssociatedView
import com.zaldario.approve.widget.form.ApproveFormAssociatedViewDetailStyle
import com.zaldario.approve.widget.form.ApproveFormCheckView
import com.zaldario.approve.widget.form.ApproveFormCustomButtonView
import com.zaldario.approve.widget.form.ApproveFormDateRangeView
import com.zaldario.approve.widget.form.ApproveFormFieldView
import com.zaldario.approve.widget.form.ApproveFormFileView
import com.zaldario.approve.widget.form.ApproveFormFileViewDetailStyle
import com.zaldario.approve.widget.form.ApproveFormImagesView
import com.zaldario.approve.widget.form.ApproveFormImagesViewDetailStyle
import com.zaldario.approve.widget.form.ApproveFormLocationView
import com.zaldario.approve.widget.form.ApproveFormNumberView
import com.zaldario.approve.widget.form.ApproveFormRateView
import com.zaldario.approve.widget.form.ApproveFormRateViewDetailStyle
import com.zaldario.approve.widget.form.ApproveFormSelectView
import com.zaldario.approve.widget.form.ApproveFormSonFormView
import com.zaldario.approve.widget.form.ApproveFormSonFormViewDetailStyle
import com.zaldario.approve.widget.form.ApproveFormTextView
import com.zaldario.approve.widget.form.ApproveFormTextViewDetailStyle
import com.zaldario.devkit.utils.CollectionUtils

/**
 * 发起审批申请适配器
 */

class ApproveEditAdapter(
    val dataList: List<ApproveEditDrawingBean>,
    private val mSourceList: List<ApproveFormDefineBean.SourceBean>,
    private val mContext: AppCompatActivity,
    private val mFragmentManager: FragmentManager,
    /**
     * 表单参数：权限控制
     */
    val approveFormAccess: List<ApproveFormAccess>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var initOtherData: ApproveInitOtherData? = null
    /**
     * Called after each value change that onBindViewHolder handles, with the whole list and the
     * changed bean. While it is null, changes are still written into the beans but nothing is
     * notified.
     */
    var formCallback: FormCallback? = null
    /**
     * Turns on apply-from-detail mode, where isDetailStyle shows most items read-only. It defaults
     * to false and is read on every getItemViewType call, so it must be set before the
     * RecyclerView asks for view types. The text and number holders also read it once when they
     * are created.
     */
    var fromDetail: Boolean = false

    /**
     * Runs in a fixed order: the access list first overrides bean behavior, and visibility is
     * computed afterwards on the overridden beans. Every access entry is compared with every bean
     * by itemId, so a bean matched by several entries keeps the behavior of the last one. Nothing
     * happens when either list is empty.
     */
    init {//表单参数：权限控制
        if (approveFormAccess.isNotEmpty() && dataList.isNotEmpty()) {
            for (ad in approveFormAccess) {
                for (d in dataList) {
                    if (d.itemId == ad.itemId) {
                        d.behavior = ad.behavior
                    }
                }
            }
        }
        // needUpdateOtherHide runs for every bean and does not stop at the first true result,
        // because each call rewrites isCheckedShow on the items that bean controls. When two beans
        // control the same item, the later bean in the list decides its flag.
        if (CollectionUtils.notEmpty(dataList)) {
            var needUpdateOtherData = false
            for (d in dataList) {
                if (needUpdateOtherHide(d)) {
                    needUpdateOtherData = true
                }
            }
            if (needUpdateOtherData) {
                // Asks for a full refresh when any bean has option-linked items. This runs inside
                // the constructor, before the caller can attach the adapter to a RecyclerView.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Decides whether a row is read-only. When fromDetail is false the answer is always false. In
     * detail mode the answer is true unless the access list has an entry with the same itemId
     * whose behavior is exactly "NORMAL". A null itemId or an empty access list also gives true.
     * Example: with fromDetail true and access [{itemId "a", behavior "NORMAL"}], item "a" gets
     * its editable layout and item "b" gets the detail layout. The method reads the access list,
     * not the bean's behavior field.
     */
    private fun isDetailStyle(itemId: String?): Boolean {
        if (fromDetail) {//从审批详情进行申请
            if (itemId != null && approveFormAccess.isNotEmpty()) {
                for (ad in approveFormAccess) {
                    if (itemId == ad.itemId && ad.behavior == "NORMAL") {
                        return false
                    }
                }
                return true
            }
            return true
        }
        return false
    }

    /**
     * Maps the bean's type string to a layout constant and takes the detail variant when
     * isDetailStyle says so. Many types share a layout; in detail mode most of them collapse to
     * TEXT_LAYOUT_DETAIL_STYLE. A null or unknown type returns -1, and onCreateViewHolder's else
     * branch turns that into a single-line text row.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = dataList[position]
        val type = bean.type
        val detailStyle = isDetailStyle(bean.itemId)
        if (type != null) {
            // 100 及以上为查看模式的条目类型
            return when (type) {
                "caption", "textarea", "graphics" -> {
                    // Caption, textarea and graphics items share the multi-line text layout when
                    // they are editable.
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.MULTIPLE_TEXT_LAYOUT
                }
                "text" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.SINGLE_TEXT_LAYOUT
                }
                "number" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.NUMBER_LAYOUT
                }
                "images" -> {
                    if (detailStyle) ApproveConfig.IMAGES_LAYOUT_DETAIL_STYLE else ApproveConfig.IMAGES_LAYOUT
                }
                "dateRange" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.DATE_RANGE_LAYOUT
                }
                "file", "imageUpload" -> {
                    if (detailStyle) ApproveConfig.FILE_LAYOUT_DETAIL_STYLE else ApproveConfig.FILE_LAYOUT
                }
                "customButton" -> ApproveConfig.CUSTOM_BUTTON_LAYOUT
                "field" -> {
                    // In detail mode, field items use the son-form detail holder, not a
                    // field-specific one.
                    if (detailStyle) ApproveConfig.SON_FORM_LAYOUT_DETAIL_STYLE else ApproveConfig.FIELD_LAYOUT
                }
                "sonForm" -> {
                    if (detailStyle) ApproveConfig.SON_FORM_LAYOUT_DETAIL_STYLE else ApproveConfig.SON_FORM_LAYOUT
                }
                "rate" -> {
                    if (detailStyle) ApproveConfig.RATE_LAYOUT_DETAIL_STYLE else ApproveConfig.RATE_LAYOUT
                }
                "location" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.LOCATION_LAYOUT
                }
                "radio", "checkbox" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.CHECK_LAYOUT
                }
                "address" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.ADDRESS_LAYOUT
                }
                "relation", "approval" -> {
                    if (detailStyle) ApproveConfig.RELATION_LAYOUT_DETAIL_STYLE else ApproveConfig.RELATION_LAYOUT
                }
                "wangEditor" -> {
                    // When editable, items of this type reuse the single-line text layout.
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.SINGLE_TEXT_LAYOUT
                }
                "layout" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.VIEW_GROUP_LAYOUT
                }
                "formula" -> {
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.FORMULA_LAYOUT
                }
                "select", "date", "cascade", "multipleSelect", "dept", "member", "area" -> {
                    // All of these picker-style types share the select layout; in detail mode they
                    // are shown as plain text.
                    if (detailStyle) ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE else ApproveConfig.SELECT_LAYOUT
                }
                else -> -1
            }
        }
        return -1
    }

    /**
     * Inflates the layout for the view type with attachToRoot false, as RecyclerView requires, and
     * wraps it in the matching inner holder. TextViewHolder serves both the multi-line and
     * single-line text layouts, and NumberViewHolder serves both the number and formula layouts,
     * so the holder class alone does not tell which layout it wraps.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ApproveConfig.MULTIPLE_TEXT_LAYOUT -> {
                //多行文本
                TextViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_text_layout, parent, false)
                )
            }
            ApproveConfig.SELECT_LAYOUT -> {
                //下拉单选\下拉多选\部门\成员\级联选择
                SelectViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_select_view, parent, false)
                )
            }
            ApproveConfig.NUMBER_LAYOUT -> {
                //数字组件
                NumberViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_number_layout, parent, false)
                )
            }
            ApproveConfig.FORMULA_LAYOUT -> {
                //计算组件
                NumberViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_formula_layout, parent, false)
                )
            }
            ApproveConfig.IMAGES_LAYOUT -> {
                //图片
                ImagesViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_images_view, parent, false)
                )
            }
            ApproveConfig.DATE_RANGE_LAYOUT -> {
                //日期
                DateRangeViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_date_range_view, parent, false)
                )
            }
            ApproveConfig.FILE_LAYOUT -> {
                //文件
                FileViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_file_view, parent, false)
                )
            }
            ApproveConfig.CUSTOM_BUTTON_LAYOUT -> {
                //自定义按钮
                CustomButtonViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_custom_button_view, parent, false)
                )

            }
            ApproveConfig.FIELD_LAYOUT -> {
                //字段组件
                FieldViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_field_view, parent, false)
                )
            }
            ApproveConfig.SON_FORM_LAYOUT -> {
                //子表单组件
                SonFormViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_sonform_layout, parent, false)
                )
            }
            ApproveConfig.RATE_LAYOUT -> {
                //评分组件
                RateViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_rate_view, parent, false)
                )
            }
            ApproveConfig.LOCATION_LAYOUT -> {
                //地址组件
                LocationViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_location_view, parent, false)
                )
            }
            ApproveConfig.CHECK_LAYOUT -> {
                //单选\多选组件
                CheckViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_check_view, parent, false)
                )
            }
            ApproveConfig.ADDRESS_LAYOUT -> {
                //街道地址
                AddressViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_address_view, parent, false)
                )
            }
            ApproveConfig.RELATION_LAYOUT -> {
                //关联组件\审批单号组件
                AssociatedViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_associated_layout, parent, false)
                )
            }
            ApproveConfig.SINGLE_TEXT_LAYOUT -> {
                //单行文本
                TextViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_single_text_layout, parent, false)
                )
            }
            ApproveConfig.VIEW_GROUP_LAYOUT -> {
                //视图分组
                ViewGroupLayoutViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_view_group_layout, parent, false)
                )
            }
            ApproveConfig.TEXT_LAYOUT_DETAIL_STYLE -> {
                //多行文本
                TextViewDetailStyleHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_text_layout_detail_style, parent, false)
                )
            }
            ApproveConfig.IMAGES_LAYOUT_DETAIL_STYLE -> {
                //图片
                ImagesViewDetailStyleHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_images_layout_detail_style, parent, false)
                )
            }
            ApproveConfig.FILE_LAYOUT_DETAIL_STYLE -> {
                //文件
                FileViewDetailStyleHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_file_layout_detail_style, parent, false)
                )
            }
            // This holder takes the activity explicitly and passes it to its widget instead of
            // using itemView.context.
            ApproveConfig.SON_FORM_LAYOUT_DETAIL_STYLE -> {
                //子表单组件
                SonFormViewDetailStyleHolder(
                    mContext,
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_sonform_layout_detail_style, parent, false)
                )
            }
            ApproveConfig.RATE_LAYOUT_DETAIL_STYLE -> {
                //评分组件
                RateViewDetailStyleHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_rate_layout_detail_style, parent, false)
                )
            }
            ApproveConfig.RELATION_LAYOUT_DETAIL_STYLE -> {
                //关联组件\审批单号组件
                AssociatedViewDetailStyleHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_associated_layout_detail_style, parent, false)
                )
            }
            else -> {
                // Handles -1 and any other unmapped type, so an unknown bean still gets a
                // single-line text row.
                TextViewHolder(
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.approve_form_single_text_layout, parent, false)
                )
            }
        }
    }

    /**
     * Binds the bean at this position to the holder's widget. Each bind installs a new callback
     * that captures this bean, so a recycled holder reports changes for its new item. The editable
     * callbacks share one pattern: store the new value on the bean, then sync bound source entries
     * or recompute visibility where the branch does so, then call formCallback with the full list.
     * The image, custom-button and detail-style holders other than text only display the bean.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList[position]
        when (holder) {
            is TextViewDetailStyleHolder -> {
                // Text changes update the bean and sync bound source entries, but they never
                // recompute visibility, so text values do not drive optionRelated rules on this
                // path.
                holder.formTextView.setFormTextCallback(object :
                    ApproveFormTextView.FormTextCallback {
                    override fun callBack(content: String?) {
                        bean.value = content
                        needUpdateBind(bean)
                        formCallback?.callBack(dataList, bean)
                    }
                })
                holder.formTextView.initFormText(bean, this, dataList, mSourceList)
            }
            is TextViewHolder -> {
                holder.formTextView.setFormTextCallback(object :
                    ApproveFormTextView.FormTextCallback {
                    override fun callBack(content: String?) {
                        bean.value = content
                        needUpdateBind(bean)
                        formCallback?.callBack(dataList, bean)
                    }
                })
                // The casts pass the adapter's own list objects, so the text widget works on the
                // same beans and source entries the adapter holds.
                holder.formTextView.initFormText(bean, this, (dataList) as MutableList<ApproveEditDrawingBean>?, (mSourceList) as MutableList<ApproveFormDefineBean.SourceBean>?)
            }
            is ViewGroupLayoutViewHolder -> {
            }
            is SelectViewHolder -> {
                // Select changes take the fullest path: the value is stored, visibility is
                // recomputed, source entries are synced, and every row is refreshed if this bean
                // controls any items.
                val f = holder.formSelectView
                f.initFormSelect(bean, this, mFragmentManager, mSourceList)
                f.setFormSelectCallBack(object : ApproveFormSelectView.FormSelectCallBack {
                    override fun callBack(value: Any?, valueLabel: String?) {
                        bean.value = value
                        // The visibility result is computed from the new value and kept until
                        // after needUpdateBind. notifyDataSetChanged then rebinds every row,
                        // including this one, which installs a new callback for it.
                        val needUpdateOtherData = needUpdateOtherHide(bean)
                        needUpdateBind(bean)
                        if (needUpdateOtherData) {
                            notifyDataSetChanged()
                        }
                        formCallback?.callBack(dataList, bean)
                    }
                })
            }
            is NumberViewHolder -> {
                val f = holder.formNumberView
                // Number and formula items share this branch. The value arrives as a String and is
                // synced to bound source entries, but it does not affect visibility.
                f.initFormNumber(bean, dataList)
                f.formNumberCallback = (object : ApproveFormNumberView.FormNumberCallback {
                    override fun callBack(number: String?) {
                        bean.value = number
                        needUpdateBind(bean)
                        formCallback?.callBack(dataList, bean)
                    }

                })
            }
            is ImagesViewHolder -> {
                val f = holder.formImagesView
                f.initFormImages(bean)
            }
            is ImagesViewDetailStyleHolder -> {
                val f = holder.formImagesView
                f.initFormImages(bean)
            }
            is DateRangeViewHolder -> {
                val f = holder.formDateRangeView
                f.initFormDateRange(bean)
                // Date range, file, rate, location, address and associated changes only update the
                // bean and notify formCallback. They skip needUpdateBind, so the source entries
                // bound to these beans are not updated here.
                f.setRangeCallBack {
                    bean.value = it
                    formCallback?.callBack(dataList, bean)
                }
            }
            is FileViewHolder -> {
                val f = holder.formFileView
                f.initFormFile(bean, mContext)
                f.setFormFileCallBack {
                    bean.value = it
                    formCallback?.callBack(dataList, bean)
                }
            }
            is FileViewDetailStyleHolder -> {
                val f = holder.formFileView
                f.initFormFile(bean)
            }
            is CustomButtonViewHolder -> {
                val f = holder.formCustomButtonView
                f.initFormCustomButton(bean)
            }
            is FieldViewHolder -> {
                // Field and son-form holders look up the bean by position themselves and seed an
                // empty value list before binding.
                holder.setFieldDataToUI(position)
            }
            is SonFormViewHolder -> {
                holder.setSonFormDataToUI(position)
            }
            is SonFormViewDetailStyleHolder -> {
                val f = holder.formSonFormView
                f.initFormSon(bean, mFragmentManager, this, mSourceList)
            }
            is RateViewHolder -> {
                val f = holder.formRateView
                f.initFormRate(bean)
                f.setFormRateCallBack(object : ApproveFormRateView.FormRateCallBack {
                    override fun rateCallBack(ratingCount: Number?) {
                        // The rating is stored as the Number the widget reports.
                        bean.value = ratingCount
                        formCallback?.callBack(dataList, bean)
                    }
                })
            }
            is RateViewDetailStyleHolder -> {
                val f = holder.formRateView
                f.initFormRate(bean)
            }
            is LocationViewHolder -> {
                val f = holder.formLocationView
                f.initFormLocation(bean)
                f.setOnFormLocationChangeListener {
                    // A cleared location (null) is stored as an empty string. Otherwise only the
                    // address text is kept, not the rest of the location object.
                    bean.value = if (it == null) "" else it.address
                    formCallback?.callBack(dataList, bean)
                }
            }
            is CheckViewHolder -> {
                val f = holder.formCheckView
                f.initFormCheck(bean, mContext)
                // Stores logoIndex as the value (the label is not stored). The order then matches
                // the select branch: visibility first, then source sync, then a full refresh when
                // needed.
                f.setFormCheckCallBack { logoIndex, logoLabel ->
                    bean.value = logoIndex
                    val needUpdateOtherData = needUpdateOtherHide(bean)
                    needUpdateBind(bean)
                    if (needUpdateOtherData) {
                        notifyDataSetChanged()
                    }
                    formCallback?.callBack(dataList, bean)
                }
            }
            is AddressViewHolder -> {
                val f = holder.formAddressView
                // The address widget receives its change callback through initFormAddress rather
                // than through a setter.
                f.initFormAddress(bean, mFragmentManager) {
                    bean.value = it
                    formCallback?.callBack(dataList, bean)
                }
            }
            is AssociatedViewHolder -> {
                val f = holder.formAssociated
                f.initFormAssociated(bean, dataList)
                f.formAssociatedCallBack = (object :
                    ApproveFormAssociatedView.FormAssociatedCallBack {
                    override fun callBack(reqBean: Any?) {
                        // The selected record is stored as-is, whatever type the widget reports.
                        bean.value = reqBean
                        formCallback?.callBack(dataList, bean)
                    }

                })
            }
            is AssociatedViewDetailStyleHolder -> {
                val f = holder.formAssociated
                f.initFormAssociated(bean, (dataList) as MutableList<ApproveEditDrawingBean>?)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 文本组件\单行文本组件\子表单中的文本组件 所用ViewHolder
     */
    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text widget is a plain object that wraps itemView, not a view found by id.
         * fromDetail is read here once, so the holder keeps the mode that was current when it was
         * created.
         */
        val formTextView = ApproveFormTextView()

        init {
            formTextView.initView(itemView.context, itemView, fromDetail)
        }
    }

    /**
     * 文本组件\单行文本组件\子表单中的文本组件 所用ViewHolder 查看模式
     */
    inner class TextViewDetailStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formTextView = ApproveFormTextViewDetailStyle()

        init {
            formTextView.initView(itemView.context, ApproveFormTextLayoutDetailStyleBinding.bind(itemView))
        }
    }

    /**
     * 布局\分组组件
     */
    inner class ViewGroupLayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        /**
         * Fixed slots for the group layout's three data lists and two separators, filled from
         * their ids in init.
         */
        private val rvDatas = arrayOfNulls<RecyclerView>(3)
        private val llParent: View = itemView.findViewById(R.id.ll_parent)
        private val viewSplits = arrayOfNulls<View>(2)

        init {
            rvDatas[0] = itemView.findViewById(R.id.rv_data_1)
            rvDatas[1] = itemView.findViewById(R.id.rv_data_2)
            rvDatas[2] = itemView.findViewById(R.id.rv_data_3)
            viewSplits[0] = itemView.findViewById(R.id.view_item_split_1)
            viewSplits[1] = itemView.findViewById(R.id.view_item_split_2)

        }
    }

    /**
     * 下拉单选\下拉多选\部门\成员\级联选择 所用ViewHolder
     */
    inner class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up by id, so the inflated select layout must contain a view with this id and
         * type.
         */
        val formSelectView = itemView.findViewById<ApproveFormSelectView>(R.id.formSelectView)

        init {
            // Gives the select widget the hosting activity once per holder, not on every bind.
            formSelectView.setParentActivity(mContext)
        }
    }

    /**
     * 数字组件\计算公式组件所用ViewHolder
     */
    inner class NumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formNumberView = ApproveFormNumberView()

        init {
            // Uses the adapter's activity instead of itemView.context and, like the text holder,
            // reads fromDetail when the holder is created.
            formNumberView.initView(mContext, itemView, fromDetail)
        }
    }

    /**
     * 图片所用ViewHolder
     */
    inner class ImagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formImagesView = itemView.findViewById<ApproveFormImagesView>(R.id.formImagesView)
    }

    /**
     * 图片所用ViewHolder 查看模式
     */
    inner class ImagesViewDetailStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formImagesView = ApproveFormImagesViewDetailStyle()

        init {
            formImagesView.initView(itemView.context, ApproveFormImagesLayoutDetailStyleBinding.bind(itemView))
        }
    }

    /**
     * 日期范围组件所用ViewHolder
     */
    inner class DateRangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formDateRangeView = itemView.findViewById<ApproveFormDateRangeView>(R.id.formDateRangeView)
    }

    /**
     * 文件所用ViewHolder
     */
    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formFileView = itemView.findViewById<ApproveFormFileView>(R.id.formFileView)
    }

    /**
     * 文件所用ViewHolder 查看模式
     */
    inner class FileViewDetailStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formFileView = ApproveFormFileViewDetailStyle()

        init {
            formFileView.initView(itemView.context, ApproveFormFileLayoutDetailStyleBinding.bind(itemView))
        }
    }

    /**
     * 自定义按钮所用ViewHolder
     */
    inner class CustomButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formCustomButtonView = itemView.findViewById<ApproveFormCustomButtonView>(R.id.formCustomButtonView)
    }

    /**
     * 字段组件所用ViewHolder
     */
    inner class FieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val formFieldView = itemView.findViewById<ApproveFormFieldView>(R.id.formFieldView)
        /**
         * Makes sure a field item always has at least one record. A missing or empty valueList is
         * replaced by a one-element list built by the widget, and value points at that same list.
         * The callback is set before initFormField and publishes valueList as the value again on
         * every change.
         */
        fun setFieldDataToUI(position: Int) {
            val bean = dataList[position]
            if (CollectionUtils.isEmpty(bean.valueList)) {
                bean.valueList = ArrayList()
                bean.valueList.add(formFieldView.getNewItemRecord(bean))
                bean.value = bean.valueList
            }
            formFieldView.fieldCallBack = (object : ApproveFormFieldView.FieldCallBack {
                override fun fieldBack(logoIndex: Int) {
                    // Reassigning makes value refer to the current valueList object even if
                    // valueList has been replaced since binding.
                    bean.value = bean.valueList
                    formCallback?.callBack(dataList, bean)
                }
            })
            formFieldView.initFormField(bean, mFragmentManager, mContext, this@ApproveEditAdapter, mSourceList)
        }
    }

    /**
     * 子表单组件所用ViewHolder
     */
    inner class SonFormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val formSonFormView = ApproveFormSonFormView()

        init {
            formSonFormView.initView(itemView.context, ApproveFormSonformLayoutBinding.bind(itemView))
        }

        /**
         * Seeds the son form the same way as the field holder: an empty valueList gets one default
         * record from the son-form widget, cast to a string-keyed map, and value shares that list.
         */
        fun setSonFormDataToUI(position: Int) {
            val bean = dataList[position]

            if (CollectionUtils.isEmpty(bean.valueList)) {
                bean.valueList = ArrayList()
                val defaultData = formSonFormView.getNewItemRecord(bean)
                bean.valueList.add((defaultData) as Map<String, Any>)
                bean.value = bean.valueList
            }

            // The son-form widget reuses the field callback interface; each change publishes the
            // list as the value again and notifies formCallback.
            formSonFormView.setSonFormCallBack(object : ApproveFormFieldView.FieldCallBack {
                override fun fieldBack(logoIndex: Int) {
                    bean.value = bean.valueList
                    formCallback?.callBack(dataList, bean)
                }
            })
            formSonFormView.initFormSon(bean, mFragmentManager, mContext, this@ApproveEditAdapter, mSourceList)
        }
    }

    /**
     * 子表单组件所用ViewHolder 查看模式
     */
    inner class SonFormViewDetailStyleHolder(mContext: AppCompatActivity, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val formSonFormView = ApproveFormSonFormViewDetailStyle()

        init {
            // mContext here is the constructor parameter, which shadows the adapter property of
            // the same name; onCreateViewHolder passes the same activity.
            formSonFormView.initView(mContext, ApproveFormSonformLayoutDetailStyleBinding.bind(itemView))
        }
    }

    /**
     * 评分所用ViewHolder
     */
    inner class RateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formRateView = itemView.findViewById<ApproveFormRateView>(R.id.formRateView)
    }

    /**
     * 评分所用ViewHolder 查看模式
     */
    inner class RateViewDetailStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formRateView = ApproveFormRateViewDetailStyle()

        init {
            formRateView.initView(itemView.context, ApproveFormRateLayoutDetailStyleBinding.bind(itemView))
        }
    }

    /**
     * 地址所用ViewHolder
     */
    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formLocationView = itemView.findViewById<ApproveFormLocationView>(R.id.formLocationView)
    }

    /**
     * 单选\多选所用ViewHolder
     */
    inner class CheckViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formCheckView = itemView.findViewById<ApproveFormCheckView>(R.id.formCheckView)
    }

    /**
     * 单行地址所用ViewHolder
     */
    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formAddressView = itemView.findViewById<ApproveFormAddressView>(R.id.formAddressView)
    }

    /**
     * 关联组件\审批单号所用ViewHolder
     */
    inner class AssociatedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formAssociated = ApproveFormAssociatedView()

        init {
            formAssociated.initView(itemView.context, ApproveFormAssociatedLayoutBinding.bind(itemView))
        }
    }

    /**
     * 关联组件\审批单号所用ViewHolder 查看模式
     */
    inner class AssociatedViewDetailStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val formAssociated = ApproveFormAssociatedViewDetailStyle()

        init {
            formAssociated.initView(itemView.context, ApproveFormAssociatedLayoutDetailStyleBinding.bind(itemView))
        }
    }

    /**
     * 根据表单依赖关系更新依赖表单项
     */
    fun needUpdateBind(drawingBean: ApproveEditDrawingBean?) {
        // Copies data from a bean into the source entries named in its bind map. It does nothing
        // for a null bean, a missing or empty bind map, or an empty source list. The bean's value
        // is serialised once, before the loop, by running ApproveDataUtil.requestFormData over a
        // one-item list. Then every source entry is checked against every bind pair.
        var hasBind = false
        if (drawingBean != null) {
            val bind = drawingBean.bind
            if (bind != null && bind.isNotEmpty()) {
                hasBind = true
            }
        }
        if (!hasBind) return
        if (CollectionUtils.notEmpty(mSourceList)) {
            val data: MutableList<ApproveEditDrawingBean> = ArrayList()
            data.add(drawingBean!!)
            val valueData =
                ApproveDataUtil.requestFormData(data, 2)
            for (item in mSourceList) {
                val bind = drawingBean.bind ?: continue
                for (bindKey in bind.keys) {
                    if (bind[bindKey] == item.id) {
                        // A pair whose id equals the entry's id copies the field named by its key,
                        // and other keys are ignored. Example: bind {"value": "s1", "behavior":
                        // "s2"} writes the serialised value into entry "s1" and the bean's
                        // behavior into "s2". If the serialised map has no key for the itemId, the
                        // string concatenation stores the text "null".
                        when (bindKey) {
                            "options" -> item.options = drawingBean.options
                            "value" -> {
                                //表单的值，同步到接口数据模型
                                item.value = "" + valueData[drawingBean.itemId]
                            }
                            "behavior" -> {
                                item.behavior = drawingBean.behavior
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新隐藏字段，根据依赖关系
     */
    private fun needUpdateOtherHide(drawingBean: ApproveEditDrawingBean): Boolean {
        // Recomputes isCheckedShow for every item named in this bean's optionRelated rules and
        // reports whether any such item exists. All targets are hidden first. Then each rule whose
        // selectedCode equals the bean's value shows its targets, so a target shared by several
        // rules is visible if any of those rules matches.
        val selectItemMap = HashMap<String, Boolean>()
        val optionRelated = drawingBean.optionRelated
        // With no rules there is nothing to update, and false means no refresh is needed.
        if (optionRelated == null || optionRelated.isEmpty()) return false
        drawingBean.optionRelated?.forEach {
            it.showComp?.forEach { item ->
                selectItemMap[item] = false
            }
        }
        // Hides every target up front, so targets of a rule that no longer matches are cleared.
        dataList.forEach {
            if (selectItemMap.containsKey(it.itemId)) {
                it.isCheckedShow = selectItemMap[it.itemId] ?: false
            }
        }

        drawingBean.optionRelated?.forEach {
            val value = drawingBean.value
            val selectedCode = it.selectedCode

            // Strings are compared by content. Lists match when they have the same size and every
            // selected element appears somewhere in the value, in any order: ["a","b"] matches
            // ["b","a"], and ["a","a"] also matches ["a","b"]. Any other pair of types never
            // matches, including a null value, a number, or a String against a List.
            val isEquals: Boolean = if (value is String && selectedCode is String) {
                TextUtils.equals(selectedCode, value)
            } else if (value is List<*> && selectedCode is List<*>) {
                selectedCode.size == value.size && selectedCode.all { record -> value.any { it == record } }

            } else {
                false
            }

            if (isEquals) {
                if (CollectionUtils.notEmpty(it.showComp)) {
                    it.showComp!!.forEach { item ->
                        selectItemMap[item] = true
                    }
                }
                // Applies the map to the whole list after each match. The map only gains true
                // entries, so a later rule that does not match cannot hide what an earlier match
                // showed.
                dataList.forEach { item ->
                    if (selectItemMap.containsKey(item.itemId)) {
                        item.isCheckedShow = selectItemMap[item.itemId] ?: false
                    }
                }
            }
        }
        // True whenever at least one target id was listed, even if no flag changed, so callers
        // refresh whenever this bean has option-linked items. Example: rules {"1": [x]} and {"2":
        // [y]} with value "2" hide x, show y and return true. If every showComp list is empty or
        // null, the method returns false.
        return selectItemMap.isNotEmpty()
    }

    /**
     * 表单项的值变化时回调
     */
    interface FormCallback {
        /**
         * Receives the full list together with the changed bean, after the bean's value, and on
         * the select and check paths the visibility flags, have been updated.
         */
        fun callBack(callBackList: List<ApproveEditDrawingBean>, drawingBean: ApproveEditDrawingBean)
    }
}
