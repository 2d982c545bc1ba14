/*
 * Carries the input for updating a virtual gateway: the required mesh and gateway names, optional
 * clientToken and meshOwner, and an optional new spec. Builder fields are set in a lambda passed
 * to invoke or copy. build runs the private constructor, whose requireNotNull checks reject
 * missing names.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of UpdateVirtualGateway. */
public class UpdateVirtualGatewayRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val spec: VirtualGatewaySpec? = builder.spec
    public val virtualGatewayName: String = requireNotNull(builder.virtualGatewayName) { "A non-null value must be provided for virtualGatewayName" }

    /**
     * Prints every field in declaration order, with null ones shown as the word null.
     */
    override fun toString(): String = "UpdateVirtualGatewayRequest(clientToken=$clientToken,meshName=$meshName,meshOwner=$meshOwner,spec=$spec,virtualGatewayName=$virtualGatewayName)"

    override fun hashCode(): Int {
        // Folds each field as 31 * result + hash, with null counted as 0. With only meshName and
        // virtualGatewayName set and hashing to 1 and 2, the steps give 0, 1, 31, 961 and 29793.
        var result = (clientToken?.hashCode() ?: 0)
        result = 31 * result + meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + (spec?.hashCode() ?: 0)
        result = 31 * result + virtualGatewayName.hashCode()
        return result
    }

    /**
     * Stops at the first differing field. Since the class is final, the is check matches exactly
     * the same objects as a class comparison would.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is UpdateVirtualGatewayRequest && clientToken == other.clientToken && meshName == other.meshName && meshOwner == other.meshOwner && spec == other.spec && virtualGatewayName == other.virtualGatewayName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateVirtualGatewayRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateVirtualGatewayRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var spec: VirtualGatewaySpec? = null
        public var virtualGatewayName: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: UpdateVirtualGatewayRequest) : this() {
            this.clientToken = x.clientToken
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.spec = x.spec
            this.virtualGatewayName = x.virtualGatewayName
        }

        @PublishedApi internal fun build(): UpdateVirtualGatewayRequest = UpdateVirtualGatewayRequest(this)

        public fun spec(block: VirtualGatewaySpec.Builder.() -> kotlin.Unit) {
            this.spec = VirtualGatewaySpec.invoke(block)
        }

        /**
         * Sets empty names only where they are null. clientToken, meshOwner and spec stay null,
         * since build accepts them that way.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualGatewayName == null) virtualGatewayName = ""
            return this
        }
    }
}
