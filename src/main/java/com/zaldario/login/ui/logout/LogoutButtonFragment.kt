/*
 * Shows a logout button whose tap opens a confirmation dialog, and the dialog's confirm button
 * starts logout on a view model shared with the hosting activity. When that view model reports
 * true, the fragment posts a DataBusAppExit event on DataBus, keyed by the class's simple name.
 * The binding is inflated in onCreateView and must exist before onViewCreated wires the listener
 * and observer.
 */
package com.zaldario.login.ui.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zaldario.login.base.BaseFragment
import com.zaldario.login.data.repository.ViewModelFactory
import com.zaldario.login.databinding.FragmentLogoutButtonBinding
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusAppExit

class LogoutButtonFragment : BaseFragment() {

  private lateinit var viewModel: LogoutViewModel //Fragment的数据
  private lateinit var binding: FragmentLogoutButtonBinding

  companion object {
    fun newInstance(): LogoutButtonFragment {
      return LogoutButtonFragment().apply {
        arguments = Bundle()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentLogoutButtonBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Scoped to requireActivity(), so other fragments in the same activity get this same
    // LogoutViewModel instance.
    viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(
      LogoutViewModel::class.java
    )
    binding.tvLogout.setOnClickListener {
      JvtdDialog.Build()
        .setTitle("确定退出登录?")
        .setButtonCancel("取消", null)
        .setButtonYes("确定") {
          viewModel.logout()
        }.show(childFragmentManager)
    }
    // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed even if
    // the fragment lives on.
    viewModel.logoutLiveData.observe(viewLifecycleOwner) {
      // A false value is ignored, and only true triggers the exit event.
      if (it) {
        DataBus.with<DataBusAppExit>(DataBusAppExit::class.java.simpleName).postValue(DataBusAppExit(null, null, null, true))
      }
    }
  }
}
