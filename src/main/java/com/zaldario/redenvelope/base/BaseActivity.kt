/*
 * Base activity that builds its view model from the subclass's generic type argument and shows
 * loading and toast output from that model. In onCreate the steps run in a fixed order: window
 * setup, view model, content view, ARouter injection, toolbar, then initView, initListener and
 * loadData. The screen is either the subclass's own layout or that layout placed inside a shared
 * layout that has a toolbar. The toolbar helpers all work on that shared layout, so they only show
 * on screen when useOwnLayout returns false. An empty-state view is built once and detached from
 * its old parent each time it is handed out.
 */
package com.zaldario.redenvelope.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.empty.databinding.FragmentEmptyBinding
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.data.repository.ViewModelFactory
import com.zaldario.redenvelope.databinding.ActivityBaseLayoutBinding
import com.zaldario.redenvelope.ext.dp
import com.zaldario.redenvelope.ext.gone
import com.zaldario.redenvelope.ext.singleClick

import java.lang.reflect.ParameterizedType

/**
 * The casts from reflected type arguments to Class and K cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<K : JvtdViewModel> : JvtdThemeActivity() {

    /**
     * Set in initViewModel. If type resolution fails there, reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: K

    private val baseViewBinding: ActivityBaseLayoutBinding by lazy { ActivityBaseLayoutBinding.inflate(layoutInflater) }

    private var factory: ViewModelProvider? = null

    private var rightTv: AppCompatTextView? = null
    /**
     * Exit animation passed to overridePendingTransition in finish. Subclasses may override it.
     */
    open var animOut: Int = com.zaldario.devkit.R.anim.jvtd_out_to_down

    /**
     * setEmptyContent is read only once, at first access, so later changes to its result are not
     * shown.
     */
    private val emptyViewBinding: FragmentEmptyBinding by lazy { FragmentEmptyBinding.inflate(layoutInflater).apply {
        emptyTitle.text = setEmptyContent()
        emptyIcon.setImageResource(com.zaldario.empty.R.mipmap.empty_normal_box)
    } }

    open fun setEmptyContent() = ""

    /**
     * The view is removed from any current parent so the caller can add it to a new container,
     * because Android throws IllegalStateException when a view that already has a parent is added
     * again.
     */
    fun getGetEmptyLayout(): FragmentEmptyBinding {
        emptyViewBinding.root.apply {
            if (parent != null) {
                (parent as ViewGroup).removeView(emptyViewBinding.root)
            }
        }
        return emptyViewBinding
    }


    /**
     * 可以重写该方法 对window窗口进行设置
     */
    open fun initWindow() = Unit

    /**
     * 初始化工作放在这里
     */
    abstract fun initView()

    /**
     * 获取布局文件
     */
    abstract fun getLayoutContentView(): View

    /**
     * 加载数据
     */
    abstract fun loadData()

    private fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        initWindow()
        initViewModel()
        // useOwnLayout is called twice in onCreate, so it must return the same value both times.
        val view = if (useOwnLayout()) {
            getLayoutContentView()
        } else {
            baseViewBinding.root
        }
        setContentView(view)
        // Injection runs before initView and loadData, so routed fields are ready inside them.
        ARouter.getInstance().inject(this)
        if (!useOwnLayout()) {
            // The subclass layout is nested in the shared container only after the shared root is
            // set as content.
            baseViewBinding.rlContainer.addView(getLayoutContentView())
            initToolBar()
        }
        initView()
        initListener()
        loadData()
    }

    open fun getTitleContent(): String = ""

    open fun hideTitleBar(): Boolean = false

    open fun useOwnLayout(): Boolean {
        return false
    }

    open fun initListener() {

    }

    override fun finish() {
        KeyboardHelper.hide(window.decorView)
        super.finish()
        overridePendingTransition(0, animOut)
    }

    /**
     * 给view 设置状态栏高度的padding
     * LinearLayout,RelativeLayout 如果使用wrap_content 更需要通过该方式来设置状态栏距离top距离
     */
    fun setStatusBarPaddingLayout(view: View) {
        // A zero height keeps the existing top padding. Otherwise the bar height replaces the top
        // padding rather than adding to it.
        val barHeight = DensityUtil.getStatusBarHeight(this)
        view.setPadding(
            view.paddingLeft,
            if (barHeight == 0) view.paddingTop else barHeight,
            view.paddingRight,
            view.paddingBottom
        )
    }

    /**
     * 用于统一设置toolbar
     */
    private fun initToolBar() {
        // Back runs finish, which hides the keyboard and plays animOut.
        baseViewBinding.toolbar.setNavigationOnClickListener { finish() }
        setStatusBarPaddingLayout(baseViewBinding.toolbar)
        if (hideTitleBar()) {
            baseViewBinding.toolbar.gone()
        } else {
            baseViewBinding.toolbar.setTitleSize(18f)
            baseViewBinding.toolbar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
            baseViewBinding.toolbar.title = getTitleContent()
        }
    }

    private fun initViewModel() {
        // This reads the runtime class's direct superclass, so it works only when that class
        // passes a concrete type, e.g. X : BaseActivity<FooViewModel>() gives FooViewModel. Other
        // shapes either skip this block or throw ClassCastException, which is caught below.
        this::class.java.genericSuperclass!!.let {
            if (it is ParameterizedType) {
                if (it.actualTypeArguments.isNotEmpty()) {
                    try {
                        val vm = it.actualTypeArguments[0] as Class<JvtdViewModel>
                        // One provider per activity instance. It returns the same view model for
                        // the same class from this activity's store.
                        if (factory == null) {
                            factory = ViewModelProvider(this, getVMFactory())
                        }
                        viewModel = factory!!.get(vm) as K
                        viewModel.apply {
                            // The observers are tied to the activity lifecycle, so they stop when
                            // it is destroyed.
                            loading.observe(this@BaseActivity, {
                                if (it) showLoading() else closeLoading()
                            })
                            toastShow.observe(this@BaseActivity, {
                                // Null or empty messages are ignored.
                                if (it != null && !TextUtils.isEmpty(it)) {
                                    ToastHelper.show(it)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new view and overwrites rightTv, so removeRightBtn removes only the most
     * recent one.
     */
    fun setRightBtn(action: String = "解除支付宝", listener: View.OnClickListener? = null) {
        rightTv = AppCompatTextView(this)
        rightTv?.ellipsize = TextUtils.TruncateAt.END
        rightTv?.gravity = Gravity.CENTER
        rightTv?.textSize = 14f
        rightTv?.setTextColor(JvtdRes.getColor(android.R.color.white))
        rightTv?.setPadding(16.dp, 8.dp, 16.dp, 8.dp)
        rightTv?.text = action
        val lp = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.END
        rightTv?.layoutParams = lp
        rightTv?.singleClick {
            listener?.onClick(it)
        }
        baseViewBinding.toolbar.addView(rightTv)
    }

    fun removeRightBtn() {
        rightTv?.let { baseViewBinding.toolbar.removeView(it) }
    }

    /**
     * This also makes the status bar text light and uses a white title and back icon, to suit a
     * dark background.
     */
    fun setToolBarColor(@ColorInt color: Int) {
        setStatusBarTextDark(false)
        baseViewBinding.toolbar.setBackgroundColor(color)
        baseViewBinding.toolbar.setTitleColor(JvtdRes.getColor(android.R.color.white))
        baseViewBinding.toolbar.setNavigationIcon(R.drawable.ic_white_toolbar_back)
    }

    fun setToolBarBlueColor() {
        setStatusBarTextDark(false)
        baseViewBinding.toolbar.setBackgroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
        baseViewBinding.toolbar.setTitleColor(JvtdRes.getColor(android.R.color.white))
        baseViewBinding.toolbar.setNavigationIcon(R.drawable.ic_white_toolbar_back)
    }

    fun setLeftClick(listener: View.OnClickListener?) {
        // This replaces the finish handler set in initToolBar, so with a null listener the back
        // icon does nothing.
        baseViewBinding.toolbar.setNavigationOnClickListener {
            listener?.onClick(it)
        }
    }
}
