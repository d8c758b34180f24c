/*
 * Shows the signed-in user's department list and lets the user open a department or the company
 * organization screen. The view binding is kept across view recreations, and each onCreateView
 * sets up the list, registers observers on the view lifecycle, then requests data from
 * AddressViewModel. Both department-opening paths first write a JSON ParentDeptResultBean to a
 * per-user text file, then launch CompanyOrganizationActivity. A login-user event posted on
 * DataBus refreshes the header and reloads the data.
 */
package com.zaldario.address.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.address.R
import com.zaldario.address.data.entity.ParentDeptBean
import com.zaldario.address.data.entity.ParentDeptResultBean
import com.zaldario.address.data.repository.ViewModelFactory
import com.zaldario.address.databinding.FragmentAddressBinding
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.address.ext.getDeptId
import com.zaldario.address.ext.singleClick
import com.zaldario.address.mvvm.ui.activity.CompanyOrganizationActivity
import com.zaldario.address.mvvm.ui.adapter.MyDeptAdapter
import com.zaldario.address.mvvm.viewmodel.AddressViewModel
import com.zaldario.address.uitils.AndroidUtils
import com.zaldario.address.uitils.LocalStorageUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusShowUserPage
import java.io.File

class AddressFragment : Fragment() {
    /**
     * Inflated only when not yet initialized, so a fragment instance that creates its view again
     * reuses the same view tree.
     */
    private lateinit var viewBinding: FragmentAddressBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so the same instance survives
     * view recreation.
     */
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(AddressViewModel::class.java)
    }

    private val adapter: MyDeptAdapter by lazy {
        MyDeptAdapter().apply {
            // Only taps on the rl_container child view reach the handler below.
            addChildClickViewIds(R.id.rl_container)
            setOnItemChildClickListener { _, _, position ->
                if (AndroidUtils.isFastClick) {
                    return@setOnItemChildClickListener
                }

                //保存我的组织到本地
                val key = "${UserInfoManager.getUserInfo()?.bpId}_${UserInfoManager.getUserInfo()?.userId}"
                val parentDeptResultBean = ParentDeptResultBean()
                parentDeptResultBean.deptId = data[position].id.toLong()
                parentDeptResultBean.deptName = data[position].name

                // The saved record names the tapped department and has one parent entry, the
                // company, built from parentCode and bpName.
                val parentList = arrayListOf<ParentDeptBean?>()
                // Falls back to 0 when the user info or parentCode is null.
                val deptId = UserInfoManager.getUserInfo()?.parentCode?.getDeptId() ?: 0
                val bpName = UserInfoManager.getUserInfo()?.bpName
                parentList.add(ParentDeptBean(deptId.toLong(), bpName))
                parentDeptResultBean.parentList = parentList

                // The file is written before the activity is launched.
                LocalStorageUtils.writeFile(
                    saveLocalStorageFile(key).absolutePath,
                    GsonUtil.instance.toJson(parentDeptResultBean),
                    "utf-8"
                )

                requireContext().run {
                    CompanyOrganizationActivity.show(
                        this,
                        data[position].id
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (!this::viewBinding.isInitialized) {
            viewBinding = FragmentAddressBinding.inflate(inflater, container, false)
        }

        // The adapter is attached before the observers run, and loadData comes last, so requests
        // are sent only after the observers exist.
        initView()
        initListener()
        loadData()
        return viewBinding.root
    }

    private fun initListener() {
        addressViewModel.run {
            getMyDeptData.observe(viewLifecycleOwner) { list ->
                if (!list.isNullOrEmpty()) {
                    viewBinding.loadingEmpty.visibility = View.GONE
                    viewBinding.llContent.visibility = View.VISIBLE
                }
                adapter.setList(list)
            }
        }


        viewBinding.apply {

            //打开菜单页
            ivHeader.setOnClickListener {
                // Posts an event carrying this fragment's simple class name.
                DataBus.with(DataBusShowUserPage::class.java.simpleName, false)
                    .postValue(DataBusShowUserPage(this@AddressFragment.javaClass.simpleName))
            }

            //防连点
            root.singleClick {
            }

            //搜索
            ivSearch.singleClick {
                ARouter.getInstance().build("/im/search/searchHome")
                    .navigation(requireActivity())
            }

            //添加好友
            ivAdd.singleClick {
            }

            //我的组织
            tvOrganization.singleClick {

                //保存我的组织到本地
                val deptId = UserInfoManager.getUserInfo()?.parentCode?.getDeptId() ?: 0
                val key = "${UserInfoManager.getUserInfo()?.bpId}_${UserInfoManager.getUserInfo()?.userId}"
                val parentDeptResultBean = ParentDeptResultBean()
                parentDeptResultBean.deptId = deptId.toLong()
                parentDeptResultBean.deptName = UserInfoManager.getUserInfo()?.bpName

                LocalStorageUtils.writeFile(
                    saveLocalStorageFile(key).absolutePath,
                    GsonUtil.instance.toJson(parentDeptResultBean),
                    "utf-8"
                )

                requireContext().run {
                    CompanyOrganizationActivity.show(
                        this,
                        deptId
                    )
                }
            }
            //我的群组
            tvMyGroup.singleClick {
                ARouter.getInstance().build("/group/mygroup")
                    .navigation(requireActivity())
            }

            //我的好友
            tvMyFriends.singleClick {
            }

            //新好友
            tvNewFriends.singleClick {
            }
        }


        //监听登录用户返回给AddressFragment
        DataBus.with(DataBusLoginUserInfo::class.java.simpleName, false).observe(viewLifecycleOwner) {
            setUI()
            loadData()
        }

    }

    private fun setUI() {
        viewBinding.apply {
            ivHeader.setImageText(
                UserInfoManager.getUserInfo()?.headPortrait?.buildHeaderPath(),
                UserInfoManager.getUserInfo()?.userFullName.toString(),
                12f
            )
            tvCompany.text = UserInfoManager.getUserInfo()?.bpName.toString()
        }
    }

    private fun loadData() {
        //查询主部门信息
        addressViewModel.getDeptInfoByStaffId(UserInfoManager.getUserInfo()?.staffId.toString())
        //获取通讯录，先获取部门
        if (IsNetwork.isNetwork(requireActivity())) {
            addressViewModel.getAllDept()
        }
    }

    private fun initView() {
        setUI()
        viewBinding.rvOrganization.apply {
            layoutManager = LinearLayoutManager(this@AddressFragment.context)
            adapter = this@AddressFragment.adapter
        }
    }

    /**
     * If the context or the external "address" directory is null, the parent is null and the File
     * is just a relative "<fileName>.txt" path.
     */
    fun saveLocalStorageFile(fileName: String): File {
        return File(
            OriginalContext.INSTANCE.context?.getExternalFilesDir("address")?.absoluteFile,
            "${fileName}.txt"
        )
    }
}
