/*
 * Converts a list of location responses into domain Locate objects in the same order, in a list
 * presized to the input length.
 */
package app.claim.mapper

import co.obsatix.domain.models.locate.Locate
import com.belrelin.data.model.response.locate.LocateData

object LocateMapper {

    /**
     * Mapping List<LocateData> from the response
     * */
    fun toLocates(response: List<LocateData>): ArrayList<Locate> {
        val locates = ArrayList<Locate>(response.size)
        for (data in response) {
            locates.add(
                Locate(
                    data.latitude?.toDouble() ?: 0.0,
                    data.longitude?.toDouble() ?: 0.0,
                    data.distance ?: 0.0,
                    data.name.orEmpty(),
                    data.code.orEmpty(),
                    data.address.orEmpty(),
                    data.area.orEmpty(),
                    data.operationHour1,
                    data.operationHour2,
                    data.operationHour3,
                    data.operationHour4,
                    data.phoneNumber,
                    data.postalCode.orEmpty(),
                    data.remarks.orEmpty(),
                    data.type.orEmpty(),
                    data.zone.orEmpty(),
                ),
            )
        }
        return locates
    }
}
