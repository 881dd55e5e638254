/*
 * Lets the plan-selection screen walk the travel plan content: a payload's plan list, a plan
 * table's key benefits keyed by string, and its benefits wrapper leading down through benefit
 * items, line items and data items to each data item's per-plan entries.
 */
package app.travel.selectplan

import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItem
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItemDataItem
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItemDataItemPlan
import co.obsatix.domain.models.product.travel.FeaturesBenefitsItem
import co.obsatix.domain.models.product.travel.FeaturesBenefitsWrapper
import co.obsatix.domain.models.product.travel.KeyBenefit
import co.obsatix.domain.models.product.travel.NativePurchasePayload
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.TravelPlanTable

/**
 * The getter form in which the plan-selection screen reads the plan content models: each returns
 * the property of the same name.
 */

fun NativePurchasePayload.getPolicyPlanList(): List<PolicyPlan> = policyPlanList

/**
 * The map and its lists come back as held; looking up a key the map lacks gives null in Kotlin, so
 * callers handle that case.
 */
fun TravelPlanTable.getKeyBenefits(): Map<String, List<KeyBenefit>> = keyBenefits

fun TravelPlanTable.getFeaturesBenefitsWrapper(): FeaturesBenefitsWrapper = featuresBenefitsWrapper

fun FeaturesBenefitsWrapper.getFeaturesBenefitsItems(): List<FeaturesBenefitsItem> = featuresBenefitsItems

fun FeaturesBenefitsItem.getFeatureBenefitsLineItems(): List<FeatureBenefitsLineItem> = featureBenefitsLineItems

fun TravelCovid19Content.getCovidEnhancedBenefitsImage(): String = covidEnhancedBenefitsImage

fun FeatureBenefitsLineItem.getFeatureBenefitsLineItemDataIcon(): String = featureBenefitsLineItemDataIcon

fun FeatureBenefitsLineItem.getFeatureBenefitsLineItemDataHeading(): String = featureBenefitsLineItemDataHeading

/**
 * Each line item holds an icon, a heading and its data items; each data item in turn carries text
 * and a list of per-plan entries.
 */
fun FeatureBenefitsLineItem.getFeatureBenefitsLineItemDataItems(): List<FeatureBenefitsLineItemDataItem> =
    featureBenefitsLineItemDataItems

fun FeatureBenefitsLineItemDataItem.getFeatureBenefitsLineItemDataItemText(): String =
    featureBenefitsLineItemDataItemText

fun FeatureBenefitsLineItemDataItem.getFeatureBenefitsLineItemDataItemPlans(): List<FeatureBenefitsLineItemDataItemPlan> =
    featureBenefitsLineItemDataItemPlans

fun FeatureBenefitsLineItemDataItemPlan.getFeatureBenefitsLineItemDataItemPlanType(): String =
    featureBenefitsLineItemDataItemPlanType

fun FeatureBenefitsLineItemDataItemPlan.getFeatureBenefitsLineItemDataItemPlanText(): String =
    featureBenefitsLineItemDataItemPlanText

/**
 * The only nullable String getter here: a plan entry may come without an image, so callers must
 * handle null.
 */
fun FeatureBenefitsLineItemDataItemPlan.getFeatureBenefitsLineItemDataItemPlanImage(): String? =
    featureBenefitsLineItemDataItemPlanImage

fun KeyBenefit.getKeyBenefitName(): String = keyBenefitName

fun KeyBenefit.getKeyBenefitDataType(): String = keyBenefitDataType

/**
 * Typed Any?, so the icon may be null or of any kind; callers check its type before use.
 */
fun KeyBenefit.getKeyBenefitIcon(): Any? = keyBenefitIcon

fun KeyBenefit.getKeyBenefitPrice(): String = keyBenefitPrice

fun PolicyPlan.getName(): String = name

/**
 * Both premiums are returned as raw Double values, with no rounding or formatting here.
 */
fun PolicyPlan.getPremiumDue(): Double = premiumDue

fun PolicyPlan.getGrossPremium(): Double = grossPremium
