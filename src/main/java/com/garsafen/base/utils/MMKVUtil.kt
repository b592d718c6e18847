package com.garsafen.base.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Key-value store of the app. Strings, numbers and booleans are stored as such; any other value
 * (beans, lists, maps) is Java-serialised to bytes. getInformation reads by the default's type;
 * a null or ByteArray default reads back a serialised value, or the default when there is none.
 */
object MMKVUtil {
    private var mmkv: MMKV? = null

    private val store: MMKV
        get() = mmkv ?: throw IllegalStateException("MMKVUtil.init was not called")

    /** An empty mmapId opens the default store. */
    fun init(context: Context, mmapId: String, multiProcess: Boolean) {
        MMKV.initialize(context)
        val mode = if (multiProcess) MMKV.MULTI_PROCESS_MODE else MMKV.SINGLE_PROCESS_MODE
        mmkv = if (mmapId.isEmpty()) MMKV.defaultMMKV(mode, null) else MMKV.mmkvWithID(mmapId, mode)
    }

    /** A null value removes the key. */
    fun setInformation(key: String, value: Any?) {
        when (value) {
            null -> store.removeValueForKey(key)
            is String -> store.encode(key, value)
            is Int -> store.encode(key, value)
            is Boolean -> store.encode(key, value)
            is Long -> store.encode(key, value)
            is Float -> store.encode(key, value)
            is Serializable -> store.encode(key, serialize(value))
            else -> throw IllegalArgumentException("MMKVUtil cannot store " + value.javaClass.name)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getInformation(key: String, default: T): T = when (default) {
        is String -> store.decodeString(key, default)
        is Int -> store.decodeInt(key, default)
        is Boolean -> store.decodeBool(key, default)
        is Long -> store.decodeLong(key, default)
        is Float -> store.decodeFloat(key, default)
        else -> store.decodeBytes(key)?.let { deserialize(it) } ?: default
    } as T

    fun getLongInformation(key: String, default: Long): Long = store.decodeLong(key, default)

    fun remove(key: String) = store.removeValueForKey(key)

    val mMAllKeys: Array<String>
        get() = store.allKeys()

    private fun serialize(value: Serializable): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return bytes.toByteArray()
    }

    /** A value that no longer reads back (e.g. its class changed) is logged and counts as absent. */
    private fun deserialize(bytes: ByteArray): Any? = try {
        ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    } catch (e: Exception) {
        logE(e)
        null
    }
}
