/*
 * Holds a quiz outcome whose style part may be null; the nested result keeps a numeric score plus
 * text fields, all Serializable.
 */
package com.calvenix.data.source.remote

import java.io.Serializable

data class QuizResults(
        val style: StyleQuizResult?
) :Serializable {

    data class StyleQuizResult(
            val score: Int,
            val wardrobe: String,
            val theme: String,
            val dressCode: String,
            val preference: String,
            val recordedAt: String,
            val tmpUuid: String
    ): Serializable
}
