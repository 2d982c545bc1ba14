/*
 * Holds one optional exact rewrite path as an immutable value that is built only through its
 * nested Builder. The companion invoke, copy and build all pass through that builder, and
 * equality, hashing and the string form each depend only on the path.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the path to rewrite.
 *
 * @param exact
 * The exact path to rewrite.
 */
public class HttpGatewayRoutePathRewrite private constructor(builder: Builder) {
    public val exact: String? = builder.exact
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpGatewayRoutePathRewrite = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpGatewayRoutePathRewrite(")
        append("exact=$exact")
        append(")")
    }

    override fun hashCode(): Int {
        // A null path hashes to 0, so two instances with null paths hash alike and also compare
        // equal.
        var result = exact?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpGatewayRoutePathRewrite

        if (exact != other.exact) return false

        return true
    }

    /**
     * The new builder starts from this instance, so any field the block leaves alone keeps its
     * current value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): HttpGatewayRoutePathRewrite = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder  {
        public var exact: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: HttpGatewayRoutePathRewrite) : this() {
            this.exact = x.exact
        }

        @PublishedApi
        internal fun build(): HttpGatewayRoutePathRewrite = HttpGatewayRoutePathRewrite(this)

        // Nothing is corrected here, since exact may stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
