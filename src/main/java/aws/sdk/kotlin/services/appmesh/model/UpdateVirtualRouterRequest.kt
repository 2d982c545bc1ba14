/*
 * Carries the input for updating a virtual router: required meshName and virtualRouterName,
 * optional clientToken and meshOwner, and an optional new spec. Values flow from Builder, filled
 * in a lambda given to invoke or copy, into the private constructor, where requireNotNull rejects
 * a missing name. Equality, hashing and the text form cover all five fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of UpdateVirtualRouter. */
public class UpdateVirtualRouterRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    /**
     * Checked first of the two required names, so when both are missing the
     * IllegalArgumentException mentions meshName.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val spec: VirtualRouterSpec? = builder.spec
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("UpdateVirtualRouterRequest(")
        append("clientToken=$clientToken,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("spec=$spec,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field as 31 * result + hash, with null as 0. With meshName, spec and
        // virtualRouterName hashing to 1, 2 and 3 and the rest null, the steps give 0, 1, 31, 963
        // and 29856.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (spec?.hashCode() ?: 0)
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes before the field checks. Those checks run in declaration
        // order and stop at the first difference.
        if (other == null || this::class != other::class) return false
        other as UpdateVirtualRouterRequest
        if (clientToken != other.clientToken) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (spec != other.spec) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateVirtualRouterRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVirtualRouterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var spec: VirtualRouterSpec? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVirtualRouterRequest) : this() {
            this.clientToken = x.clientToken
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.spec = x.spec
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): UpdateVirtualRouterRequest = UpdateVirtualRouterRequest(this)

        /**
         * Builds spec from a fresh VirtualRouterSpec builder, replacing any spec set before rather
         * than editing it.
         */
        public fun spec(block: VirtualRouterSpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualRouterSpec.invoke(block)
        }

        /**
         * Fills null names with empty strings so build passes, and leaves the optional fields
         * null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
