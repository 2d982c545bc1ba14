package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the action to take if a match is determined.
 */
class GrpcGatewayRouteAction private constructor(builder: Builder) {
    /**
     * The gateway route action to rewrite.
     */
    val rewrite: GrpcGatewayRouteRewrite? = builder.rewrite

    /**
     * An object that represents the target that traffic is routed to when a request matches the route.
     */
    val target: GatewayRouteTarget? = builder.target

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GrpcGatewayRouteAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GrpcGatewayRouteAction(")
        append("rewrite=$rewrite,")
        append("target=$target")
        append(")")
    }

    /**
     * Order matters: rewrite is the first term and target is added after multiplying by 31, e.g.
     * hashes 2 and 5 give 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = rewrite?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GrpcGatewayRouteAction

        if (rewrite != other.rewrite) return false
        if (target != other.target) return false

        return true
    }

    /**
     * An empty block returns an instance equal to this one but not the same object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GrpcGatewayRouteAction = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The gateway route action to rewrite.
         */
        var rewrite: GrpcGatewayRouteRewrite? = null

        /**
         * An object that represents the target that traffic is routed to when a request matches the route.
         */
        var target: GatewayRouteTarget? = null

        @PublishedApi
        internal constructor()

        // Copies references only, so the rewrite and target objects are shared with x.
        @PublishedApi
        internal constructor(x: GrpcGatewayRouteAction) : this() {
            this.rewrite = x.rewrite
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): GrpcGatewayRouteAction = GrpcGatewayRouteAction(this)

        // Replaces any earlier rewrite with one built from the block alone.
        fun rewrite(block: GrpcGatewayRouteRewrite.Builder.() -> Unit) {
            this.rewrite = GrpcGatewayRouteRewrite.invoke(block)
        }

        // Builds the target through the GatewayRouteTarget companion's invoke. The previous target
        // is replaced, not merged.
        fun target(block: GatewayRouteTarget.Builder.() -> Unit) {
            this.target = awsSdkKotlinServicesAppmeshModelGatewayRouteTargetDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
