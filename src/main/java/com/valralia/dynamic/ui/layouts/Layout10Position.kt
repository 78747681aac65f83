/*
 * Arranges up to ten card positions from a card definition into a fixed split-screen grid. The
 * width is split 3:5 between a single left cell for position 0 and a right column. The right
 * column stacks position 1 above four equal rows, each split 1:3 into a narrow and a wide cell
 * holding positions 2 to 9 in order. Every cell renders through DynamicCardContent with the same
 * controls and info, so only the card changes between cells. Positions are read with getOrNull, so
 * a definition with fewer than ten entries passes null for the missing cells instead of throwing.
 */
package com.valralia.dynamic.ui.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.ui.content.DynamicCardContent
import kotlinx.serialization.json.JsonElement

/**
 * Positions are mapped by list index only, so reordering the definition's list moves content
 * between cells, and entries past index 9 are never shown.
 */
@Composable
fun Layout10Position(
    modifier: Modifier,
    cardDefinitionUI: CardDefinitionUI,
    controls: List<ControlUI>?,
    info: JsonElement,
) {
    Row(
        modifier = modifier.
            fillMaxSize()
    ) {
        // Weight 3 of a total of 8 with the right column: on an 800 px wide screen this cell gets
        // 300 px and the column 500 px.
        Box(
            modifier = Modifier
                .weight(3f)
        ) { DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(0), controls = controls, info = info) }
        Column(
            modifier = Modifier
                .weight(5f)
        ) {
            // The top cell and the four rows below each carry weight 1, so the column height
            // splits into five equal shares, such as 200 px each of 1000 px.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(1), controls = controls, info = info) }

            // Each row splits its 500 px width 1:3, giving 125 px and 375 px, and fillMaxHeight
            // makes both cells of the row share the same height.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f)
            ) {
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(2), controls = controls, info = info)
                }
                Box(modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(3), controls = controls, info = info)
                }
            }
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f)
            ) {
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(4), controls = controls, info = info)
                }
                Box(modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(5), controls = controls, info = info)
                }
            }
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f)
            ) {
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(6), controls = controls, info = info)
                }
                Box(modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(7), controls = controls, info = info)
                }
            }
            // The last row holds positions 8 and 9, the highest indices this layout reads.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f)
            ) {
                Box(modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(8), controls = controls, info = info)
                }
                Box(modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()) {
                    DynamicCardContent(card = cardDefinitionUI.positions.getOrNull(9), controls = controls, info = info)
                }
            }

        }
    }
}
