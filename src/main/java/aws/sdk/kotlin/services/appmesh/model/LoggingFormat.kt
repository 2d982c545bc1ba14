/*
 * Represents an access log format as either a JSON list of format references or a text string,
 * with SdkUnknown for unrecognized variants. Each variant has a throwing accessor and a
 * null-returning accessor.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The format of an access log. */
public sealed class LoggingFormat {
    public data class Json(val value: List<JsonFormatRef>) : LoggingFormat()
    public data class Text(val value: String) : LoggingFormat()
    public object SdkUnknown : LoggingFormat()

    public fun asJson(): List<JsonFormatRef> = (this as Json).value
    public fun asJsonOrNull(): List<JsonFormatRef>? = (this as? Json)?.value
    public fun asText(): String = (this as Text).value
    public fun asTextOrNull(): String? = (this as? Text)?.value
}
