/*
 * Holds an optional access log setting as an immutable value, created through a nested Builder via
 * the companion invoke or copy. The single nullable property drives equality, hashing and
 * toString.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The logging settings of a virtual node. */
public class Logging private constructor(builder: Builder) {
    public val accessLog: AccessLog? = builder.accessLog

    override fun toString(): String = buildString {
        append("Logging(")
        append("accessLog=$accessLog")
        append(")")
    }

    override fun hashCode(): Int {
        // A null accessLog hashes to 0; otherwise the result is exactly the access log's own hash.
        var result = (accessLog?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Logging
        if (accessLog != other.accessLog) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Logging = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Logging = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This builder has no block helper, so accessLog must be assigned a value directly.
         */
        public var accessLog: AccessLog? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Logging) : this() {
            this.accessLog = x.accessLog
        }

        @PublishedApi
        internal fun build(): Logging = Logging(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
