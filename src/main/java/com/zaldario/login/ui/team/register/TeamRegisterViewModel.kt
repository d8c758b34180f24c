/*
 * Holds the team-creation form state: it checks the three inputs, calls the repository's
 * registerBp flow and reports the outcome through LiveData, and it supplies the fixed option lists
 * that the form shows. createTeam sets the inherited loading flag to true before the request and
 * clears it on both success and error. The industry list is a two-level tree.
 * getSelectedTeamTypeName searches it by label to turn a chosen entry back into display text, so
 * it reads the same lazily built list that the picker uses.
 */
package com.zaldario.login.ui.team.register

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.R
import com.zaldario.login.data.pojo.BpDataEntity
import com.zaldario.login.data.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class TeamRegisterViewModel(private val loginRepository: LoginRepository) : JvtdViewModel() {

    /**
     * Receives whatever value registerBp emits, typed as Any, so observers must know the concrete
     * type. It is only posted on success; failures go to toastShow instead.
     */
    val selectBpResult = MutableLiveData<Any>()

    /**
     * Built once, on first access, by either the UI or getSelectedTeamTypeName. After that the
     * same mutable list instance is returned, so any change made by a caller is seen by every
     * later reader.
     */
    val dpTypeList by lazy {
        getBpTypeList()
    }

    /**
     * Lazily built list of five company-size ranges, held as flat entries with no children.
     */
    val dpNumberList by lazy {
        getBpNumberList()
    }

    fun createTeam(bpName: String, industry: String, corpType: String) {
        // The checks run in order and stop at the first blank field, so only one toast appears.
        // Each check uses the trimmed text, but the untrimmed strings are what get sent to
        // registerBp.
        if (TextUtils.isEmpty(bpName.trim())) {
            ToastHelper.show(R.string.please_input_real_team_name)
            return
        }
        if (TextUtils.isEmpty(industry.trim())) {
            ToastHelper.show(R.string.please_input_team_type)
            return
        }
        if (TextUtils.isEmpty(corpType.trim())) {
            ToastHelper.show(R.string.please_input_team_number)
            return
        }
        // Set synchronously with value because createTeam runs on the main thread. The callbacks
        // below use postValue, which is safe from any thread.
        loading.value = true
        viewModelScope.launch {
            // flowOn moves the upstream repository work onto the IO dispatcher, while collection
            // stays on viewModelScope's dispatcher, which is cancelled when the ViewModel is
            // cleared.
            loginRepository.registerBp(bpName, industry, corpType)
                .flowOn(Dispatchers.IO)
                .catch {
                    // catch sees exceptions from registerBp and its IO part, ends the loading
                    // state and shows the exception message; that message may be null.
                    loading.postValue(false)
                    toastShow.postValue(it.message)
                }
                .collect {
                    // The result is posted before loading is cleared, so an observer of
                    // selectBpResult may still see loading as true.
                    selectBpResult.postValue(it)
                    loading.postValue(false)
                }
        }
    }

    /**
     * Plain display labels; the chosen entry's label is what reaches createTeam as corpType.
     */
    private fun getBpNumberList(): MutableList<BpDataEntity> {
        return ArrayList<BpDataEntity>().apply {
            add(BpDataEntity("1-9人"))
            add(BpDataEntity("10-99人"))
            add(BpDataEntity("100-999人"))
            add(BpDataEntity("1000-9999人"))
            add(BpDataEntity("10000人或以上"))
        }
    }

    /**
     * Each top-level entry is an industry, and most carry a list of sub-industries. The picker and
     * getSelectedTeamTypeName both depend on this two-level shape; lookups match on label text, so
     * labels act as keys.
     */
    private fun getBpTypeList(): MutableList<BpDataEntity> {
        return ArrayList<BpDataEntity>().apply {
            add(BpDataEntity("互联网、新媒体和高科技产业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("电商"))
                add(BpDataEntity("游戏娱乐"))
                add(BpDataEntity("O2O"))
                add(BpDataEntity("广告平台"))
                add(BpDataEntity("硬件"))
                add(BpDataEntity("软件和企业服务"))
                add(BpDataEntity("其他互联网"))
                add(BpDataEntity("在线教育"))
                add(BpDataEntity("高新制造"))
                add(BpDataEntity("新媒体"))
            }))
            add(BpDataEntity("专业服务业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("法律活动"))
                add(BpDataEntity("会计活动"))
                add(BpDataEntity("技术咨询，管理咨询活动"))
                add(BpDataEntity("科学研究与发展"))
                add(BpDataEntity("广告策划，公关及市场调研"))
            }))
            add(BpDataEntity("教育", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("高等教育"))
                add(BpDataEntity("中小学及幼儿园教育"))
                add(BpDataEntity("职业教育"))
                add(BpDataEntity("课外辅导"))
                add(BpDataEntity("其他教育行业"))
            }))
            add(BpDataEntity("文化、体育和娱乐业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("新闻和出版业"))
                add(BpDataEntity("艺术创作和娱乐活动"))
                add(BpDataEntity("图书馆、档案馆、博物馆和其他文化艺术业"))
                add(BpDataEntity("体育"))
            }))
            add(BpDataEntity("信息技术服务业ICT", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("电信服务运营商"))
                add(BpDataEntity("广播电视和卫星传输服务"))
            }))
            add(BpDataEntity("批发和零售业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("批发贸易，汽车和摩托车除外"))
                add(BpDataEntity("零售贸易，汽车和摩托车除外"))
                add(BpDataEntity("汽车和摩托车的批发、零售及修理"))
            }))
            add(BpDataEntity("制造业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("计算机、通信和其他电子设备制造业"))
                add(BpDataEntity("批发贸易汽车和摩托车除外"))
                add(BpDataEntity("食品、饮料及其他快消品制造"))
                add(BpDataEntity("医药制造业"))
                add(BpDataEntity("快消品"))
                add(BpDataEntity("化学品及化学制品的制造"))
                add(BpDataEntity("石油、煤炭及其他燃料加工业"))
                add(BpDataEntity("纺织及服装制造业"))
                add(BpDataEntity("航空航天装备制造业"))
                add(BpDataEntity("金属制品业"))
                add(BpDataEntity("其他装备制造业"))
                add(BpDataEntity("其他制造业"))
            }))
            add(BpDataEntity("金融业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("商业银行"))
                add(BpDataEntity("证券，基金及投资"))
                add(BpDataEntity("保险业"))
                add(BpDataEntity("其他金融业"))
            }))
            add(BpDataEntity("房地产和建筑业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("房地产业"))
                add(BpDataEntity("房屋及土木工程建筑业"))
                add(BpDataEntity("建筑装饰、装修和其他建筑业"))
            }))
            add(BpDataEntity("医疗和社会工作", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("医疗服务"))
                add(BpDataEntity("社会工作"))
            }))
            add(BpDataEntity("租赁及代理服务业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("租赁业"))
                add(BpDataEntity("代理服务业（旅行社、家政等）"))
            }))
            add(BpDataEntity("能源供应、环境和公共设施管理业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("能源提供"))
                add(BpDataEntity("污水处理，废物的收集和其他生态保护和环境治理业"))
                add(BpDataEntity("公共设施和土地管理业"))
            }))
            add(BpDataEntity("住宿和餐饮业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("住宿业"))
                add(BpDataEntity("餐饮业"))
            }))
            add(BpDataEntity("运输与物流业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("交通运输业"))
                add(BpDataEntity("仓储物流和邮政业"))
            }))
            add(BpDataEntity("公共服务业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("政府机构"))
                add(BpDataEntity("组织架构"))
                add(BpDataEntity("研究机构"))
            }))
            add(BpDataEntity("农林牧渔业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("农林牧渔业"))
                add(BpDataEntity("农林牧渔专业及辅助性活动"))
            }))
            // Built with the one-argument form, like the final entry, so it is matched directly by
            // the else-if branch in getSelectedTeamTypeName rather than through children.
            add(BpDataEntity("国际组织"))
            add(BpDataEntity("采矿业", mutableListOf<BpDataEntity>().apply {
                add(BpDataEntity("煤炭、原油和天然气的开采"))
                add(BpDataEntity("金属或非金属矿石的开采"))
                add(BpDataEntity("开采专业及辅助性活动"))
            }))
            add(BpDataEntity("其他"))
        }
    }

    // Builds "parent/child" for a sub-type, or just the label for a top-level type.
    fun getSelectedTeamTypeName(selectTeamType: BpDataEntity?): CharSequence {
        // One buffer is shared across every parent, so a later insert(0, …) prepends in front of
        // anything already appended.
        val buffer = StringBuffer()
        if (selectTeamType == null) {
            return ""
        }
        // Matching is by label string, not by object identity. Selecting "医疗服务" appends it under
        // its parent, and the insert then gives "医疗和社会工作/医疗服务". Selecting "国际组织" has no child
        // match and hits the else-if, giving "国际组织".
        dpTypeList.forEach { parent ->
            var isChild = false
            parent.children?.forEach { child ->
                if (child.label == selectTeamType.label) {
                    isChild = true
                    buffer.append(selectTeamType.label)
                }
            }
            if (isChild) {
                // A child match takes priority over the parent-label check. Because "农林牧渔业" is
                // both a parent and its own child, selecting it yields "农林牧渔业/农林牧渔业".
                buffer.insert(0, parent.label + "/")
            } else if (parent.label == selectTeamType.label) {
                // Reached only for entries picked at the top level; when nothing matches, the
                // method returns an empty string.
                buffer.append(selectTeamType.label)
            }
        }
        return buffer.toString()
    }
}
