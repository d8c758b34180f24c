/*
 * Exposes the message with the id in mid, and its topic children, as cold flows read through the
 * database's message DAO on the IO dispatcher. Set mid before collecting.
 */
package com.zaldario.jim.data.repository

import com.zaldario.jim.data.db.IMDatabase
import com.zaldario.jim.data.db.entity.ImMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TopicRepository {

    /**
     * Both flows read this when they are collected, not when they are built. If it is null, the
     * flow completes without emitting anything.
     */
    var mid: String? = null

    fun getTopic(): Flow<ImMessageEntity?> {
        return flow {
            mid?.let {
                IMDatabase.get().imMessageDao().queryMessageOfMid(it)
                    .flowOn(Dispatchers.IO)
                    .collect { msg ->
                        emit(msg)
                    }
            }
        }
    }

    fun getTopicChildList(): Flow<List<ImMessageEntity>> {
        return flow {
            mid?.let {
                IMDatabase.get().imMessageDao().queryTopicChild(it)
                    .flowOn(Dispatchers.IO)
                    .collect { msg ->
                        emit(msg)
                    }
            }
        }
    }
}
