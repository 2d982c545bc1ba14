/*
 * Immutable pair of optional durations, idle and perRequest, created through the nested Builder.
 * Each can be given as a finished Duration or through a nested DSL function, which builds a
 * Duration from a block and overwrites the field. With no required fields, build() does not throw
 * for an empty Builder.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The timeouts of an HTTP route or listener. */
public class HttpTimeout private constructor(builder: Builder) {
    public val idle: Duration? = builder.idle
    public val perRequest: Duration? = builder.perRequest

    override fun toString(): String = buildString {
        append("HttpTimeout(")
        append("idle=$idle,")
        append("perRequest=$perRequest")
        append(")")
    }

    /**
     * With idle null the result is just perRequest's hash. With both null it is 0, the same as for
     * any empty HttpTimeout.
     */
    override fun hashCode(): Int {
        var result = (idle?.hashCode() ?: 0)
        result = 31 * result + (perRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as HttpTimeout
        if (idle != other.idle) return false
        if (perRequest != other.perRequest) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpTimeout = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpTimeout = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idle: Duration? = null
        public var perRequest: Duration? = null

        @PublishedApi
        internal constructor()

        /**
         * Shares the same Duration objects as the source, so a copy differs only in the fields its
         * block sets.
         */
        @PublishedApi
        internal constructor(x: HttpTimeout) : this() {
            this.idle = x.idle
            this.perRequest = x.perRequest
        }

        @PublishedApi
        internal fun build(): HttpTimeout = HttpTimeout(this)

        public fun idle(block: Duration.Builder.() -> kotlin.Unit) {
            this.idle = Duration.invoke(block)
        }

        public fun perRequest(block: Duration.Builder.() -> kotlin.Unit) {
            this.perRequest = Duration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
