/*
 * Builds the app's localized UI label objects from string resources: CabinAction entries for cabin
 * controls, and InputLabelState values for form fields and their validation errors. Most entries
 * are wrapped in Kotlin lazy, so getString runs on the first .value read and that result is reused
 * afterwards. A few entries are built eagerly when the cache is constructed. Input labels come in
 * three kinds: one shared default state with no text, non-error labels made by label(), and error
 * states made by error(). Properties delegated with by unwrap the Lazy so callers read the state
 * directly, while plain Lazy properties hand callers the Lazy itself.
 */
package app.ui

import android.content.Context

/**
 * The constructor Context is captured by every lazy lambda and also stored in appContext, so the
 * cache keeps a reference to it for its whole lifetime.
 */
class StringCache(context: Context) {

    /**
     * Each lazy here uses Kotlin's default synchronized mode, so concurrent first reads build a
     * single CabinAction and later reads return that same instance. The property type is
     * Lazy<CabinAction>, so callers must read .value themselves.
     */
    val lazyCabinDoorRight = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_cabin_door_right)) }
    val lazyLoungLightsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_loung_lights_on)) }

    // Created but never read
    init {
        lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_loung_lights_off)) }
    }

    val lazyAllLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_all_lights)) }
    val lazyNightLightOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_night_light_on)) }
    val lazyNightLightOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_night_light_off)) }
    val lazyBedLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_bed_lights)) }
    val lazyMainStairLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_main_stair_lights)) }
    val lazyTurnOffApex = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_turn_off_apex)) }
    val lazyMainLightsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_main_lights_on)) }
    val lazyCabinAction = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_cabin)) }
    val lazyMainStairLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_main_stair_lights_off)) }
    val lazyMainStairLightsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_main_stair_lights_on)) }
    val lazyDiningLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_dining_lights)) }
    val lazyCabinLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_cabin_lights)) }
    /**
     * The phrase flag is chosen per entry rather than derived from the resource id: this
     * lbl_action_ entry and the galley-lights one below pass true.
     */
    val lazyHeatLights = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_action_heat_lights)) }
    val lazyGalleyLights = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_action_galley_lights)) }
    val lazyAboveBedLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_above_bed_lights)) }
    val lazyOuterLightsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_outer_lights_on)) }
    val lazyGalleyLightsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_galley_lights_on)) }
    val lazyGalleyLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_galley_lights_off)) }
    val lazyOuterLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_outer_lights)) }
    val lazyHallLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_hall_lights_off)) }

    // Created but never read
    init {
        lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_goodnight)) }
    }

    val lazyCabinNightLights = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_cabin_night_lights)) }
    val lazyDiningLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_dining_lights_off)) }
    val lazyLoungeLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_lounge_lights_off)) }
    val lazyMainLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_main_lights_off)) }
    val lazyFrontDoor = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_front_door)) }
    /**
     * This entry and cabinLightsOn are built eagerly, so their getString calls run in the
     * constructor whether or not they are ever read.
     */
    val cabinLightsOff = CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_cabin_lights_off))
    val lazyTableLamps = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_table_lamps)) }
    val cabinLightsOn = CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_cabin_lights_on))
    val lazyDefaultLabel = lazy { CabinAction(labelText = context.getString(R.string.lbl_default)) }

    // Created but never read
    init {
        lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_end_the_night)) }
    }

    val lazyCabinPhrase = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_cabin)) }
    val lazyStereo = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_stereo)) }
    val lazyNightLightsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_night_lights_on)) }
    val lazyShower = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_shower)) }
    val lazyNightLightsOff = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_night_lights_off)) }
    val lazyCabinShower = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_cabin_shower)) }
    val lazyOtherCabinPhrase = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_other_cabin)) }

    // Created but never read
    init {
        lazy { CabinAction(labelText = context.getString(R.string.lbl_action_hallway_lights)) }
    }

    val lazyOrderTavalo = lazy { CabinAction(labelText = context.getString(R.string.lbl_action_order_tavalo)) }
    val lazyTableLampsOn = lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_table_lamps_on)) }

    // Created but never read
    init {
        lazy { CabinAction(phrase = true, labelText = context.getString(R.string.lbl_phrase_unused)) }
    }

    // Resolved values of some of the lazily created actions
    fun aboveBedLights() = lazyAboveBedLights.value
    /**
     * Each accessor reads .value, which runs getString for that entry the first time. For example,
     * the first cabinAction() call builds the CabinAction, and every later call returns the same
     * object.
     */
    fun cabinAction() = lazyCabinAction.value
    fun allLights() = lazyAllLights.value
    fun diningLights() = lazyDiningLights.value
    fun mainStairLights() = lazyMainStairLights.value

    // The label states of the app's input forms: each field starts with no label text (not an
    // error), and a failed check shows its error text.
    private val appContext = context
    /**
     * Every call creates a fresh Lazy, so each property assigned from error() resolves and caches
     * its own copy. For example, emailEmpty and emailRequired share a resource id but end up as
     * distinct instances. The true argument marks the state as an error.
     */
    private fun error(id: Int) = lazy { InputLabelState(true, appContext.getString(id)) }
    /**
     * One instance is shared by the default labels below. It must stay declared above them:
     * initializers run in declaration order, and a later declaration would leave those properties
     * holding null at runtime.
     */
    private val empty = InputLabelState()
    private val lazyEmpty = lazy { empty }

    /**
     * All of these refer to the same object, so reference equality between, say, titleLabel and
     * footerLabel holds and the fields cannot be told apart by identity.
     */
    val leadingLabelState = empty
    val trailingLabelState = empty
    val primaryLabelState = empty
    val secondaryLabelState = empty
    val currentPasswordLabel = empty
    val newPasswordLabel = empty
    val titleLabel = empty
    val subtitleLabel = empty
    val descriptionLabel = empty
    val buttonLabel = empty
    val footerLabel = empty
    val nricLabel = empty
    /**
     * Renames the JVM getter to phoneLabelState, because its default name getPhoneLabel would
     * clash with the getPhoneLabel() function declared below.
     */
    @get:JvmName("phoneLabelState")
    val phoneLabel = empty
    /**
     * These two expose the Lazy wrapping empty, so their .value yields the same shared instance
     * the plain properties hold.
     */
    val lazyItem01 = lazyEmpty
    val lazyLabelState = lazyEmpty
    // The call-me-back form's labels (ContactUsViewModel): each field's own word until its check fails.
    private fun label(id: Int) = lazy { InputLabelState(false, appContext.getString(id)) }
    val nameLabel = label(R.string.callback_first_name)
    val emailLabel = label(R.string.callback_email)
    val dateLabel = label(R.string.callback_date)
    val timeLabel = label(R.string.callback_time)
    val topicLabel = label(R.string.callback_enquiry)
    val messageLabel = label(R.string.callback_message)
    /**
     * With by, the Lazy is hidden: reading lastNameLabel runs getString once and returns the
     * InputLabelState. By contrast, nameLabel through messageLabel above hand out the Lazy itself.
     */
    val lastNameLabel by label(R.string.callback_last_name)
    val productLabel by label(R.string.callback_product)
    fun getLazyItem13() = empty
    fun createLabelState() = empty
    fun getPrimaryLabel() = empty
    fun getSecondaryLabel() = empty
    /**
     * Unlike the cached labels, this builds a new Lazy on each call and reads it at once. So every
     * call runs getString and returns a new InputLabelState.
     */
    fun getPhoneLabel() = label(R.string.callback_mobile).value
    fun getAddressLabel() = empty
    fun passwordLabel() = empty
    fun confirmPasswordLabel() = empty
    // The same default state under the names the form bindings (app.databinding *FormBinding*) read it by.
    fun primaryLabelState() = empty
    fun secondaryLabelState() = empty
    fun firstLabelState() = empty
    fun secondLabelState() = empty
    fun passwordLabelState() = empty
    fun confirmPasswordLabelState() = empty
    val emailText = empty
    val phoneText = empty
    val firstNameText = empty
    val lastNameText = empty
    /**
     * A Lazy holding a PageState built with default arguments on the first .value read.
     */
    val buttonPageState = lazy { PageState() }

    val passwordEmpty = error(R.string.input_error_password_empty)
    val passwordInvalid = error(R.string.input_error_password_invalid)
    val confirmPasswordEmpty = error(R.string.input_error_confirm_password_empty)
    val passwordMismatch = error(R.string.input_error_password_mismatch)
    val nricEmpty = error(R.string.input_error_nric_empty)
    val nricInvalid = error(R.string.input_error_nric_invalid)
    val phoneEmpty = error(R.string.input_error_phone_empty)
    val phoneInvalid = error(R.string.input_error_phone_invalid)
    val emailEmpty = error(R.string.input_error_email_empty)
    val emailInvalid = error(R.string.input_error_email_invalid)
    val policyNotConfirmed = error(R.string.input_error_policy_not_confirmed)
    // The call-me-back form's required-field errors (read as plain label states).
    val firstNameRequired by error(R.string.input_error_first_name_empty)
    val lastNameRequired by error(R.string.input_error_last_name_empty)
    val emailRequired by error(R.string.input_error_email_empty)
    val mobileRequired by error(R.string.input_error_phone_empty)
    val mobileInvalid by error(R.string.input_error_phone_invalid)
    val productRequired by error(R.string.input_error_product_empty)
    val enquiryRequired by error(R.string.input_error_enquiry_empty)
    val messageRequired by error(R.string.input_error_message_empty)
    val dateRequired by error(R.string.input_error_date_empty)
    /**
     * Built eagerly in the constructor, separately from the lazily built nricInvalid that uses the
     * same resource, so the two are different instances with equal text.
     */
    val invalidNricLabel = InputLabelState(true, context.getString(R.string.input_error_nric_invalid))
}
