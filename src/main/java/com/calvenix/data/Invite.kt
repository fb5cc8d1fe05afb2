/*
 * Serializable invite that ties a client name and creation date to a stylist.
 */
package com.calvenix.data

import java.io.Serializable
import java.util.Date

data class Invite(
    var uuid: String,
    var clientName: String,
    var createdAt: Date,
    var stylist: Stylist): Serializable
