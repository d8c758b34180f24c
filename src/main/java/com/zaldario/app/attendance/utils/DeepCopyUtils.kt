package com.zaldario.app.attendance.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

object DeepCopyUtils {

    /**
     * A copy of the list whose items are copies too (through serialization), so changing the copy
     * leaves the source as it was.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Serializable> deepCopy(src: List<T>): MutableList<T> {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(ArrayList(src)) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
            it.readObject() as MutableList<T>
        }
    }
}
