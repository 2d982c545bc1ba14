package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the requirements for a route to match gRPC requests and be handled by the route.
 * @param metadata The data to match from the gRPC metadata.
 * @param methodName The method name to match from the request.
 * @param port The port number to match from the request.
 * @param serviceName The fully qualified domain name for the service to match from the request.
 */
class GrpcRouteMatch private constructor(builder: Builder) {
    val metadata: List<GrpcRouteMetadata>? = builder.metadata
    val methodName: String? = builder.methodName
    val port: Int? = builder.port
    val serviceName: String? = builder.serviceName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GrpcRouteMatch = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GrpcRouteMatch(")
        append("metadata=$metadata,")
        append("methodName=$methodName,")
        append("port=$port,")
        append("serviceName=$serviceName")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes exactly the four fields that equals() compares, folded with 31, so equal objects
        // always get equal hashes.
        var result = metadata?.hashCode() ?: 0
        result = 31 * result + (methodName?.hashCode() ?: 0)
        // A null port and port 0 both add 0 here, so they hash alike. That is allowed because
        // equals() still tells them apart.
        result = 31 * result + (port ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using `is`, so the check stays symmetric.
        if (other == null || this::class != other::class) return false

        other as GrpcRouteMatch

        if (metadata != other.metadata) return false
        if (methodName != other.methodName) return false
        if (port != other.port) return false
        if (serviceName != other.serviceName) return false

        return true
    }

    /**
     * The builder starts from this object's values and the block overrides only what it sets. The
     * metadata list reference is handed over as is.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GrpcRouteMatch = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var metadata: List<GrpcRouteMetadata>? = null
        var methodName: String? = null
        var port: Int? = null
        var serviceName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GrpcRouteMatch) : this() {
            this.metadata = x.metadata
            this.methodName = x.methodName
            this.port = x.port
            this.serviceName = x.serviceName
        }
        @PublishedApi
        internal fun build(): GrpcRouteMatch = GrpcRouteMatch(this)

        // Has nothing to fill in, because every field here is optional.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
