package com.valralia.dynamic.models.domain.screen.card

/** The cards of a screen in position order: a layout draws `positions[i]` at its position i. */
data class CardDefinitionUI(
    val positions: List<CardUI>,
)
