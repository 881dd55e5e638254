/*
 * Records a Clarity event, then opens InsuredProfileFragment when the stored main token's
 * accountType equals InsuredPerson, otherwise EditProfileFragment; a null token or accountType
 * also gives EditProfileFragment.
 */
package app.profile

import com.microsoft.clarity.Clarity

class EditProfileClickAction(private val receiver: app.profile.ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        Clarity.sendCustomEvent("Edit profile on tap")
        val isCxPortal = receiver.preferenceStorage.getMainToken()?.accountType?.equals("InsuredPerson") == true
        receiver.navigator.navigate(if (isCxPortal) app.di.core.InsuredProfileFragment::class.java else app.editprofile.EditProfileFragment::class.java)
    }
}
