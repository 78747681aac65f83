package com.valralia.dynamic.ui.content

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardUI
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Draws one card filling its position, outlined: its title, then the label and the value from
 * [info] of each control in [controls] whose id the card names. A null card draws nothing.
 */
@Composable
fun DynamicCardContent(
    card: CardUI?,
    controls: List<ControlUI>?,
    info: JsonElement,
) {
    // Returning before the Column leaves the position blank, with no border.
    if (card == null) return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .border(width = 1.dp, color = Color.DarkGray)
            .padding(all = 4.dp)
    ) {
        BasicText(text = card.title)
        // Rows follow the order of controls, not of controlIds, and named ids with no control are
        // skipped. Info must be a JSON object once any row is drawn.
        controls?.filter { it.id in card.controlIds }?.forEach { control ->
            val value = info.jsonObject[control.id]
            // Primitives show without JSON quotes, objects and arrays show as JSON text, and a
            // missing key shows an empty value.
            BasicText(text = "${control.label}: ${(value as? JsonPrimitive)?.content ?: value ?: ""}")
        }
    }
}
