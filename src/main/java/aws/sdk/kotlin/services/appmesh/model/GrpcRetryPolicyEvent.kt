/*
 * Enumerates the gRPC retry events as singletons whose value is the lowercase, hyphenated wire
 * string. SdkUnknown holds any other string, so it is kept rather than rejected. fromValue maps a
 * string to a variant, and values lists the five known ones.
 */
package aws.sdk.kotlin.services.appmesh.model

/** A gRPC status that a retry policy retries on. */
public sealed class GrpcRetryPolicyEvent {
    public object Cancelled : GrpcRetryPolicyEvent() { override val value: kotlin.String = "cancelled"; override fun toString(): kotlin.String = "Cancelled" }

    public object DeadlineExceeded : GrpcRetryPolicyEvent() { override val value: kotlin.String = "deadline-exceeded"; override fun toString(): kotlin.String = "DeadlineExceeded" }

    public object Internal : GrpcRetryPolicyEvent() { override val value: kotlin.String = "internal"; override fun toString(): kotlin.String = "Internal" }

    public object ResourceExhausted : GrpcRetryPolicyEvent() { override val value: kotlin.String = "resource-exhausted"; override fun toString(): kotlin.String = "ResourceExhausted" }

    public object Unavailable : GrpcRetryPolicyEvent() { override val value: kotlin.String = "unavailable"; override fun toString(): kotlin.String = "Unavailable" }

    /**
     * As a data class, two SdkUnknown instances wrapping the same string are equal and share a
     * hash.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : GrpcRetryPolicyEvent() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Uses an exact, case-sensitive match on the wire string: "deadline-exceeded" gives
         * DeadlineExceeded, but "DEADLINE_EXCEEDED" gives SdkUnknown("DEADLINE_EXCEEDED"). For
         * each known event e, fromValue(e.value) returns e.
         */
        public fun fromValue(value: kotlin.String): GrpcRetryPolicyEvent = when (value) {
            "cancelled" -> Cancelled
            "deadline-exceeded" -> DeadlineExceeded
            "internal" -> Internal
            "resource-exhausted" -> ResourceExhausted
            "unavailable" -> Unavailable
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<GrpcRetryPolicyEvent> = values

        /**
         * Holds the five known singletons in declaration order and is created on the first call to
         * values(). SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<GrpcRetryPolicyEvent> by lazy { listOf(Cancelled, DeadlineExceeded, Internal, ResourceExhausted, Unavailable) }
    }
}
