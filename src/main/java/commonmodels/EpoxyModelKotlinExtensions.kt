package commonmodels

import app.epoxy.models.SpaceModel_
import app.epoxy.models.UploadModel_
import com.airbnb.epoxy.ModelCollector

/*
 * The Kotlin model-building DSL that Epoxy's processor generates for the common models (the build
 * runs no annotation processing): each function builds one model, lets the block set its attributes
 * and adds it to the controller.
 */

inline fun ModelCollector.space(modelInitializer: SpaceModel_.() -> Unit) {
    add(SpaceModel_().apply { modelInitializer() })
}

inline fun ModelCollector.uploadField(modelInitializer: UploadModel_.() -> Unit) {
    add(UploadModel_().apply { modelInitializer() })
}
