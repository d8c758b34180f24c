/*
 * After theme setup, reads the binding class from the direct superclass's type arguments, calls
 * its static inflate(LayoutInflater) and sets the root as content. If the superclass is not
 * parameterized or a reflective step fails, the error is only printed and binding stays
 * uninitialized, so reading it later throws.
 */
package com.zaldario.devkit.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

open class JvtdVBActivity<W: ViewBinding>:JvtdThemeActivity() {

    lateinit var binding:W
        protected set

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var vbClass: Class<*>
        val superClass = javaClass.genericSuperclass!!
        if (superClass is ParameterizedType) {
            try {
                // Two arguments, as in JvtdVMActivity<K, W>, put the binding second; one argument
                // puts it first.
                vbClass = if (superClass.actualTypeArguments.size > 1){
                    superClass.actualTypeArguments[1] as Class<W>
                } else{
                    superClass.actualTypeArguments[0] as Class<W>
                }
                val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                // inflate is static, so the receiver passed to invoke is ignored.
                binding = method.invoke(vbClass, layoutInflater) as W
                setContentView(binding.root)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        }
    }
}
