/*
 * Hosts a contact search screen that keeps recent keywords in preferences as JSON and passes each
 * search to an embedded SearchContactFragment. initView builds the fragment from the intent's
 * BP_ID and TO_SELECT extras, shows the history panel and opens the keyboard. A search from the
 * keyboard or from a history label goes through textChanged, which updates the history, swaps the
 * history panel for the result list and calls fragment.search. loadData listens on DataBus
 * channels to refresh the bottom bar's selected count and to finish the screen when a selection is
 * completed. The fragment field is set in initView, which textChanged relies on.
 */
package com.zaldario.address.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.zaldario.address.base.BaseActivity
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.SearchStoreBean
import com.zaldario.address.databinding.ActivitySearchContactLayoutBinding
import com.zaldario.address.ext.gone
import com.zaldario.address.ext.hideSoftInput
import com.zaldario.address.ext.singleClick
import com.zaldario.address.ext.visible
import com.zaldario.address.mvvm.ui.fragment.SearchContactFragment
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus

class SearchContactActivity : BaseActivity<OrganizationViewModel>() {

    /**
     * Rebuilds the history panel from the stored JSON: it hides the result list, shows the history
     * area and renders each stored bean's key as a label, so it is called again whenever the
     * history or the search text is cleared.
     */
    private fun setHistoryUI() {
        binding.llList.gone()
        binding.llHistory.visible()
        val historyData =
            PreferenceHelper.getPreferenceLowSafety(HISTORY_KEY, "")
        val historyBeans = GsonUtil.getInstance().getArray(
            historyData, Array<SearchStoreBean>::class.java
        )
        if (historyBeans == null || historyBeans.size < 0) {
            binding.tvSearch.gone()
            binding.ivClearHistory.gone()
        } else {
            binding.tvSearch.visible()
            binding.ivClearHistory.visible()
        }
        // Each label's text is the bean's key; the lambda ignores the label view and the position.
        binding.mLabelsView.setLabels(
            historyBeans
        ) { label, position, data ->
            data.key.toString()
        }
    }


