/*
 * Serializable ImpersonatedUser whose photo and email may be null; data-class equality compares
 * all six fields.
 */
package com.calvenix.data

import java.io.Serializable

data class ImpersonatedUserImpl(
    override var name: String,
    override var itemCount: Int,
    override var uuid: String,
    override var id: Int,
    override var photo: String?,
    override var email: String?
): ImpersonatedUser, Serializable
