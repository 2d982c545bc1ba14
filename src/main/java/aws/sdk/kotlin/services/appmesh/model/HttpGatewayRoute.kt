package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the HTTP routing configuration for a gateway route.
 */
public class HttpGatewayRoute private constructor(builder: Builder) {
    /**
     * An object that represents the action to take if a match is determined.
     */
    public val action: HttpGatewayRouteAction? = builder.action

    /**
     * An object that represents the criteria for determining a request match.
     */
    public val match: HttpGatewayRouteMatch? = builder.match

    override fun toString(): String = buildString {
        append("HttpGatewayRoute(")
        append("action=$action,")
        append("match=$match")
        append(")")
    }

    /**
     * Null fields hash as 0, so a route with neither action nor match hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (match?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpGatewayRoute

        if (action != other.action) return false
        if (match != other.match) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpGatewayRoute = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): HttpGatewayRoute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An object that represents the action to take if a match is determined.
         */
        public var action: HttpGatewayRouteAction? = null

        /**
         * An object that represents the criteria for determining a request match.
         */
        public var match: HttpGatewayRouteMatch? = null

        @PublishedApi
        internal constructor()

        /**
         * Used by copy. Every field must be listed here so copies keep the values the block leaves
         * alone.
         */
        @PublishedApi
        internal constructor(x: HttpGatewayRoute) : this() {
            this.action = x.action
            this.match = x.match
        }

        @PublishedApi
        internal fun build(): HttpGatewayRoute = HttpGatewayRoute(this)

        /**
         * Replaces any action already set with a newly built one. Values on the earlier action are
         * not merged in.
         */
        public inline fun action(block: HttpGatewayRouteAction.Builder.() -> kotlin.Unit) {
            this.action = awsSdkKotlinServicesAppmeshModelHttpGatewayRouteActionDslBuilderRef(block)
        }

        public inline fun match(block: HttpGatewayRouteMatch.Builder.() -> kotlin.Unit) {
            this.match = awsSdkKotlinServicesAppmeshModelHttpGatewayRouteMatchDslBuilderRef(block)
        }

        /**
         * There is nothing to default because both fields are optional, so build() never fails on
         * missing values.
         */
        internal fun correctErrors(): Builder = this
    }
}

/**
 * Companion references kept for the nested types' DSL builder functions.
 */
@PublishedApi
internal val awsSdkKotlinServicesAppmeshModelHttpGatewayRouteActionDslBuilderRef = HttpGatewayRouteAction.Companion
@PublishedApi
internal val awsSdkKotlinServicesAppmeshModelHttpGatewayRouteMatchDslBuilderRef = HttpGatewayRouteMatch.Companion
