/*
 * Holds an exact host name and a host name suffix as an immutable value made by a Builder. Neither
 * field is required, so build() succeeds with both, one or neither set, and correctErrors changes
 * nothing.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object representing the gateway route host name to match. */
public class GatewayRouteHostnameMatch private constructor(builder: Builder) {
    public val exact: String? = builder.exact
    public val suffix: String? = builder.suffix

    override fun toString(): String = "GatewayRouteHostnameMatch(exact=$exact,suffix=$suffix)"

    /**
     * Two nulls hash to 0; for exact null and suffix "a", the result is 31*0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = (exact?.hashCode() ?: 0)
        result = 31 * result + (suffix?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared as strings, so host names that differ only in case are unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is GatewayRouteHostnameMatch && exact == other.exact && suffix == other.suffix

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GatewayRouteHostnameMatch = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GatewayRouteHostnameMatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exact: String? = null
        public var suffix: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: GatewayRouteHostnameMatch) : this() {
            this.exact = x.exact
            this.suffix = x.suffix
        }

        @PublishedApi internal fun build(): GatewayRouteHostnameMatch = GatewayRouteHostnameMatch(this)

        internal fun correctErrors(): Builder = this
    }
}
