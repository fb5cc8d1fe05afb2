/*
 * Wraps one photo URL; equality and hashCode both rely only on url, so equal photos always hash
 * alike.
 */
package com.calvenix.data

import java.io.Serializable

data class LoggedPhoto (
        val url: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoggedPhoto

        return other.url == url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
