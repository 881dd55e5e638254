/*
 * Defines two actions that each carry a Float value and an AddonList. Each has hand-written
 * equality, hashing and text output, so instances with the same values compare as equal.
 */
package app.renewal.addon

import co.obsatix.domain.models.renewal.car.result.AddonList

/**
 * Sealed, so a when over AddOnAction can cover both subclasses without an else branch.
 */
sealed class AddOnAction {
    class SliderChangeAction(val value: Float, val addonList: AddonList) : AddOnAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SliderChangeAction) return false

            // compareTo makes NaN equal itself and keeps 0.0f and -0.0f apart, matching
            // Float.hashCode so equal actions hash alike.
            if (value.compareTo(other.value) != 0) return false
            if (addonList != other.addonList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            // Combines the two field hashes with the usual 31 multiplier. PolicyCoverageAction
            // applies the same fields in the opposite order.
            result = 31 * result + addonList.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOnSliderChange(value=$value, addonList=$addonList)"
        }
    }

    class PolicyCoverageAction(val addonList: AddonList, val value: Float) : AddOnAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PolicyCoverageAction) return false
            if (addonList != other.addonList) return false
            if (value.compareTo(other.value) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            var result = addonList.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOnPolicyCoverage(addonList=$addonList, value=$value)"
        }
    }
}
