package app.cards

import app.cards.ManageCardState.UiCard

/**
 * The four sample cards the previews draw (source form of CardSamples.java), primary cards first.
 */
val sampleCards: List<UiCard> = listOf(
    UiCard(expiry = "12/23", isPrimary = true, token = "aa1", cardIcon = 2131231427, maskCardNo = "•••• 3456"),
    UiCard(expiry = "12/25", isPrimary = false, token = "bbd", cardIcon = 2131231391, maskCardNo = "•••• 3459"),
    UiCard(expiry = "06/25", isPrimary = false, token = "bbddd", cardIcon = 2131231427, maskCardNo = "•••• 2889"),
    UiCard(expiry = "09/24", isPrimary = false, token = "abcdef", cardIcon = 2131231391, maskCardNo = "•••• 1998"),
).sortedBy { !it.isPrimary }
