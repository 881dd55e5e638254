/*
 * Gives each form model a builder function for Epoxy's Kotlin DSL. Several function names differ
 * from their class names: button builds ActionButtonModel_, line builds DividerMarginModel_, and
 * dateViewModelField builds formviews' DateFieldModel_. Being inline, each call runs its block in
 * place without allocating a lambda.
 */
package claimform

import app.claim.form.InputFieldModel_
import com.airbnb.epoxy.ModelCollector
import formviews.DateFieldModel_
import formviews.TextAreaFieldModel_

/*
 * The Kotlin model-building DSL that Epoxy's processor generates for the form models (the build runs
 * no annotation processing): each function builds one model, lets the block set its attributes and
 * adds it to the controller.
 */

inline fun ModelCollector.attachmentHeader(modelInitializer: AttachmentHeaderModel_.() -> Unit) {
    // A new model is made on every call; the block must set its id before add, because Epoxy
    // controllers reject models added without one.
    add(AttachmentHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.booleanField(modelInitializer: BooleanFieldModel_.() -> Unit) {
    add(BooleanFieldModel_().apply { modelInitializer() })
}

inline fun ModelCollector.button(modelInitializer: ActionButtonModel_.() -> Unit) {
    add(ActionButtonModel_().apply { modelInitializer() })
}

inline fun ModelCollector.dateViewModelField(modelInitializer: DateFieldModel_.() -> Unit) {
    add(DateFieldModel_().apply { modelInitializer() })
}

/**
 * The divider has no attributes, so its block only needs to set an id.
 */
inline fun ModelCollector.divider(modelInitializer: DividerBindingModel_.() -> Unit) {
    add(DividerBindingModel_().apply { modelInitializer() })
}

inline fun ModelCollector.formFooterModel(modelInitializer: FormFooterModel_.() -> Unit) {
    add(FormFooterModel_().apply { modelInitializer() })
}

inline fun ModelCollector.formHeader(modelInitializer: FormHeaderModel_.() -> Unit) {
    add(FormHeaderModel_().apply { modelInitializer() })
}

/**
 * This model comes from app.claim.form rather than this package, unlike most built here.
 */
inline fun ModelCollector.inputField(modelInitializer: InputFieldModel_.() -> Unit) {
    add(InputFieldModel_().apply { modelInitializer() })
}

/**
 * The block picks the divider's margins through margin(), which has no default setter call here.
 */
inline fun ModelCollector.line(modelInitializer: DividerMarginModel_.() -> Unit) {
    add(DividerMarginModel_().apply { modelInitializer() })
}

inline fun ModelCollector.payNowOption(modelInitializer: PayNowOptionModel_.() -> Unit) {
    add(PayNowOptionModel_().apply { modelInitializer() })
}

inline fun ModelCollector.previewFormHeader(modelInitializer: PreviewFormHeaderModel_.() -> Unit) {
    add(PreviewFormHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.reviewItemHeader(modelInitializer: ReviewItemHeaderModel_.() -> Unit) {
    add(ReviewItemHeaderModel_().apply { modelInitializer() })
}

inline fun ModelCollector.reviewSubItem(modelInitializer: ReviewSubItemModel_.() -> Unit) {
    add(ReviewSubItemModel_().apply { modelInitializer() })
}

inline fun ModelCollector.textAreaField(modelInitializer: TextAreaFieldModel_.() -> Unit) {
    add(TextAreaFieldModel_().apply { modelInitializer() })
}

inline fun ModelCollector.timeField(modelInitializer: TimeFieldModel_.() -> Unit) {
    add(TimeFieldModel_().apply { modelInitializer() })
}
