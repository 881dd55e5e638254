/*
 * Names the kinds of bottom sheet the travel purchase flow can show, with NONE as one of the
 * constants rather than a null value.
 */
package com.belrelin.codigo.feature.products.travel.purchase;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BottomSheetType {
    TRAVELLERS,
    TRAVELLERSTOOLTIP,
    REGION,
    REGIONTOOLTIP,
    NEWCARD,
    CHOOSECARD,
    ACKNOWLEDGE,
    PROMO,
    ADDTRAVELLER,
    COVID19INFO,
    FAMILYTOOLTIP,
    NONE,
    SAVED_TRAVELLER,
    RIDER,
    RIDER_COVERED,
    EDIT_ADDRESS,
    BANKS,
    PREEXCOVERAGE;

    /**
     * Returns the EnumEntries list built once from values(), in declaration order.
     */
    public static EnumEntries<BottomSheetType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
