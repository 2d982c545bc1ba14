/*
 * Holds a required start and end as Long values, built through a nested Builder. build checks only
 * that both are present, and correctErrors can supply zeros first.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The range of values to match on: start inclusive, end exclusive. */
public class MatchRange private constructor(builder: Builder) {
    /**
     * end is checked before start, so when both are missing the exception names end.
     */
    public val end: Long = requireNotNull(builder.end) { "A non-null value must be provided for end" }
    public val start: Long = requireNotNull(builder.start) { "A non-null value must be provided for start" }

    override fun toString(): String = buildString {
        append("MatchRange(")
        append("end=$end,")
        append("start=$start")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: end 10 and start 2 hash to 31 * 10 + 2 = 312, since Long.hashCode of a small
        // non-negative value equals that value.
        var result = end.hashCode()
        result = 31 * result + start.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MatchRange
        if (end != other.end) return false
        if (start != other.start) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchRange = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var end: Long? = null
        public var start: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MatchRange) : this() {
            this.end = x.end
            this.start = x.start
        }

        @PublishedApi
        internal fun build(): MatchRange = MatchRange(this)

        internal fun correctErrors(): Builder {
            // Defaults each missing bound to 0 on its own, so a builder with only end = 5 becomes
            // end 5 and start 0 after this call.
            if (end == null) end = 0
            if (start == null) start = 0
            return this
        }
    }
}
