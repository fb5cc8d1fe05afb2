/*
 * Holds a stylist's name, email and optional photo as a serializable value.
 */
package com.calvenix.data

import java.io.Serializable

data class Stylist(var name: String,
                   var email: String,
                   var photo: String?) : Serializable
