/*
 * Maps retry-event strings to a closed set of values. ConnectionError is the one known case, and
 * SdkUnknown keeps any other string unchanged in value.
 */
package aws.sdk.kotlin.services.appmesh.model

public sealed class TcpRetryPolicyEvent {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Connection-Error" becomes
         * SdkUnknown("Connection-Error").
         */
        public fun fromValue(value: kotlin.String): TcpRetryPolicyEvent = when(value) {
            "connection-error" -> ConnectionError
            else -> SdkUnknown(value)
        }

        public fun values(): List<TcpRetryPolicyEvent> = values

        private val values: List<TcpRetryPolicyEvent> by lazy {
            listOf(
                ConnectionError,
            )
        }
    }

    public object ConnectionError : TcpRetryPolicyEvent() {
        override val value: kotlin.String = "connection-error"

        public override fun toString(): String = "ConnectionError"
    }
    public data class SdkUnknown(override val value: kotlin.String) : TcpRetryPolicyEvent() {
        public override fun toString(): String = "SdkUnknown($value)"
    }
}
