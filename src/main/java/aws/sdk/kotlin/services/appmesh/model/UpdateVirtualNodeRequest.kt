/*
 * Carries the input for updating a virtual node: meshName and virtualNodeName, both required,
 * optional clientToken and meshOwner, and an optional new spec. A builder is filled in a lambda
 * given to invoke or copy. build passes it to the private constructor, which rejects a null
 * required name. Equality and hashing cover all five fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of updateVirtualNode. */
public class UpdateVirtualNodeRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    /**
     * Checked before virtualNodeName, so when both are missing the error names meshName.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val spec: VirtualNodeSpec? = builder.spec
    public val virtualNodeName: String = requireNotNull(builder.virtualNodeName) { "A non-null value must be provided for virtualNodeName" }

    override fun toString(): String = buildString {
        append("UpdateVirtualNodeRequest(")
        append("clientToken=$clientToken,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("spec=$spec,")
        append("virtualNodeName=$virtualNodeName")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds as 31 * result + hash, with null as 0 and Int overflow wrapping. With clientToken,
        // meshName and virtualNodeName hashing to 1, 2 and 3, the steps give 1, 33, 1023, 31713
        // and 983106.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (spec?.hashCode() ?: 0)
        result = 31 * result + virtualNodeName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UpdateVirtualNodeRequest
        if (clientToken != other.clientToken) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (spec != other.spec) return false
        if (virtualNodeName != other.virtualNodeName) return false
        return true
    }

    /**
     * The builder is seeded with every current field, so the block only needs to set what changes.
     * Fields the block leaves alone keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateVirtualNodeRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVirtualNodeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var spec: VirtualNodeSpec? = null
        public var virtualNodeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateVirtualNodeRequest) : this() {
            this.clientToken = x.clientToken
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.spec = x.spec
            this.virtualNodeName = x.virtualNodeName
        }

        @PublishedApi
        internal fun build(): UpdateVirtualNodeRequest = UpdateVirtualNodeRequest(this)

        /**
         * Replaces spec with a VirtualNodeSpec built from a fresh builder. It does not start from
         * the current spec.
         */
        public fun spec(block: VirtualNodeSpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualNodeSpec.invoke(block)
        }

        /**
         * Only the two required names are filled with empty strings, and the optional fields stay
         * null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualNodeName == null) virtualNodeName = ""
            return this
        }
    }
}
