package com.valralia.dynamic.models.domain.screen

/** One control of a screen. Its value is read from the screen's info JSON object under [id]. */
data class ControlUI(
    val id: String,
    val label: String,
)
