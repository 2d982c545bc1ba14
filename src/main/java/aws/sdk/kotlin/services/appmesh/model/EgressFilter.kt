/*
 * Holds the single required egress filter type of a mesh, built through a Builder whose build()
 * throws if the type was never set. The companion invoke and copy drive the Builder through a
 * lambda. correctErrors fills a missing type so that build() succeeds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the egress filter rules for a service mesh. */
public class EgressFilter private constructor(builder: Builder) {
    public val type: EgressFilterType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): kotlin.String = buildString {
        append("EgressFilter(")
        append("type=$type")
        append(")")
    }

    /**
     * Hashing and equality follow the type alone, so two filters with the same singleton type are
     * equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as EgressFilter
        if (type != other.type) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EgressFilter = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EgressFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: EgressFilterType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EgressFilter) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EgressFilter = EgressFilter(this)

        internal fun correctErrors(): Builder {
            // A missing type becomes SdkUnknown("no value provided") rather than one of the known
            // types, so its value reads as that text.
            if (type == null) type = EgressFilterType.SdkUnknown("no value provided")
            return this
        }
    }
}
