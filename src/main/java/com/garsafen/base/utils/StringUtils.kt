@file:OptIn(ExperimentalContracts::class)

package com.garsafen.base.utils

import java.security.MessageDigest
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun isNullOrEmpty(str: CharSequence?): Boolean {
    contract { returns(false) implies (str != null) }
    return str == null || str.isEmpty()
}

/** The receiver form, for files that import this name (it then stands for the stdlib one). */
@JvmName("isNullOrEmptyOf")
fun CharSequence?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return isNullOrEmpty(this)
}

/** Lower-case hex MD5 of the UTF-8 bytes; null hashes like "". */
fun string2MD5(str: String?): String =
    MessageDigest.getInstance("MD5").digest((str ?: "").toByteArray())
        .joinToString("") { "%02x".format(it) }

@JvmName("string2MD5Of")
fun String?.string2MD5(): String = string2MD5(this)

/** Mainland mobile number: 11 digits, starting 13 to 19. */
fun verifyMobile(mobile: String?): Boolean = mobile != null && Regex("^1[3-9]\\d{9}$").matches(mobile)

/** Seconds as HH:mm:ss, e.g. 3725 -> "01:02:05"; negative counts as 0. */
fun formatSeconds(seconds: Long): String {
    val s = seconds.coerceAtLeast(0)
    return "%02d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60)
}
