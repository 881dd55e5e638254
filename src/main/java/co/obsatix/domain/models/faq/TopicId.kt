/*
 * Holds fixed topic id strings for FAQ topics and maps a policy plan category code to one of them.
 * extractIdFromPlanCat checks the code against its branches from top to bottom and returns the id
 * of the first branch that matches. This lets callers find the FAQ topic for a policy from its
 * plan category. Codes with no branch get the same empty result as DS1 and CI100.
 */
package co.obsatix.domain.models.faq

import co.obsatix.domain.models.customer.policy.PolicyCategory

object TopicId {

    /**
     * Each id is kept exactly as written, percent-escape sequences included; nothing here decodes
     * it.
     */
    const val CAR = "cxKOMx80%2bdppUC8LSb5KQg%2bdW%2bEBIoRJJaluefkUXJzhL5iPrBimHTzPL88WXyFB"
    const val MOTORCYCLE = "mldu0%2fASSocvEV8bCDyN9FQRvtUAPITgTPHtXTdiVxDzLAsvgvO0HZwgs3QjSbl6"
    const val COMMERCIAL_CAR = "5Xowq96McUuMcxbkmg3gJwvNM%2fc365UaPA2Zcy7I%2fqAJ5HLOSMidsdV6yeAxRinE"
    const val MAID = "tboTMAn1D6pbscTnCAFOs0vTuFuXKTAEl8tWmEGDjZblv6MKAooBQjWKmwI9bP3I"
    const val MAID_ADD_ON = "79mr2ACufi5Iznv%2bPWZndXdSZkC0QrFasOhS%2bWUb%2fVRWvbP078pA93bM9xAggDNO"
    const val TRAVEL = "2vgNRBwXZQH%2frbcGyglSvund3PU%2bMQ%2f7C6Ta4%2bBSwXDL4e9qfpK4vJjkdbgIrFEA"
    const val HDB_FIRE = "DTodTyKXizfbfJntMcVfdTM8166mhbNBeRdReGgErIlzEqcI%2bbaTp3XQIySU7dFN"
    const val INTERNATIONAL_HEALTH = "DcLvg9FUuhbjuDgJqN9epwq6LVNKiRc%2bbBem9bWXd0CjJu4tb%2fQ2nw5qIP6LpCY%2f"
    const val TERM_LIFE_PLUS = "%2bZwvv9YH6V58cJlh50nqd7qxOBaDJ1MpsqP1WF8mIgkPflKlUjypbE%2fjMHmszdIV"
    const val TERM_LIFE = "BA45Q6WH8ZMOIRT3ISmucbBfaV78d5MPZZupfoj5C8fbkFy3VlFPkVt%2bbZESrRkg"
    const val FUTURE_FIRST = "UVJ%2ffzYvVBfNrlr53WetPVsAOdsXNF0YdTnjQJPEh1IXws2kUqbTMTOlUsJdL66H"
    const val ESSENTIAL_LIFE = "6gu1h9Se9M4VqMu%2fOEzBzaTgO4SRiMPR4nlLp%2f7RU2pOeX3K5p4FVxyJodAmXyHN"
    const val HEART_ATTACK_INSURANCE = "FT3iIi4L%2fcIee0js4jv7GSV188dGBTwifvtBM9OU%2bVuUOfWufWSnJmZyKjQomJ9N"
    const val PERSONAL_ACCIDENT = "G2bhsYAkAgG0C7DA%2b%2fsS%2fwDJwsabsYRcB4LgjzoS3z0LyXT3ZD5Jek8LmnTjYebm"
    const val HOME = "uUFiZ86X%2fPwFkT0wk9iGGOSzelscCt3j4Gvm0FwXnwgpeBRXvllbwTcruHDdhTuo"
    const val CANCER = "HTn4iojoMaQkPKMkjr5egtc0AwV5%2f7JyluJCQz7Jzct17YwUn5HoGLSzWJI5awjP"
    const val CANCER100 = ""
    const val STROKE = "hrUKcUmuhQHOI1cb5oM9GBbKgXIh7Que9A2MeuNfoLGwr2l9Hk5DIpNq6T2%2b%2bHC3"
    const val BIG_3_CRITICAL_ILLNESS = "jnysbqA3stw7v7wydZZ%2fgNzyDkJta03WgqaSssRAZfkMdoJ5JLfwf7P8YeFc713a"
    const val DIRECT_TERM_LIFE = "0m48KBSZ76CM8FhCJDPcidvf89Wjn5USaZ3ioF7GI%2bmkphges4jUwaMKvvoUUDTk"
    const val GENERAL = "LANyJnld4yMDAWOS1ukWUmj4AGuFOOwmDHIS6cMTVuzJDrtMpfso40ngDWGZ%2fEeM"
    const val REFER_A_FRIEND_PROGRAMME = "JAuDuVHn760FMcQEIZndsnIRyRtX7ClQNiXZOIpnF0HjzGMI2G78aaGbbjC%2fZmJP"
    const val FLEX = ""

    /**
     * Matching is exact and case-sensitive on the whole string, so "tr" or "TR " falls through to
     * the else branch. Example: "PA", once PolicyCategory.isMaid rejects it, passes every earlier
     * branch and returns PERSONAL_ACCIDENT.
     */
    fun extractIdFromPlanCat(planCat: String): String = when {
        // This check runs before every exact comparison, so any code that PolicyCategory.isMaid
        // accepts maps to MAID even if that code also appears below.
        PolicyCategory.isMaid( planCat) -> MAID
        planCat == "TR" -> TRAVEL
        planCat == "FR" -> HDB_FIRE
        planCat == "IH" -> INTERNATIONAL_HEALTH
        planCat == "TLP" -> TERM_LIFE
        planCat == "PV_V2" -> CAR
        planCat == "MC" -> MOTORCYCLE
        planCat == "CV" -> COMMERCIAL_CAR
        planCat == "PA" -> PERSONAL_ACCIDENT
        planCat == "HM" -> HOME
        planCat == "3CI" -> BIG_3_CRITICAL_ILLNESS
        // These plan categories have no topic id
        planCat == "DS1" || planCat == "CI100" -> ""
        planCat == "EL" -> ESSENTIAL_LIFE
        planCat == "HA" -> HEART_ATTACK_INSURANCE
        planCat == "SI" -> STROKE
        planCat == "CI" -> CANCER

        else -> ""
    }
}
