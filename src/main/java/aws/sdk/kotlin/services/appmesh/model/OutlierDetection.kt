/*
 * Holds four required outlier-detection settings: two durations, a maximum ejection percentage and
 * a maximum count of server errors. The constructor checks each value with requireNotNull, so
 * build throws IllegalArgumentException while any Builder field is still null. correctErrors fills
 * every missing field with a default first, which lets a partly populated Builder still build. The
 * default durations come from Duration's own Builder and correctErrors.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How a listener ejects hosts that keep failing. */
public class OutlierDetection private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the given message when the Builder left
     * this field null.
     */
    public val baseEjectionDuration: Duration = requireNotNull(builder.baseEjectionDuration) { "A non-null value must be provided for baseEjectionDuration" }
    public val interval: Duration = requireNotNull(builder.interval) { "A non-null value must be provided for interval" }
    public val maxEjectionPercent: Int = requireNotNull(builder.maxEjectionPercent) { "A non-null value must be provided for maxEjectionPercent" }
    public val maxServerErrors: Long = requireNotNull(builder.maxServerErrors) { "A non-null value must be provided for maxServerErrors" }

    override fun toString(): String = buildString {
        append("OutlierDetection(")
        append("baseEjectionDuration=$baseEjectionDuration,")
        append("interval=$interval,")
        append("maxEjectionPercent=$maxEjectionPercent,")
        append("maxServerErrors=$maxServerErrors")
        append(")")
    }

    /**
     * All four fields are non-null here, so each hash is taken directly with no null fallback.
     */
    override fun hashCode(): Int {
        var result = baseEjectionDuration.hashCode()
        result = 31 * result + interval.hashCode()
        result = 31 * result + maxEjectionPercent.hashCode()
        result = 31 * result + maxServerErrors.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as OutlierDetection
        if (baseEjectionDuration != other.baseEjectionDuration) return false
        if (interval != other.interval) return false
        if (maxEjectionPercent != other.maxEjectionPercent) return false
        if (maxServerErrors != other.maxServerErrors) return false
        return true
    }

    /**
     * The copied Builder starts with all four fields set, so copy passes the non-null checks
     * unless the block sets a field back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OutlierDetection = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OutlierDetection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var baseEjectionDuration: Duration? = null
        public var interval: Duration? = null
        public var maxEjectionPercent: Int? = null
        public var maxServerErrors: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutlierDetection) : this() {
            this.baseEjectionDuration = x.baseEjectionDuration
            this.interval = x.interval
            this.maxEjectionPercent = x.maxEjectionPercent
            this.maxServerErrors = x.maxServerErrors
        }

        @PublishedApi
        internal fun build(): OutlierDetection = OutlierDetection(this)

        /**
         * Builds a Duration from the nested block and replaces any value set earlier.
         */
        public fun baseEjectionDuration(block: Duration.Builder.() -> kotlin.Unit) {
            this.baseEjectionDuration = Duration.invoke(block)
        }

        public fun interval(block: Duration.Builder.() -> kotlin.Unit) {
            this.interval = Duration.invoke(block)
        }

        /**
         * Only null fields are filled, so values already set are kept. For example, a Builder with
         * only interval set ends with that interval, a default Duration for baseEjectionDuration,
         * and 0 for both counts.
         */
        internal fun correctErrors(): Builder {
            if (baseEjectionDuration == null) baseEjectionDuration = Duration.Builder().correctErrors().build()
            if (interval == null) interval = Duration.Builder().correctErrors().build()
            if (maxEjectionPercent == null) maxEjectionPercent = 0
            if (maxServerErrors == null) maxServerErrors = 0
            return this
        }
    }
}
