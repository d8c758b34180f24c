/*
 * Shows the people who have checked in as a vertical list, one row per inner list of sign entries,
 * fed from the record LiveData of a view model shared across the hosting activity. Each time a
 * value arrives, flushList drops null or empty groups and replaces the adapter's data. convert
 * then draws each row from the group's first entry (name, time, location, remark and photos) and
 * shows the group's size as the check count. Tapping a row routes to "/sign/outside/my" with the
 * parsed user id and name, at most once per 800 ms for that row view.
 */
package com.zaldario.app.sign.outside.ui.statistical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.sign.outside.base.BaseFragment
import com.zaldario.app.sign.outside.base.widget.LinearSpacingItemDecoration
import com.zaldario.app.sign.outside.data.pojo.SignOutsideSignInfoEntity
import com.zaldario.app.sign.outside.data.repository.ViewModelFactory
import com.zaldario.app.sign.outside.ext.buildUrlPath
import com.zaldario.app.sign.outside.ext.getLastClickTime
import com.zaldario.app.sign.outside.ext.setLastClickTime
import com.zaldario.app.sign.outside.ui.SignOutsideHomeViewModel
import com.zaldario.app.sign.outside.ui.mine.SignOutsideUploadImageAdapter
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.FragmentSignOutsideRecordCheckedPageBinding
import com.zaldario.common.JvtdRes
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.dialogbox.utils.dp2px
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat

class SignOutsideCheckedPageFragment : BaseFragment() {

    private lateinit var binding: FragmentSignOutsideRecordCheckedPageBinding
    private lateinit var mViewModel: SignOutsideHomeViewModel
    /**
     * Each item is a whole group of entries rather than one entry: the first element fills the row
     * and the group's size is shown as the count.
     */
    private lateinit var adapter: BaseQuickAdapter<List<SignOutsideSignInfoEntity>, BaseViewHolder>

