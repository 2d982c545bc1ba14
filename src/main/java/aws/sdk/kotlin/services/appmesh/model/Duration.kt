/*
 * Pairs an optional time unit with an optional numeric amount, both nullable, and builds them
 * through a Builder like the other model types. Because no field is required, build() never fails
 * on missing values and correctErrors leaves the Builder unchanged.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A duration of time: a value and its unit. */
public class Duration private constructor(builder: Builder) {
    public val unit: DurationUnit? = builder.unit
    /**
     * The code does not convert between units, so the same amount with S and with Ms compares
     * unequal.
     */
    public val value: Long? = builder.value

    override fun toString(): String = buildString {
        append("Duration(")
        append("unit=$unit,")
        append("value=$value")
        append(")")
    }

    /**
     * With unit null and value 5L, the hash is 31*0 + 5 = 5; with both fields null, it is 0.
     */
    override fun hashCode(): Int {
        var result = (unit?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Duration
        if (unit != other.unit) return false
        if (value != other.value) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Duration = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Duration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var unit: DurationUnit? = null
        public var value: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Duration) : this() {
            this.unit = x.unit
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Duration = Duration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
