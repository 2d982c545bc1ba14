/*
 * Holds an immutable HTTP gateway route action made of an optional rewrite and an optional target,
 * created only through its nested Builder. The companion invoke starts from an empty Builder,
 * applies the caller's block and builds. copy instead seeds a Builder from an existing instance,
 * so any field the block leaves alone carries over. The Builder's rewrite and target functions
 * build the nested values through module-level companion references. Both fields may stay null, so
 * build does not throw for missing values.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the action to take if a match is determined.
 */
public class HttpGatewayRouteAction private constructor(builder: Builder) {
    /**
     * An object that represents the rewrite action to take upon routing.
     */
    public val rewrite: HttpGatewayRouteRewrite? = builder.rewrite

    /**
     * The target for routed traffic.
     */
    public val target: GatewayRouteTarget? = builder.target

    override fun toString(): String = buildString {
        append("HttpGatewayRouteAction(")
        append("rewrite=$rewrite,")
        append("target=$target")
        append(")")
    }

    /**
     * A null field counts as 0, so an action with both fields null hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = rewrite?.hashCode() ?: 0
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not merely a compatible type.
        if (other == null || this::class != other::class) return false

        other as HttpGatewayRouteAction

        if (rewrite != other.rewrite) return false
        if (target != other.target) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, field for field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpGatewayRouteAction = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpGatewayRouteAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An object that represents the rewrite action to take upon routing.
         */
        public var rewrite: HttpGatewayRouteRewrite? = null

        /**
         * The target for routed traffic.
         */
        public var target: GatewayRouteTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpGatewayRouteAction) : this() {
            this.rewrite = x.rewrite
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): HttpGatewayRouteAction = HttpGatewayRouteAction(this)

        /**
         * Replaces any earlier rewrite outright; calling it twice keeps only the second result.
         */
        public inline fun rewrite(block: HttpGatewayRouteRewrite.Builder.() -> kotlin.Unit) {
            this.rewrite = awsSdkKotlinServicesAppmeshModelHttpGatewayRouteRewriteDslBuilderRef(block)
        }

        public inline fun target(block: GatewayRouteTarget.Builder.() -> kotlin.Unit) {
            this.target = awsSdkKotlinServicesAppmeshModelGatewayRouteTargetDslBuilderRef(block)
        }

        /**
         * Nothing is required here, so there is no default to fill in and the builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
