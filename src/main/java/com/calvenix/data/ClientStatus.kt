package com.calvenix.data

/**
 * Values of Client.status: an invited client is pending until the invite is accepted, and
 * canceled once the stylist withdraws it.
 */
enum class ClientStatus {
    pending,
    active,
    canceled
}
