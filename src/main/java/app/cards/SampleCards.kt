package app.cards

import app.cards.ManageCardState.UiCard
import com.belrelin.codigo.R

/**
 * The four sample cards the previews draw (source form of CardSamples.java), primary cards first.
 */
val sampleCards: List<UiCard> = listOf(
    UiCard(expiry = "12/23", isPrimary = true, token = "aa1", cardIcon = R.drawable.ic_sample_card, maskCardNo = "•••• 3456"),
    UiCard(expiry = "12/25", isPrimary = false, token = "bbd", cardIcon = R.drawable.ic_card_placeholder, maskCardNo = "•••• 3459"),
    UiCard(expiry = "06/25", isPrimary = false, token = "bbddd", cardIcon = R.drawable.ic_sample_card, maskCardNo = "•••• 2889"),
    UiCard(expiry = "09/24", isPrimary = false, token = "abcdef", cardIcon = R.drawable.ic_card_placeholder, maskCardNo = "•••• 1998"),
).sortedBy { !it.isPrimary }
