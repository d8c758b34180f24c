/*
 * Keeps one LiveData channel per string key, created on first request and shared by every later
 * caller of with. Sticky channels act like plain MutableLiveData. Non-sticky ones keep a new
 * observer from receiving the value set before it registered. observe registers normally and then
 * uses reflection to mark the observer as up to date. observeForever registers an ObserverWrapper
 * that drops the delivery made during registration, and observerMap lets removeObserver find that
 * wrapper.
 */
package com.zaldario.databus

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Objects

/**
 * describe: 数据总线
 */
object  DataBus {
    private val bus by lazy { HashMap<String, BusMutableLiveData<Any>>() }

    /**
     * Synchronized so two threads asking for a new key cannot both create a channel. isStick
     * counts only on the first call for a key; later calls get the existing channel whatever they
     * pass.
     */
    @Synchronized
    fun <T> with(key: String, isStick: Boolean = true): BusMutableLiveData<T>{
        if (!bus.containsKey(key)) {
            bus[key] = BusMutableLiveData(isStick)
        }
        return bus[key] as BusMutableLiveData<T>
    }

    /**
     * The same event by key for callers that name no type; they read the value as Any? and cast
     * it themselves.
     */
    @JvmName("withAny")
    fun with(key: String, isStick: Boolean = true): BusMutableLiveData<Any?> {
        return with<Any?>(key, isStick)
    }

    class BusMutableLiveData<T>:MutableLiveData<T>{
        //是否是粘性事件
        private val isStick : Boolean
        /**
         * Maps a caller's observer to its ObserverWrapper; only non-sticky observeForever fills
         * it.
         */
        private val observerMap = HashMap<Observer<*>, Observer<*>>()

        constructor(isStick : Boolean){
            this.isStick = isStick
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // Registration must come first so hook can find the entry; if reflection fails the
            // error is dropped and the observer may get the current value.
            super.observe(owner, observer)
            if(!isStick){
                try {
                    hook(observer)
                }catch (e:Exception){
                }
            }
        }

        override fun observeForever(observer: Observer<in T>) {
            if(isStick){
                super.observeForever(observer)
            }else{
                // Reusing the stored wrapper means registering one observer twice passes the same
                // object to LiveData.
                if(!observerMap.containsKey(observer)){
                    observerMap[observer] = ObserverWrapper(observer)
                }
                super.observeForever(observerMap[observer] as Observer<in T>)
            }
        }

        override fun removeObserver(observer: Observer<in T>) {
            if(isStick){
                super.removeObserver(observer)
            }else{
                // Observers not in the map, such as ones added through observe, are removed as
                // given.
                val removeObserver = if (observerMap.containsKey(observer)) observerMap.remove(observer) else observer
                super.removeObserver(removeObserver as Observer<in T>)
            }
        }

        // 将包装类的 mLastVersion 同步为当前 mVersion，避免收到注册前的旧数据
        @SuppressLint("DiscouragedPrivateApi")
        private fun hook(observer: Observer<in T>) {
            val mObserversField = LiveData::class.java.getDeclaredField("mObservers")
            mObserversField.isAccessible = true
            val mObservers = mObserversField[this]
            val get = mObservers.javaClass.getDeclaredMethod("get", Any::class.java)
            get.isAccessible = true
            val invokeEntry = get.invoke(mObservers, observer)
            val wrapper = if (invokeEntry != null && invokeEntry is Map.Entry<*, *>) {
                invokeEntry.value
            } else null
            Objects.requireNonNull(wrapper, "Wrapper can not be null!")
            // mLastVersion is declared on the superclass of the entry value's class, so the lookup
            // goes one level up.
            val observerWrapper = wrapper!!.javaClass.superclass!!
            val mLastVersionField = observerWrapper.getDeclaredField("mLastVersion")
            mLastVersionField.isAccessible = true
            val mVersionField = LiveData::class.java.getDeclaredField("mVersion")
            mVersionField.isAccessible = true
            mLastVersionField[wrapper] = mVersionField[this]
        }
    }

    private class  ObserverWrapper<T>(private val observer: Observer<in T>?): Observer<T>{
        override fun onChanged(t: T) {
            observer?.apply {
                if(!isCallOnObserve()){
                    onChanged(t)
                }
            }
        }

        /**
         * Returns true when a LiveData.observeForever frame is on the current stack, so a value
         * dispatched synchronously during registration is ignored while later deliveries pass
         * through.
         */
        private fun isCallOnObserve() : Boolean{
            val stackTrace = Thread.currentThread().stackTrace
            if(stackTrace.isNotEmpty()){
                for (it in stackTrace) {
                    if("androidx.lifecycle.LiveData" == it.className &&
                            "observeForever" == it.methodName){
                        return true
                    }
                }
            }
            return false
        }
    }

}
