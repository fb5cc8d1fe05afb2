/*
 * Carries a single Boolean, sent, as a Serializable password-reset response.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class ResetPasswordResponse(
     val sent: Boolean
) :Serializable
