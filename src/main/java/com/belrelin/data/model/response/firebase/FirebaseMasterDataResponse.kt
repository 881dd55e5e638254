/*
 * Holds app-wide settings as plain values: current version code and name, force-update,
 * maintenance and urgent flags each paired with a message and title, store and feedback links, and
 * a login-disabled flag with a page title.
 */
package com.belrelin.data.model.response.firebase

/**
 * Every property is a nullable var defaulting to null, so a no-argument instance can be built and
 * any field not set stays null, including the Boolean flags.
 */
data class FirebaseMasterDataResponse(
    var current_version_code: Int? = null,
    var current_version_name: String? = null,

    var force_update: Boolean? = null,
    var force_update_version_code: Int? = null,
    var force_update_version_name: String? = null,
    var force_update_msg: String? = null,
    var force_update_title: String? = null,

    var maintenance_mode: Boolean? = null,
    var maintenance_msg: String? = null,
    var maintenance_title: String? = null,

    var update_msg: String? = null,
    var update_title: String? = null,

    var storelink: String? = null,
    var feedbacklink: String? = null,

    var urgent_mode: Boolean? = null,
    var urgent_msg: String? = null,
    var urgent_title: String? = null,

    var login_disabled: Boolean? = null,
    var disabled_page_title: String? = null
)
