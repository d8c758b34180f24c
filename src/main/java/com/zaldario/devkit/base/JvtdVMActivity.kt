/*
 * After the binding is ready, takes the first type argument of the direct superclass as the view
 * model class and fetches it through a provider built with the subclass's factory. It then ties
 * the model's loading flag to showLoading and closeLoading and its toastShow text to toasts, all
 * bound to this activity's lifecycle.
 */
package com.zaldario.devkit.base

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zaldario.common.util.ToastHelper
import java.lang.reflect.ParameterizedType

abstract class JvtdVMActivity<K: JvtdViewModel , W: ViewBinding>:JvtdVBActivity<W>() {

    private var factory: ViewModelProvider?= null

    lateinit var viewModel: K
        protected set

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass!!
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            if (types.isNotEmpty()) {
                try {
                    val tClass = types[0] as Class<K>
                    // Built once per instance and reused for the get call.
                    if (factory == null) {
                        factory = ViewModelProvider(this@JvtdVMActivity, getVMFactory())
                    }
                    // The provider returns the existing model for this activity's ViewModelStore,
                    // so it survives configuration changes.
                    viewModel = factory!!.get(tClass)
                    // Observers are bound to this activity's lifecycle, so they stop when it is
                    // destroyed. Any exception here is printed and rethrown, so onCreate
                    // fails at once.
                    viewModel.loading.observe(this){
                        if (it){
                            showLoading()
                        }else{
                            closeLoading()
                        }
                    }
                    viewModel.toastShow.observe(this){
                        // Null or empty text shows no toast.
                        if (it != null && !TextUtils.isEmpty(it)) {
                            ToastHelper.show(it)

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw IllegalStateException("Cannot create view model for ${javaClass.name}", e)
                }
            }
        }
    }

    /**
     * Called during onCreate, so it must not rely on fields a subclass sets later.
     */
    protected abstract fun getVMFactory():ViewModelProvider.Factory
}
