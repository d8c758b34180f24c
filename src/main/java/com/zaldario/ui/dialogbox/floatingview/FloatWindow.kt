package com.zaldario.ui.dialogbox.floatingview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The one in-app floating window: a [DkFloatingView] laid over the content of the activity on top
 * ([TopActivityManager]), moved along as activities come to the front.
 */
class FloatWindow private constructor(private val application: Application) : IFloatingView,
    Application.ActivityLifecycleCallbacks {

    private var floatingView: DkFloatingView? = null
    private var showing = false

    class Builder internal constructor(private val application: Application) {
        fun build(): IFloatingView {
            instance?.let { return it }
            return FloatWindow(application).also {
                application.registerActivityLifecycleCallbacks(it)
                instance = it
            }
        }
    }

    override fun setContentView(view: View?) {
        floatingView?.removeAllViews()
        view?.let { ensureView().addView(it) }
    }

    override fun show() {
        showing = true
        attach(TopActivityManager.getInstance().currentActivity)
    }

    override fun hide() {
        showing = false
        detach()
    }

    private fun ensureView(): DkFloatingView =
        floatingView ?: DkFloatingView(application, null).also { floatingView = it }

    private fun attach(activity: Activity?) {
        val root = activity?.findViewById<FrameLayout>(android.R.id.content) ?: return
        val view = ensureView()
        if (view.parent === root) return
        detach()
        root.addView(view)
    }

    private fun detach() {
        floatingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    override fun onActivityResumed(activity: Activity) {
        TopActivityManager.getInstance().currentActivity = activity
        if (showing) attach(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (floatingView?.parent === activity.findViewById<View>(android.R.id.content)) detach()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: FloatWindow? = null

        @JvmStatic
        fun with(application: Application) = Builder(application)

        @JvmStatic
        fun get(): IFloatingView = instance!!
    }
}
