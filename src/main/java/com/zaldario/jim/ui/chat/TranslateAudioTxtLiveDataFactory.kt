/*
 * Creates a new empty MutableLiveData for ImTranslateAudio on every invocation; no instance is
 * cached or shared.
 */
package com.zaldario.jim.ui.chat

import androidx.lifecycle.MutableLiveData
import com.zaldario.jim.data.bean.ImTranslateAudio

internal object TranslateAudioTxtLiveDataFactory : Function0<MutableLiveData<ImTranslateAudio>> {
    override fun invoke(): MutableLiveData<ImTranslateAudio> {
        return MutableLiveData()
    }
}
