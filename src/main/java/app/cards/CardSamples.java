/*
 * Builds a fixed list of four ManageCardModels.UiCard entries once, in the static initializer, and
 * exposes it as sampleCards. The entries are created as an array and passed to
 * kotlin.collections.s_2.g, whose result is cast to Iterable. That Iterable then goes, with a
 * comparator on isPrimary, to kotlin.collections.B_2.V, and the result becomes sampleCards. The
 * list's order is therefore whatever that comparator and call produce.
 */
package app.cards;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import com.belrelin.codigo.R;

public final class CardSamples {

    /**
     * Assigned exactly once in the static block below; being static final, every reader sees the
     * same list object after class initialization.
     */
    public static final List<ManageCardModels.UiCard> sampleCards;

    static {
        // Only the first entry passes true in the fifth constructor position; the other three pass
        // false there. All four share the value 11627 and nulls in the same positions. The first
        // and third entries use ic_sample_card, and the second and fourth use ic_card_placeholder.
        Iterable cards = (Iterable) kotlin.collections.s_2.g(
                new ManageCardModels.UiCard[]{
                        new ManageCardModels.UiCard(
                                null,
                                null,
                                "12/23",
                                null,
                                true,
                                false,
                                false,
                                "aa1",
                                null,
                                R.drawable.ic_sample_card,
                                null,
                                null,
                                "•••• 3456",
                                null,
                                11627,
                                null
                        ),
                        new ManageCardModels.UiCard(
                                null,
                                null,
                                "12/25",
                                null,
                                false,
                                false,
                                false,
                                "bbd",
                                null,
                                R.drawable.ic_card_placeholder,
                                null,
                                null,
                                "•••• 3459",
                                null,
                                11627,
                                null
                        ),
                        new ManageCardModels.UiCard(
                                null,
                                null,
                                "06/25",
                                null,
                                false,
                                false,
                                false,
                                "bbddd",
                                null,
                                R.drawable.ic_sample_card,
                                null,
                                null,
                                "•••• 2889",
                                null,
                                11627,
                                null
                        ),
                        new ManageCardModels.UiCard(
                                null,
                                null,
                                "09/24",
                                null,
                                false,
                                false,
                                false,
                                "abcdef",
                                null,
                                R.drawable.ic_card_placeholder,
                                null,
                                null,
                                "•••• 1998",
                                null,
                                11627,
                                null
                        )
                });

        // Primary cards come first.
        sampleCards = kotlin.collections.B_2.V(
                new Comparator() {
                    @Override
                    public final int compare(Object obj, Object obj2) {
                        // The key is the negated isPrimary flag, and compareValues orders false
                        // before true. For card A with isPrimary false and card B with isPrimary
                        // true, compareValues(true, false) is positive, so B ranks before A. Two
                        // cards with equal flags compare as 0. The raw Object arguments are cast
                        // to UiCard, so any other element type throws ClassCastException.
                        return ComparisonsKt.compareValues(Boolean.valueOf(!((ManageCardModels.UiCard) obj).isPrimary), Boolean.valueOf(!((ManageCardModels.UiCard) obj2).isPrimary));
                    }
                },
                cards);
    }
}
