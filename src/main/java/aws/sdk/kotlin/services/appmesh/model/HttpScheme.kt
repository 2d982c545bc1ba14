/*
 * Closed set of request schemes with an escape case. fromValue maps the exact strings "http" and
 * "https" to the two singletons. Any other string, including other casing such as "HTTP", is
 * wrapped in SdkUnknown, which keeps the raw text as value. values() lists only the two known
 * cases and builds that list lazily on first use.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The scheme of a request. */
public sealed class HttpScheme {
    public object Http : HttpScheme() { override val value: kotlin.String = "http"; override fun toString(): kotlin.String = "Http" }

    public object Https : HttpScheme() { override val value: kotlin.String = "https"; override fun toString(): kotlin.String = "Https" }

    public data class SdkUnknown(public override val value: kotlin.String) : HttpScheme() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        public fun fromValue(value: kotlin.String): HttpScheme = when (value) {
            "http" -> Http
            "https" -> Https
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<HttpScheme> = values

        private val values: kotlin.collections.List<HttpScheme> by lazy { listOf(Http, Https) }
    }
}
