/*
 * Implements RenewalService. The two submit methods delegate to save calls on the local renewal
 * source. getRenewalPremium hands a PDF download to the system DownloadManager and returns the id
 * it assigns.
 */
package data.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.api2.RenewalService
import app.session.SessionStorage
import co.obsatix.domain.models.renewal.car.CarRenewalPayload
import co.obsatix.domain.models.renewal.car.result.PolicyPlan
import data.local.RenewalLocalDataSource
import data.remote.RenewalRemoteDataSource

class CarRenewalRepositoryImpl(
    private val remote: RenewalRemoteDataSource,
    private val local: RenewalLocalDataSource,
    private val preferenceStorage: SessionStorage,
    private val context: Context
) : RenewalService {

    override suspend fun submitRenewalPlan(plan: PolicyPlan) = local.saveRenewalPlan()

    override suspend fun submitCarRenewal(payload: CarRenewalPayload) = local.saveCarRenewal()

    /**
     * Spaces in fileName become underscores and ".pdf" is appended. For example, "Car Policy 2"
     * gives "Car_Policy_2.pdf", which serves as both the notification title and the file name in
     * the public Downloads folder.
     */
    override fun getRenewalPremium(url: String, fileName: String): Long {
        val title = fileName.replace(
            " ",
            "_"
        ) + ".pdf"
        // The download is allowed over metered and roaming networks and stays in the notification
        // area after it completes. The Authorization header sends the stored user id.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                title
            )
            .setDescription("Downloading...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .addRequestHeader("Authorization", preferenceStorage.getUserId())

        // enqueue returns the download id at once while the transfer runs in the system service.
        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return dm.enqueue(request)
    }

}
