package com.calvenix.data.source.remote

/**
 * The ordinal is the message list's view type.
 */
enum class AIMessageRole {
    USER,
    AI
}
