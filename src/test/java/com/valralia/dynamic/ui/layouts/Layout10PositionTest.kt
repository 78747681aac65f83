/*
 * Renders Layout10Position at a fixed 800 by 500 dp size and checks where the cards land and what
 * they show. Each test calls show once to set the content. Every card names the speed and load
 * controls, while info holds only speed. cardBounds then measures a card's box in dp.
 */
package com.valralia.dynamic.ui.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import com.valralia.dynamic.models.domain.screen.ControlUI
import com.valralia.dynamic.models.domain.screen.card.CardDefinitionUI
import com.valralia.dynamic.models.domain.screen.card.CardUI
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class Layout10PositionTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * No card names the other control, so it must never appear.
     */
    private val controls = listOf(
        ControlUI(id = "speed", label = "Speed"),
        ControlUI(id = "load", label = "Load"),
        ControlUI(id = "other", label = "Other"),
    )

    private fun show(cardCount: Int, controls: List<ControlUI>?) = rule.setContent {
        Layout10Position(
            modifier = Modifier.size(width = 800.dp, height = 500.dp),
            cardDefinitionUI = CardDefinitionUI(
                positions = List(cardCount) { CardUI(title = "Card $it", controlIds = listOf("speed", "load")) },
            ),
            controls = controls,
            info = buildJsonObject { put("speed", 42) },
        )
    }

    /** The position box holding the card titled [title]: its left, top, width and height in dp. */
    private fun cardBounds(title: String): List<Float> {
        // Two parent steps up from the title text reach the measured box, and the !! fails the
        // test if the tree is shallower.
        val box = rule.onNodeWithText(title).fetchSemanticsNode().layoutInfo.parentInfo!!.parentInfo!!
        val position = box.coordinates.positionInRoot()
        // Dividing by density turns pixels into dp, so the values compare with the 800 by 500 dp
        // size.
        return listOf(position.x, position.y, box.width.toFloat(), box.height.toFloat())
            .map { it / rule.density.density }
    }

    @Test
    fun tenCardsLandInTheirPositionsWithTheirValues() {
        show(cardCount = 10, controls = controls)

        assertEquals(listOf(0f, 0f, 300f, 500f), cardBounds("Card 0"))
        assertEquals(listOf(300f, 0f, 500f, 100f), cardBounds("Card 1"))
        // Cards 2 and 3 split the 500 dp right side at 125 dp, so 300 plus 125 gives Card 3's left
        // edge of 425.
        assertEquals(listOf(300f, 100f, 125f, 100f), cardBounds("Card 2"))
        assertEquals(listOf(425f, 100f, 375f, 100f), cardBounds("Card 3"))
        assertEquals(listOf(425f, 400f, 375f, 100f), cardBounds("Card 9"))
        rule.onAllNodesWithText("Speed: 42").assertCountEquals(10)
        // Load has no value in info, so its label is expected with nothing after it.
        rule.onAllNodesWithText("Load: ").assertCountEquals(10)
        rule.onAllNodesWithText("Other", substring = true).assertCountEquals(0)
    }

    @Test
    fun aShortListLeavesTheMissingPositionsEmpty() {
        // Three cards leave seven positions empty, and null controls leave only the titles.
        show(cardCount = 3, controls = null)

        rule.onAllNodesWithText("Card", substring = true).assertCountEquals(3)
        rule.onAllNodesWithText("Speed", substring = true).assertCountEquals(0)
    }
}