    override fun initListener() {
        // Writes an empty string over the stored history, then redraws the panel from it.
        binding.ivClearHistory.singleClick {
            PreferenceHelper.setPreferenceLowSafety(HISTORY_KEY, "")
            setHistoryUI()
        }
        // Clearing the text also returns to the history panel and hides the results.
        binding.ivSearchClear.singleClick {
            binding.edSearch.setText(null)
            setHistoryUI()
        }
        binding.tvCancel.singleClick {
            hideSoftInput()
            finish()
        }
        // Type 1 opens the selected-organization screen; any other type posts true on
        // SELECT_CONTRACT_FINISH, which the observer registered in loadData answers by finishing
        // this activity.
        binding.mBottomView.setOnBottomClickListener { type, _ ->
            if (type == 1) {//选择
                SelectedOrganizationActivity.show(this, -1)
                return@setOnBottomClickListener
            }
            DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false).postValue(true)
        }
        // Only shows or hides the clear button depending on whether the text is empty; typing does
        // not start a search.
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivSearchClear.visible()
                } else {
                    binding.ivSearchClear.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only the keyboard's search action runs a query, and only when the trimmed text is not
        // blank. Returning true consumes the search action even for blank text, while false leaves
        // other actions to default handling.
        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.edSearch.text.toString().trim { it <= ' ' })) {
                    hideSoftInput()
                    textChanged(binding.edSearch.text.toString().trim { it <= ' ' })
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Fills the box with the tapped keyword, moves the cursor to its end and runs the same
        // search as the keyboard action.
        binding.mLabelsView.setOnLabelClickListener { label, data, position ->
            data as SearchStoreBean
            val labelKey = data.key.toString()
            binding.edSearch.setText(labelKey)
            binding.edSearch.setSelection(labelKey.length)
            textChanged(labelKey)
        }
    }


    /**
     * Moves the keyword to the front of the history. For stored keys [a, b, c] and keyword b, the
     * list becomes [b, a, c] with b's timestamp renewed. Only the first ten entries are saved, so
     * an eleventh distinct keyword drops the oldest.
     */
    private fun textChanged(keyWord: String) {
        val historyData =
            PreferenceHelper.getPreferenceLowSafety(HISTORY_KEY, "")
        val historyBeans = GsonUtil.getInstance().getArray(
            historyData, Array<SearchStoreBean>::class.java
        )
        val history = mutableListOf<SearchStoreBean>()
        if (historyBeans != null && historyBeans.isNotEmpty()) {
            history.addAll(historyBeans)
        }
        // Removing matching keys first keeps each key in the history at most once.
        history.removeIf {
            it.key == keyWord
        }
        history.add(0, SearchStoreBean(System.currentTimeMillis(), keyWord))
        PreferenceHelper.setPreferenceLowSafety(HISTORY_KEY, GsonUtil.getInstance().toJson(
            history.take(10)
        ))
        binding.llHistory.gone()
        binding.llList.visible()
        fragment.search(keyWord)
    }

    /**
     * toString turns a missing extra into the text "null" rather than a null value.
     */
    private val bpId: String by lazy {
        intent.getStringExtra("BP_ID").toString()
    }

    /**
     * Lazy, so the intent is read at first use rather than during construction.
     */
    private val isSelect: Boolean by lazy {
        intent.getBooleanExtra("TO_SELECT", false)
    }

    /**
     * Both observers are tied to this activity's lifecycle; the second listens on the same channel
     * the bottom bar posts to, so a finished selection closes this screen.
     */
    override fun loadData() {
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS")
            .observe(this, Observer { b: Boolean? ->
                binding.mBottomView.setTotalData(SelectDataManager.instance.selectStaffTotalCount)
            })
        DataBus.with<Boolean>("SELECT_CONTRACT_FINISH", false)
            .observe(this, Observer { it: Boolean? ->
                finish()
            })
    }

    /**
     * Making the field focusable in touch mode lets requestFocus take effect before the delayed
     * keyboard request.
     */
    private fun showKeyboard() {
        binding.edSearch.isFocusable = true
        binding.edSearch.isFocusableInTouchMode = true
        binding.edSearch.requestFocus()
        // The keyboard is requested 500 ms later, on the main thread through the view, after
        // focus is set above.
        binding.edSearch.postDelayed({
            val inputManager: InputMethodManager =
                binding.edSearch.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.edSearch, 0)
        }, 500)
    }

    /**
     * Inflated on first use; getLayoutContentView returns the same binding's root.
     */
    private val binding by lazy { ActivitySearchContactLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        fragment = SearchContactFragment.instance(
            isSelect,
            bpId
        )
        supportFragmentManager.beginTransaction().replace(binding.flContainer.id, fragment).commit()
        // Hides the bottom bar outside select mode, and also in select mode when only one item may
        // be chosen.
        if ((SelectDataManager.instance.isSelectOne && isSelect) || !isSelect) {
            binding.mBottomView.gone()
        }
        // Sets the count at once, so the bar is correct before any update event arrives.
        binding.mBottomView.setTotalData(SelectDataManager.instance.selectStaffTotalCount)
        setHistoryUI()
        showKeyboard()
    }

    lateinit var fragment: SearchContactFragment

    override fun hideTitleBar(): Boolean {
        return true
    }

    override fun getTitleContent(): String {
        return ""
    }

    override fun getLayoutContentView(): View {
        return binding.root
    }

    companion object {
        const val TO_SELECT = "TO_SELECT"

        const val HISTORY_KEY = "HISTORY_KEY"

        /**
         * Starts the screen in non-selecting mode for the current user's bpId; with no user the
         * extra becomes the text "null".
         */
        fun show(context: Context) {
            val intent = Intent(context, SearchContactActivity::class.java)
            intent.putExtra("BP_ID", UserInfoManager.getUserInfo()?.bpId.toString())
            context.startActivity(intent)
        }

        /**
         * Starts the screen in select mode; a null or empty bpId falls back to the current user's
         * bpId.
         */
        fun showSelect(context: Context, bpId: String? = null) {
            val intent = Intent(context, SearchContactActivity::class.java)
            intent.putExtra(TO_SELECT, true)
            intent.putExtra("BP_ID", bpId?.ifEmpty {
                UserInfoManager.getUserInfo()?.bpId.toString()
            } ?: UserInfoManager.getUserInfo()?.bpId.toString())
            context.startActivity(intent)
        }
    }
}
