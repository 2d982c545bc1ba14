/*
 * Wraps one optional DefaultGatewayRouteRewrite setting for host name rewriting in an immutable
 * value built through a Builder. Because the setting may be null, build() never throws and
 * correctErrors returns the Builder untouched. copy starts from the current setting so that it can
 * be changed or cleared.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object representing the gateway route host name to rewrite. */
public class GatewayRouteHostnameRewrite private constructor(builder: Builder) {
    public val defaultTargetHostname: DefaultGatewayRouteRewrite? = builder.defaultTargetHostname

    override fun toString(): String = "GatewayRouteHostnameRewrite(defaultTargetHostname=$defaultTargetHostname)"

    override fun hashCode(): Int {
        // A null setting gives 0; otherwise the hash is the setting's own hashCode.
        var result = (defaultTargetHostname?.hashCode() ?: 0)
        return result
    }

    /**
     * Two wrappers are equal when both settings are null or when the settings are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is GatewayRouteHostnameRewrite && defaultTargetHostname == other.defaultTargetHostname

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GatewayRouteHostnameRewrite = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GatewayRouteHostnameRewrite = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultTargetHostname: DefaultGatewayRouteRewrite? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GatewayRouteHostnameRewrite) : this() {
            this.defaultTargetHostname = x.defaultTargetHostname
        }

        @PublishedApi internal fun build(): GatewayRouteHostnameRewrite = GatewayRouteHostnameRewrite(this)

        internal fun correctErrors(): Builder = this
    }
}
