/*
 * Defines the two events a sub-topic screen can receive: a loaded list of TopicCategory values, or
 * a Throwable. Each case compares, hashes and prints itself by its single property, the way a data
 * class would.
 */
package app.injection.provider

import co.obsatix.domain.models.faq.TopicCategory

sealed class SubTopicEvent {

    class GetSubTopicCategoryListSuccessEvent(val list: List<TopicCategory>) : SubTopicEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetSubTopicCategoryListSuccessEvent) return false

            // List equality is element by element, so two events holding equal lists in the same
            // order are equal.
            if (list != other.list) return false

            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "GetSubTopicCategoryListSuccessEvent(list=$list)"
        }
    }

    class Error(val error: Throwable) : SubTopicEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            // Throwable does not override equals, so two distinct exceptions with the same message
            // are not equal here.
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            return error.hashCode()
        }

        override fun toString(): String {
            return "Error(error=$error)"
        }
    }
}
