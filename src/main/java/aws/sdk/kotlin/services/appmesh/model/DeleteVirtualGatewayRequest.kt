/*
 * Names the mesh and virtual gateway to delete, with an optional meshOwner, in an immutable
 * request. The request is filled through the nested Builder via invoke or copy. build() then runs
 * the private constructor, whose null checks cover both names but not meshOwner. toString, equals
 * and hashCode all cover the same three fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of DeleteVirtualGateway. */
public class DeleteVirtualGatewayRequest private constructor(builder: Builder) {
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val virtualGatewayName: String = requireNotNull(builder.virtualGatewayName) { "A non-null value must be provided for virtualGatewayName" }

    /**
     * Prints meshOwner as "null" when it is absent, since string templates render a null reference
     * that way.
     */
    override fun toString(): String = "DeleteVirtualGatewayRequest(meshName=$meshName,meshOwner=$meshOwner,virtualGatewayName=$virtualGatewayName)"

    /**
     * Worked example: meshName "a" (hash 97), meshOwner null, virtualGatewayName "b" (hash 98)
     * gives 97, then 31*97+0 = 3007, then 31*3007+98 = 93315.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + virtualGatewayName.hashCode()
        return result
    }

    /**
     * The is-check also rejects null, and because the class is final it accepts exactly the
     * objects a runtime class comparison would.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is DeleteVirtualGatewayRequest && meshName == other.meshName && meshOwner == other.meshOwner && virtualGatewayName == other.virtualGatewayName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVirtualGatewayRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVirtualGatewayRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var virtualGatewayName: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteVirtualGatewayRequest) : this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.virtualGatewayName = x.virtualGatewayName
        }

        @PublishedApi internal fun build(): DeleteVirtualGatewayRequest = DeleteVirtualGatewayRequest(this)

        /**
         * Defaults the two required names to empty strings so the constructor's null checks pass;
         * meshOwner is left as is.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualGatewayName == null) virtualGatewayName = ""
            return this
        }
    }
}
