// Stand-in for an outside name: the JSON field-name annotation under a renamed package. It is
// Moshi's own @Json, so the app's Moshi converter honours the names written on the models.
package serialization

typealias JsonName = com.squareup.moshi.Json
