package com.valralia.dynamic.models.domain.screen.card

/** One card: its title and the ids of the controls that it shows. */
data class CardUI(
    val title: String,
    val controlIds: List<String>,
)
