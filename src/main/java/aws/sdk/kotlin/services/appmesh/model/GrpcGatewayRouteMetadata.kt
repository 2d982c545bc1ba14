/*
 * Describes one gRPC metadata matching rule of a gateway route: a required name, an optional match
 * method and an optional invert flag. It is made through the Builder DSL. build throws
 * IllegalArgumentException when name is null, unless correctErrors ran first.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object representing the metadata of the gateway route. */
public class GrpcGatewayRouteMetadata private constructor(builder: Builder) {
    public val invert: Boolean? = builder.invert
    public val match: GrpcMetadataMatchMethod? = builder.match
    /**
     * Only name is required; invert and match may stay null.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    override fun toString(): String = "GrpcGatewayRouteMetadata(invert=$invert,match=$match,name=$name)"

    override fun hashCode(): Int {
        var result = (invert?.hashCode() ?: 0)
        result = 31 * result + (match?.hashCode() ?: 0)
        // name is non-null, so its hash is taken directly, without the 0 fallback used for the
        // other two fields.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is GrpcGatewayRouteMetadata && invert == other.invert && match == other.match && name == other.name

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcGatewayRouteMetadata = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcGatewayRouteMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var invert: Boolean? = null
        public var match: GrpcMetadataMatchMethod? = null
        public var name: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GrpcGatewayRouteMetadata) : this() {
            this.invert = x.invert
            this.match = x.match
            this.name = x.name
        }

        @PublishedApi internal fun build(): GrpcGatewayRouteMetadata = GrpcGatewayRouteMetadata(this)

        /**
         * Replaces a null name with an empty string so that build no longer throws. invert and
         * match are left untouched.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
