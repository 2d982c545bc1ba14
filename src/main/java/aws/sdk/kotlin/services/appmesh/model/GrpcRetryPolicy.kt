/*
 * Describes how a gRPC route retries: a required maximum retry count, an optional per-retry
 * timeout and optional lists of gRPC, HTTP and TCP events that trigger a retry. Values are made by
 * running a lambda on a Builder through the companion invoke or copy. build calls the private
 * constructor, which throws IllegalArgumentException when maxRetries is null. correctErrors can
 * first fill maxRetries with 0 so that build succeeds. equals requires the same runtime class and
 * compares all five fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The retry policy of a gRPC route. */
public class GrpcRetryPolicy private constructor(builder: Builder) {
    public val grpcRetryEvents: List<GrpcRetryPolicyEvent>? = builder.grpcRetryEvents
    /**
     * HTTP retry events are plain strings, unlike the two typed event lists, so any string is
     * accepted here.
     */
    public val httpRetryEvents: List<String>? = builder.httpRetryEvents
    /**
     * This is the only required field; requireNotNull throws with this message when the builder
     * left it null.
     */
    public val maxRetries: Long = requireNotNull(builder.maxRetries) { "A non-null value must be provided for maxRetries" }
    public val perRetryTimeout: Duration? = builder.perRetryTimeout
    public val tcpRetryEvents: List<TcpRetryPolicyEvent>? = builder.tcpRetryEvents

    override fun toString(): String = buildString {
        append("GrpcRetryPolicy(")
        append("grpcRetryEvents=$grpcRetryEvents,")
        append("httpRetryEvents=$httpRetryEvents,")
        append("maxRetries=$maxRetries,")
        append("perRetryTimeout=$perRetryTimeout,")
        append("tcpRetryEvents=$tcpRetryEvents")
        append(")")
    }

    /**
     * Folds the five fields in order with multiplier 31, with null counting as 0. With only
     * maxRetries = 3 set, the steps are 0, 0, 3, 93, 2883.
     */
    override fun hashCode(): Int {
        var result = (grpcRetryEvents?.hashCode() ?: 0)
        result = 31 * result + (httpRetryEvents?.hashCode() ?: 0)
        result = 31 * result + maxRetries.hashCode()
        result = 31 * result + (perRetryTimeout?.hashCode() ?: 0)
        result = 31 * result + (tcpRetryEvents?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using is, so an object of any other class is never
        // equal even when its fields match.
        if (other == null || this::class != other::class) return false
        other as GrpcRetryPolicy
        if (grpcRetryEvents != other.grpcRetryEvents) return false
        if (httpRetryEvents != other.httpRetryEvents) return false
        if (maxRetries != other.maxRetries) return false
        if (perRetryTimeout != other.perRetryTimeout) return false
        if (tcpRetryEvents != other.tcpRetryEvents) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcRetryPolicy = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcRetryPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var grpcRetryEvents: List<GrpcRetryPolicyEvent>? = null
        public var httpRetryEvents: List<String>? = null
        public var maxRetries: Long? = null
        public var perRetryTimeout: Duration? = null
        public var tcpRetryEvents: List<TcpRetryPolicyEvent>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GrpcRetryPolicy) : this() {
            this.grpcRetryEvents = x.grpcRetryEvents
            this.httpRetryEvents = x.httpRetryEvents
            this.maxRetries = x.maxRetries
            this.perRetryTimeout = x.perRetryTimeout
            this.tcpRetryEvents = x.tcpRetryEvents
        }

        @PublishedApi
        internal fun build(): GrpcRetryPolicy = GrpcRetryPolicy(this)

        /**
         * Builds a Duration from the block and replaces any earlier perRetryTimeout.
         */
        public fun perRetryTimeout(block: Duration.Builder.() -> kotlin.Unit) {
            this.perRetryTimeout = Duration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Defaults a missing maxRetries to 0 so that build does not throw; an explicit value,
            // including 0, is kept.
            if (maxRetries == null) maxRetries = 0
            return this
        }
    }
}
