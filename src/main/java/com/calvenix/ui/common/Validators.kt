package com.calvenix.ui.common

import java.util.regex.Pattern

/**
 * The sign-up rules: an email of at most 254 characters, and a password of at least 8 characters
 * with at least one letter and one digit.
 */
object Validators {
    private val emailRegex: Pattern = Pattern.compile(
        "^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]*[a-zA-Z]+\$"
    )
    private val passwordRegex: Pattern = Pattern.compile(
        "^(?=.*[A-Za-z])(?=.*\\d).{8,}\$"
    )

    fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() && email.length < 255 && emailRegex.matcher(email).matches()

    fun isValidPassword(password: String): Boolean =
        password.isNotEmpty() && passwordRegex.matcher(password).matches()
}
