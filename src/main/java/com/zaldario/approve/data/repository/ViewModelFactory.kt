/*
 * Creates the approval module's view models and hands each one the repository it needs. Both
 * repositories are built lazily on first use, then shared by every view model this factory
 * instance creates. create walks a chain of isAssignableFrom checks and returns the first match.
 * Classes that are not listed fall through to JvtdVMFactory's own create.
 */
package com.zaldario.approve.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.approve.ui.addsign.ApproveAddSignViewModel
import com.zaldario.approve.ui.edit.ApproveEditViewModel
import com.zaldario.approve.ui.edit.associate.AssociateApproveViewModel
import com.zaldario.approve.ui.edit.associate.condition.ApproveRelationConditionViewModel
import com.zaldario.approve.ui.fallback.ApproveFallbackModel
import com.zaldario.approve.ui.history.ApproveHistoryViewModel
import com.zaldario.approve.ui.home.ApproveHomeViewModel
import com.zaldario.approve.ui.home.addcommonly.AddCommonlyViewModel
import com.zaldario.approve.ui.home.approvedatastatistics.ApproveSearchConditionViewModel
import com.zaldario.approve.ui.home.center.ApproveCenterViewModel
import com.zaldario.approve.ui.home.sort.ApproveSortViewModel
import com.zaldario.approve.ui.lightapplications.LightApplicationsViewModel
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditViewModel
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsViewModel
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListViewModel
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailViewModel
import com.zaldario.approve.ui.look.ApproveDetailViewModel
import com.zaldario.approve.ui.look.comments.ApproveCommentsViewModel
import com.zaldario.devkit.base.JvtdVMFactory

class ViewModelFactory : JvtdVMFactory() {

    /**
     * Built on the first request for a view model that needs it and reused after that. View models
     * from the same factory therefore share one ApproveRepository instance.
     */
    private val approveRepository by lazy {
        ApproveRepository()
    }
    /**
     * Only LightApplicationsViewModel, FormApplicationsViewModel, FormApplicationsListViewModel
     * and FormApplicationsListDetailViewModel receive this repository; every other listed view
     * model gets approveRepository.
     */
    private val lightApplicationsRepository by lazy {
        LightApplicationsRepository()
    }

    /**
     * modelClass.isAssignableFrom(X) holds when X is modelClass or one of its subtypes, so the X
     * built in each branch is a valid T. The cast can't be checked at runtime because T is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(modelClass) {
        // Branches are tested top to bottom and the first true one wins. If modelClass were a
        // supertype of several listed classes, for example ViewModel itself, the earliest branch
        // would be built, here AssociateApproveViewModel. Reordering branches can therefore change
        // which class such a request produces.
        when {
            isAssignableFrom(AssociateApproveViewModel::class.java) -> {
                //待关联审批
                AssociateApproveViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveSearchConditionViewModel::class.java) -> {
                //审批搜索参数
                ApproveSearchConditionViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveRelationConditionViewModel::class.java) -> {
                //审批关联查询条件
                ApproveRelationConditionViewModel(approveRepository) as T
            }

            // From here through the FormApplicationsListDetailViewModel branch, the view models
            // take lightApplicationsRepository instead of approveRepository.
            isAssignableFrom(LightApplicationsViewModel::class.java) -> {
                //发起审批
                LightApplicationsViewModel(lightApplicationsRepository) as T
            }

            isAssignableFrom(FormApplicationsViewModel::class.java) -> {
                //发起审批
                FormApplicationsViewModel(lightApplicationsRepository) as T
            }

            isAssignableFrom(FormApplicationsListViewModel::class.java) -> {
                //发起审批
                FormApplicationsListViewModel(lightApplicationsRepository) as T
            }

            isAssignableFrom(FormApplicationsListDetailViewModel::class.java) -> {
                //发起审批
                FormApplicationsListDetailViewModel(lightApplicationsRepository) as T
            }
            isAssignableFrom(ApproveAddSignViewModel::class.java) -> {
                //加签
                ApproveAddSignViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveFallbackModel::class.java) -> {
                //回退
                ApproveFallbackModel(approveRepository) as T
            }

            isAssignableFrom(ApproveHistoryViewModel::class.java) -> {
                //历史审批
                ApproveHistoryViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveHomeViewModel::class.java) -> {
                //审批首页
                ApproveHomeViewModel(approveRepository) as T
            }
            isAssignableFrom(AddCommonlyViewModel::class.java) -> {
                //审批快捷入口编辑
                AddCommonlyViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveSortViewModel::class.java) -> {
                //审批快捷排序
                ApproveSortViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveCenterViewModel::class.java) -> {
                //审批中心
                ApproveCenterViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveDetailViewModel::class.java) -> {
                //审批详情
                ApproveDetailViewModel(approveRepository) as T
            }
            isAssignableFrom(ApproveEditViewModel::class.java) -> {
                //审批编辑页面
                ApproveEditViewModel(approveRepository) as T
            }

            // Although it sits in the lightapplications package, this view model is built with
            // approveRepository, not lightApplicationsRepository.
            isAssignableFrom(LightAppEditViewModel::class.java) -> {
                //轻应用审批编辑页面
                LightAppEditViewModel(approveRepository) as T
            }

            isAssignableFrom(ApproveCommentsViewModel::class.java) -> {
                //审批意见页面
                ApproveCommentsViewModel(approveRepository) as T
            }
            else -> {
                // Classes with no branch above are handed to the base factory, which decides how
                // to build them.
                super.create(modelClass)
            }
        }
    }
}
