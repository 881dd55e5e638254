package co.obsatix.domain.models.customer.policy

/**
 * The kind of an element on a policy management screen, which decides the view it gets.
 */
enum class ElementType {
    TEXT_CENTER,
    TEXT_LEFT,
    INFO,
    FIELD,
    INPUT,
    TEXT_AREA,
    DATE,
    DROP_DOWN,
    RADIO,
    CHECKBOX,
    UPLOAD,
    REQUEST,
    DIALOG,
    BUTTON
}