    companion object {
        fun newInstance() = SignOutsideCheckedPageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignOutsideRecordCheckedPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to requireActivity(), so this fragment gets the same view model instance as the
        // other fragments of that activity and sees the data they load.
        mViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(SignOutsideHomeViewModel::class.java)
        // adapter is lateinit and flushList writes to it, so initView must run before the observer
        // is registered and can deliver anything.
        initView()
        // Observes with the view's lifecycle owner, so the observer is removed when this view
        // is destroyed.
        mViewModel.signOutsideRecordLiveData.observe(viewLifecycleOwner) {
            flushList(it?.checkInfoList)
        }
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<List<SignOutsideSignInfoEntity>, BaseViewHolder>
        (R.layout.item_sign_outside_checked_user) {
            override fun convert(
                holder: BaseViewHolder,
                item: List<SignOutsideSignInfoEntity>
            ) {
                // flushList never passes an empty group, but for one only the click listener below
                // would be set, with a null id and name.
                val count = item.size
                var userId: String? = null
                var userName: String? = null
                if (count > 0) {
                    val signInfo = item[0]
                    var time = ""
                    try {
                        // Reduces the full "yyyy-MM-dd HH:mm:ss" timestamp to "HH:mm". If
                        // checkTime is null or does not parse, time stays "" and the count label
                        // gets only the trailing space.
                        time = SimpleDateFormat("HH:mm").format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(signInfo.checkTime))
                    } catch (e: Exception) {
                    }
                    // checkPerson has the form "<prefix>_<userId>"
                    val person = signInfo.checkPerson?.split("_")
                    // Only an exact two-part split yields an id: "a_123" gives "123", while "123"
                    // or "a_b_c" leaves userId null.
                    if (!person.isNullOrEmpty() && person.size == 2) {
                        userId = person[1]
                    }
                    userName = signInfo.checkPersonName
                    // The avatar draws its text from the name, with an empty string when the name
                    // is null.
                    holder.getView<CircleTxtImageView>(R.id.tvi_icon)
                        .setImageText("", signInfo.checkPersonName ?: "")
                    holder.setText(R.id.tv_name, signInfo.checkPersonName ?: "")
                    holder.setText(
                        R.id.tv_time_and_count,
                        JvtdRes.getString(
                            R.string.label_sign_outside_today_time_check_count,
                            "$time ",
                            count
                        )
                    )
                    // Both parts are put into the string template, so a null part shows up as the
                    // text "null".
                    holder.setText(
                        R.id.tv_check_location,
                        "${signInfo.checkAddress} ，${signInfo.checkAddressDetail}"
                    )
                    // The remark value and its label are shown or hidden together, and both are
                    // hidden when the remark is null or empty.
                    if (TextUtils.isEmpty(signInfo.remark)) {
                        holder.setGone(R.id.tv_check_remark, true)
                        holder.setGone(R.id.tv_label_check_remark, true)
                    } else {
                        holder.setGone(R.id.tv_check_remark, false)
                        holder.setGone(R.id.tv_label_check_remark, false)
                        holder.setText(R.id.tv_check_remark, signInfo.remark ?: "")
                    }
                    val rv = holder.getView<RecyclerView>(R.id.rv_upload)
                    if (signInfo.imgList.isNullOrEmpty()) {
                        rv.visibility = View.GONE
                        holder.setGone(R.id.tv_label_upload, true)
                    } else {
                        rv.visibility = View.VISIBLE
                        holder.setGone(R.id.tv_label_upload, false)
                        // A new image adapter is created on each bind. Its click listener captures
                        // this row's signInfo, so a tap opens this entry's photos at the tapped
                        // position.
                        val adapter = SignOutsideUploadImageAdapter()
                        adapter.addChildClickViewIds(R.id.iv_image)
                        adapter.setOnItemChildClickListener { _, _, position ->
                            val imgList = ArrayList<String>()
                            signInfo.imgList.forEach {
                                // The full URL list is rebuilt on every tap; a null fileName
                                // becomes an empty string so positions still line up with the
                                // grid.
                                imgList.add(it.fileName?.buildUrlPath() ?: "")
                            }
                            ImageBrowseActivity.open(
                                requireActivity(),
                                imgList,
                                position
                            )
                        }
                        rv.layoutManager =
                            GridLayoutManager(rv.context, 5)
                        // Holders are recycled and rebound, so without this check each bind would
                        // add another spacing decoration and the gaps would keep growing.
                        if (rv.itemDecorationCount == 0) {
                            rv.addItemDecoration(
                                GridSpacingItemDecoration(
                                    5,
                                    8,
                                    false
                                )
                            )
                        }
                        rv.adapter = adapter
                        adapter.setList(signInfo.imgList)
                    }
                }
                val itemView = holder.itemView
                itemView.setOnClickListener {
                    val currentClickTime = System.currentTimeMillis()
                    // The last click time is stored on the view itself, so each row keeps its own
                    // 800 ms window.
                    if (currentClickTime - itemView.getLastClickTime() > 800) {
                        itemView.setLastClickTime(currentClickTime)
                        // userId and userName may be null here when checkPerson does not split
                        // into exactly two parts.
                        ARouter.getInstance().build("/sign/outside/my")
                            .withString("userId", userId)
                            .withString("userName", userName)
                            .navigation()
                    }
                }
            }
        }
        binding.rvData.layoutManager =
            LinearLayoutManager(requireContext())
        binding.rvData.addItemDecoration(
            LinearSpacingItemDecoration(
                16.dp2px,
                true
            )
        )
        binding.rvData.adapter = adapter
    }

    private fun flushList(person: List<List<SignOutsideSignInfoEntity>?>?) {
        // Removing null and empty groups here is what lets convert read item[0] safely.
        val checkInfo = ArrayList<List<SignOutsideSignInfoEntity>>()
        person?.forEach {
            if (!it.isNullOrEmpty()) {
                checkInfo.add(it)
            }
        }
        // setList replaces the adapter's data as a whole, so groups left out of a new value
        // disappear from the list.
        adapter.setList(checkInfo)
    }
}
