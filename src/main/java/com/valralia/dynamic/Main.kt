/*
 * Launches a desktop Compose window that shows Layout10Position filled with ten sample cards.
 * Closing the window exits the application.
 */
package com.valralia.dynamic

import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.models.domain.screen.card.CardUI
import com.valralia.dynamic.ui.layouts.Layout10Position
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Opens a window showing [Layout10Position] with ten cards, one control each. */
fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "Layout10Position") {
        // Cards, control ids and info keys share the index i, so card 3 names control c3, whose
        // value is 30, shown as Control 3: 30.
        Layout10Position(
            modifier = Modifier,
            cardDefinitionUI = CardDefinitionUI(
                positions = List(10) { CardUI(title = "Card $it", controlIds = listOf("c$it")) },
            ),
            controls = List(10) { ControlUI(id = "c$it", label = "Control $it") },
            info = buildJsonObject { repeat(10) { put("c$it", it * 10) } },
        )
    }
}
