/*
 * Base activity that wraps each screen's own view in a shared layout holding a toolbar and a
 * content container, and fills in a typed view model taken from the subclass's generic argument.
 * onCreate runs a fixed sequence of hooks (initData, view model setup, content insertion, toolbar,
 * status style, initView, initListener, loadData), so subclasses only supply those pieces. The
 * view model's loading and toast live data drive the loading dialog and toasts. Helper methods add
 * a debounced right-side toolbar button, replace the back action, or switch to a full-screen
 * transparent bar.
 */
package com.zaldario.address.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.zaldario.address.data.repository.ViewModelFactory
import com.zaldario.address.databinding.ActivityBaseLayoutBinding
import com.zaldario.address.ext.dp
import com.zaldario.address.ext.gone
import com.zaldario.address.ext.lastClickTime
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.devkit.base.JvtdViewModel
import java.lang.reflect.ParameterizedType

/**
 * activity 基类
 *
 * 1.统一实现标题栏
 */
abstract class BaseActivity<K : JvtdViewModel> : JvtdThemeActivity() {

    /**
     * Inflated on first access in onCreate; its rlContainer receives the subclass content and its
     * toolbar receives the optional right button.
     */
    private val baseViewBinding : ActivityBaseLayoutBinding by lazy {
        ActivityBaseLayoutBinding.inflate(layoutInflater);
    };

    /**
     * Set only by initViewModel, so it is unset inside initData, which runs earlier.
     */
    lateinit var viewModel: K
        protected set

    private var factory: ViewModelProvider? = null

    private var rightTv: AppCompatTextView? = null

    /**
     * Exit animation applied in finish; subclasses may override it to change how the screen
     * leaves.
     */
    open var animOut: Int = com.zaldario.devkit.R.anim.jvtd_out_to_down

    /**
     * 获取标题
     */
    abstract fun getTitleContent(): String

    open fun hideTitleBar(): Boolean = false

    /**
     * 获取布局
     */
    abstract fun getLayoutContentView(): View

    private fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    open fun initData() {}

    open fun initListener() {}

    // 状态栏高度为 0 时，以原有顶部内边距代替
    fun setStatusBarPaddingLayout(view: View) {
        // Example: height 24 and top padding 8 give 32; height 0 and top padding 8 give 16.
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        view.setPadding(
            view.paddingLeft,
            (if (statusBarHeight == 0) view.paddingTop else statusBarHeight) + view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 导航栏颜色
        setNeedTransNavigation(false)
        window.navigationBarColor = Color.WHITE
        // The navigation settings are applied before super.onCreate, so the theme base class sees
        // them during its own setup.
        super.onCreate(savedInstanceState)
        initData()
        initViewModel()
        // The wrapper must be the content view before the subclass layout is added to its
        // container and before the toolbar is configured.
        setContentView(baseViewBinding.getRoot())
        ARouter.getInstance().inject(this)
        baseViewBinding.rlContainer.addView(getLayoutContentView())
        initToolBar()
        initStatusStyle()
        initView()
        initListener()
        loadData()
    }

    open fun setTopTitle(title: String) {
        baseViewBinding.toolbar.title = title
    }

    override fun finish() {
        super.finish()
        // Zero disables the enter animation of the screen shown next; only the exit animation
        // plays.
        overridePendingTransition(0, animOut)
    }

    private fun initToolBar() {
        baseViewBinding.toolbar.apply {
            // Back navigation defaults to finish; setLeftClick replaces this listener.
            setNavigationOnClickListener { finish() }
             if (hideTitleBar()) {
                 gone()
             } else {
                 setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back);
                 setTitle(getTitleContent());
             }
        }
    }

    open fun initStatusStyle(){

    }
    abstract fun initView()

    /**
     * 页面数据加载
     */
    abstract fun loadData()

    private fun initViewModel() {
        // Reads the first type argument of the direct superclass, so a subclass that extends
        // another subclass without its own type argument is not a ParameterizedType and viewModel
        // stays unset.
        val type = javaClass.genericSuperclass!!
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments
            if (actualTypeArguments.isNotEmpty()) {
                try {
                    val tClass = actualTypeArguments[0] as Class<JvtdViewModel>

                    if (factory == null) {
                        // The provider is tied to this activity, so the same view model instance
                        // is returned across configuration changes.
                        factory = ViewModelProvider(this, getVMFactory())
                    }
                    val vm = factory!!.get(tClass)
                    viewModel = vm as K
                    viewModel.loading.observe(this as LifecycleOwner) { loading ->
                        if (loading) {
                            showLoading()
                        } else {
                            closeLoading()
                        }
                    }
                    viewModel.toastShow.observe(this as LifecycleOwner) {
                        // Null and empty messages are ignored, so posting an empty string shows no
                        // toast.
                        if (it != null && !TextUtils.isEmpty(it)) {
                            ToastHelper.show(it)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a type argument that is not a view model class, is
                    // rethrown with the activity name attached.
                    throw IllegalStateException("ViewModel creation failed for ${javaClass.name}", e)
                }
            }
        }
    }
    //右侧按钮
    fun setRightBtn(action: String = "完成", listener: View.OnClickListener? = null) {
        // Each call builds a new view and adds it to the toolbar; rightTv then points only at the
        // latest one.
        rightTv = AppCompatTextView(this).apply {
            ellipsize = TextUtils.TruncateAt.END
        }
        rightTv?.apply {
            gravity = Gravity.CENTER
            textSize = 14f
            setPadding(16.dp, 8.dp, 16.dp, 8.dp)
            text = action
            layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
            }
            // setOnClickListener makes the view clickable, which is why setRightClick(false) runs
            // afterward to start the button disabled.
            rightTv?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    val clickTime = System.currentTimeMillis()
                    // Clicks within 800 ms of the last accepted click are dropped, because the
                    // stored time is updated only for accepted clicks.
                    if (clickTime - this@apply.lastClickTime > 800){
                        this@apply.lastClickTime = clickTime
                        listener?.onClick(this@apply)
                    }
                }
            })
        }
        setRightClick(false)
        baseViewBinding.toolbar.addView(rightTv)
    }

    /**
     * Switches the button between the full and translucent variants of the same blue as well as
     * its clickable state; it does nothing before setRightBtn has run.
     */
    fun setRightClick(can: Boolean) {
        if (can) {
            rightTv?.apply {
                isClickable = true
                setTextColor(JvtdRes.getColor(com.zaldario.address.R.color.color_3370FF))
            }
        } else {
            rightTv?.apply {
                isClickable = false
                setTextColor(JvtdRes.getColor(com.zaldario.address.R.color.color_993370FF))
            }

        }
    }

    fun setLeftClick(listener: View.OnClickListener?) {
        baseViewBinding.toolbar.setNavigationOnClickListener { listener?.onClick(it) }
    }

    /**
     * 隐藏标题栏，并把状态栏和导航栏透明
     */
    fun setFullScreen() {
        // Also usable from subclasses that keep the title bar, since it hides the toolbar
        // directly.
        baseViewBinding.toolbar.gone()
        val titleBar = ImmersionBar.with(this).navigationBarColor(com.zaldario.resource.R.color.white)
        titleBar.transparentBar().init()
    }
}
