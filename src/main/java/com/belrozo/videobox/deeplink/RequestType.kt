/*
 * Defines two request types, each carrying a Long code.
 */
package com.belrozo.videobox.deeplink

enum class RequestType(val value: Long) {
    RequestTypeNone(0),

    RequestTypeDeepLink(1);

    companion object {
        /**
         * first throws NoSuchElementException for a code with no matching constant, such as 2.
         */
        @JvmStatic
        fun fromNumber(numberType: Long) = values().first { it.value == numberType }
    }
}
