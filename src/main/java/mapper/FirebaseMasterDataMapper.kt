/*
 * Turns the master data response read from Firebase into the domain FirebaseMasterData in a single
 * pass, keeping no state between calls, so one instance can be reused.
 */
package mapper

import co.obsatix.domain.models.firebase.FirebaseMasterData
import com.belrelin.data.model.response.firebase.FirebaseMasterDataResponse

/**
 * The master data node as read from Firebase, turned into the app's model. Missing fields become
 * false, 0 or an empty string.
 */
class FirebaseMasterDataMapper : Mapper<FirebaseMasterDataResponse, FirebaseMasterData>() {

    /**
     * Arguments are positional, so their order must follow FirebaseMasterData's constructor;
     * swapping two fields of the same type would still compile. A response with every field null
     * yields version codes of 0, every flag false and every text empty.
     */
    override fun map(from: FirebaseMasterDataResponse): FirebaseMasterData = FirebaseMasterData(
        from.current_version_code ?: 0,
        from.current_version_name ?: "",
        from.force_update ?: false,
        from.force_update_version_code ?: 0,
        from.force_update_version_name ?: "",
        from.force_update_msg ?: "",
        from.force_update_title ?: "",
        from.maintenance_mode ?: false,
        from.maintenance_msg ?: "",
        from.maintenance_title ?: "",
        from.update_msg ?: "",
        from.update_title ?: "",
        from.storelink ?: "",
        from.feedbacklink ?: "",
        from.urgent_mode ?: false,
        from.urgent_msg ?: "",
        from.urgent_title ?: "",
        from.login_disabled ?: false,
        from.disabled_page_title ?: ""
    )
}
