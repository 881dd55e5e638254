/*
 * Decides, from a policy category code, which manage screen to show, whether claims, visits or
 * checkups are offered, and which claim-start event name applies. Every check is a stateless,
 * exact and case-sensitive match against the constants below, so unknown or differently cased
 * codes get false or null. The four shouldDisplay checks accept disjoint sets of codes, so at most
 * one of them is true for a given code.
 */
package co.obsatix.domain.models.customer.policy

object PolicyCategory {
  fun shouldDisplayAutomatedManage(category: String): Boolean =
    when (category) {
      CV, PA, MC, HM, TC, TR, PV_V2 -> true
      else -> false
    }

  fun shouldDisplayLifeManage(category: String): Boolean =
    when (category) {
      CI, HA, EL, SI, TLP, DPI, CI2, CI100, TCI, DS1, CIP, ETL -> true
      else -> false
    }

  /**
   * True for FR and for each of the five codes that isMaid accepts.
   */
  fun shouldDisplayHardCodedManage(category: String): Boolean =
    when {
      category == FR -> true
      isMaid(category) -> true
      else -> false
    }

  fun shouldDisplayWebView(category: String): Boolean =
    when (category) {
      IH -> true
      else -> false
    }

  /**
   * Codes without an entry, such as DA, TC or DPI, get null.
   */
  fun getStartEventBy(planCat: String): String? =
    when (planCat) {
      CI -> "policy_claim_start_cancer"
      HA -> "policy_claim_start_heartattack"
      MC -> "policy_claim_start_motorcycle"
      CV -> "policy_claim_start_commcar"
      HM -> "policy_claim_start_home"
      MD -> "policy_claim_start_maid"
      TR -> "policy_claim_start_travel"
      EL -> "policy_claim_start_el"
      SI -> "policy_claim_start_stroke"
      FR -> "policy_claim_start_hdb"
      PA -> "policy_claim_start_pa"
      PX -> "policy_claim_start_family_personal_accident"
      IH -> "policy_claim_start_ih"
      AP1 -> "policy_claim_start_ap1"
      CI2 -> "policy_claim_start_cancer2"
      TLP -> "policy_claim_start_termlife"
      CI100 -> "policy_claim_start_ci100"
      TCI -> "policy_claim_start_3ci"
      CIP -> "policy_claim_start_CIPLUS"
      DS1 -> "policy_claim_start_ds1"
      PV_V2 -> "policy_claim_start_car"
      else -> null
    }

  /**
   * MD, DA, OP, ME and PO all count here, so every one of them also gets the hard-coded manage
   * screen.
   */
  fun isMaid(category: String): Boolean =
    when (category) {
      MD -> true
      DA -> true
      OP -> true
      ME -> true
      PO -> true
      else -> false
    }

  fun isCar(category: String): Boolean =
    when {
      category == CV -> true
      category == PV_V2 -> true
      else -> false
    }

  // True when exactly one policy in the list shares this policy's non-blank umbrella policy number
  fun checkIfMeOnlyOrNot(policy: Policy, list: List<Policy>): Boolean {
    val umbrellaPolicyNo = policy.umbrellaPolicyNo
    val children = list.count { it.umbrellaPolicyNo == umbrellaPolicyNo }
    // A blank umbrella number always gives false; the count includes this policy if it is in the
    // list, so the policy plus one sibling sharing its number counts 2 and gives false.
    return umbrellaPolicyNo.isBlank().not() && children == 1
  }

  /**
   * DA and OP are rejected explicitly, with the same result as else; ME and PO also fall through
   * to false.
   */
  fun canClaim(category: String): Boolean = when (category) {
    TR, PA, CV, MC, HM, MD, IH, EL, SI, HA, FR, TC, CI, PX -> true
    AP1, TLP, CI100, DPI, CI2, TCI, CIP, DS1, ETL -> true
    DA, OP -> false
    PV_V2 -> true
    else -> false
  }

  /**
   * Of the maid codes only ME, OP and MD qualify, plus TR.
   */
  fun canVisit(category: String): Boolean =
    when (category) {
      ME -> true
      OP -> true
      MD -> true
      TR -> true
      else -> false
    }

  /**
   * Only ME gives true.
   */
  fun canCheckup(category: String): Boolean =
    when (category) {
      ME -> true
      OP -> false
      MD -> false
      else -> false
    }

  /**
   * Accepts DA and OP, which canClaim rejects, and rejects PX and AP1, which canClaim accepts.
   */
  fun canManage(category: String, policy: Policy, list: List<Policy> = emptyList()): Boolean {
    return when (category) {
      CV,
      TC,
      HM,
      FR,
      MD,
      SI,
      EL,
      HA,
      TR,
      TCI,
      DA,
      OP,
      IH,
      MC,
      PA,
      CI,
      DPI,
      DS1,
      CI2,
      CIP,
      ETL,
      TLP,
      CI100,
      PV_V2,
      -> true
      else -> false
    }
  }

  const val BASIC = "BASIC"
  const val CI100 = "CI100"
  const val CI2 = "CI2"
  const val AP1 = "AP1"
  const val PX = "PX"
  const val CV = "CV"
  const val EL = "EL"
  const val FR = "FR"
  const val HA = "HA"
  const val HM = "HM"
  const val MC = "MC"
  const val MD = "MD"
  const val PA = "PA"
  const val SI = "SI"
  const val TC = "TC"
  const val TR = "TR"
  const val CI = "CI"
  const val DA = "DA"
  const val OP = "OP"
  const val PO = "PO"
  const val ME = "ME"
  const val BASIC_ME = "BASIC_ME"
  const val BASIC_OP = "BASIC_OP"
  const val BASIC_OP_ME = "BASIC_OP_ME"
  const val IH = "IH"
  const val TLP = "TLP"
  /**
   * The stored value is "3CI", so every check using TCI matches "3CI" and returns the default for
   * "TCI".
   */
  const val TCI = "3CI"
  const val DPI = "DPI"
  const val EDW = "EDW"
  const val MDC016 = "MDC016"
  const val MDC020 = "MDC020"
  const val DS1 = "DS1"

  const val CIP = "CIP"
  const val ETL = "ETL"
  const val PV_V2 = "PV_V2"
  const val ME_ONLY = "ME_ONLY"
  const val OP_ONLY = "OP_ONLY"
  const val ME_OP = "ME_OP"
}
