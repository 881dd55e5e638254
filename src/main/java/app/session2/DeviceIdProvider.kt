package app.session2

/**
 * The device-id dependency of the consultation sign-up's view model; session.ConsultationDependency
 * builds one, with nothing from the component.
 */
class DeviceIdProvider
