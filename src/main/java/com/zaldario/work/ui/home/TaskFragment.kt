/*
 * Shows four task-category entries, each opening the "/work/list" route with a taskType of 1 to 4
 * and the entry's visible text as title. On every resume it asks the activity-scoped view model
 * for counts, and the observer in onViewCreated turns them into badges and posts whether any tasks
 * exist on the "notify_task" bus key. When the arguments hold TYPE_STYLE_HOME as true, a home
 * header appears with the logged-in user's avatar, and tapping it posts a show-user-page event.
 */
package com.zaldario.work.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusShowUserPage
import com.zaldario.work.data.repository.ViewModelFactory
import com.zaldario.work.databinding.FragmentTaskBinding
import com.zaldario.devkit.ext.singleClick

/**
 * Argument key read in onViewCreated; a missing key reads as false, so the home header stays
 * hidden.
 */
const val TYPE_STYLE_HOME = "type_style_home"

/**
 * 描述：任务
 */
class TaskFragment : Fragment() {

    private lateinit var viewModel: JWorkViewModel

    lateinit var binding: FragmentTaskBinding

    companion object {

        @JvmStatic
        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity gives every fragment of the same activity one shared
        // JWorkViewModel instance.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(JWorkViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, such as a return from a list screen, so the badges reload; results
        // arrive through censusLiveData.
        viewModel.getCensus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.workAllLayout.singleClick {
            // The entries map in order to taskType 1 (all), 2 (my created), 3 (to me) and 4
            // (finished).
            ARouter.getInstance().build("/work/list").withInt("taskType", 1)
                .withString("title", binding.workAllLayout.text)
                .navigation()
        }
        binding.workMyCreateLayout.singleClick {
            ARouter.getInstance().build("/work/list").withInt("taskType", 2)
                .withString("title", binding.workMyCreateLayout.text)
                .navigation()
        }
        binding.workToMeLayout.singleClick {
            ARouter.getInstance().build("/work/list").withInt("taskType", 3)
                .withString("title", binding.workToMeLayout.text)
                .navigation()
        }
        binding.workFinishLayout.singleClick {
            ARouter.getInstance().build("/work/list").withInt("taskType", 4)
                .withString("title", binding.workFinishLayout.text)
                .navigation()
        }

        // Observed with the view lifecycle as owner, so the observer is removed when this view is
        // destroyed.
        viewModel.censusLiveData.observe(viewLifecycleOwner) {
            binding.workAllLayout.setPoint(it.allNum)
            binding.workMyCreateLayout.setPoint(it.createNum)
            binding.workToMeLayout.setPoint(it.allotNum)

            // An allNum of 0 posts false and an allNum of 3 posts true, so listeners learn only
            // whether tasks exist, not how many.
            DataBus.with("notify_task", false).postValue(it.allNum > 0)
        }

        arguments?.getBoolean(TYPE_STYLE_HOME)?.let {
            if (it) {
                showHomeTitle()
            }
        }
    }

    private fun showHomeTitle() {
        binding.taskHomeTitleLayout.visibility = View.VISIBLE
        // Clears the toolbar's title and back icon so that only the home header shows.
        binding.workToolbar.title = ""
        binding.workToolbar.navigationIcon = null
        initTopHead()
    }

    private fun initTopHead() {
        // The observer is tied to the view lifecycle, and a null user info leaves the avatar
        // unchanged.
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName)
            .observe(viewLifecycleOwner) {
                if (null != it) {
                    // Posting queues the avatar update on the view's message queue instead of
                    // running it immediately.
                    binding.imListTopBarImg.post {
                        binding.imListTopBarImg.setImageText(
                            buildFilePath(it.headPortrait),
                            it.userFullName.toString(),
                            12F,
                            0,
                            60
                        )
                    }
                }
            }
        binding.imListTopBarImg.singleClick {
            // The sender's class name lets the receiver tell which screen asked to show the user
            // page.
            DataBus.with(DataBusShowUserPage::class.java.simpleName, false).postValue(
                DataBusShowUserPage(TaskFragment::class.java.simpleName)
            )
        }
    }

    /**
     * 拼接文件完整地址
     */
    private fun buildFilePath(url: String?): String {
        // A null or empty url gives "", a url starting with "http" is returned unchanged, and
        // "/a.png" becomes Net.HOST + "file/a.png".
        return when {
            url.isNullOrEmpty() -> ""
            url.startsWith("http") -> url
            else -> Net.HOST + "file" + url
        }
    }
}
