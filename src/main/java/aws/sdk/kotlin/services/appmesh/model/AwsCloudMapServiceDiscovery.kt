/*
 * Immutable pair of a namespace name and a service name. Instances are made only through the
 * builder, either fresh via invoke or from an existing value via copy. build fails if either name
 * is still null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Service discovery through a cloud map namespace and service. */
public class AwsCloudMapServiceDiscovery private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * namespaceName null.
     */
    public val namespaceName: String = requireNotNull(builder.namespaceName) { "A non-null value must be provided for namespaceName" }
    public val serviceName: String = requireNotNull(builder.serviceName) { "A non-null value must be provided for serviceName" }

    override fun toString(): String = buildString {
        append("AwsCloudMapServiceDiscovery(")
        append("namespaceName=$namespaceName,")
        append("serviceName=$serviceName")
        append(")")
    }

    /**
     * Computes 31 * h(namespaceName) + h(serviceName), wrapping on Int overflow; for hashes 1 and
     * 2 the result is 33. equals compares the same two fields, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = namespaceName.hashCode()
        result = 31 * result + serviceName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AwsCloudMapServiceDiscovery
        if (namespaceName != other.namespaceName) return false
        if (serviceName != other.serviceName) return false
        return true
    }

    /**
     * Starts a builder from this value's fields, applies block and builds a new instance, leaving
     * this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AwsCloudMapServiceDiscovery = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AwsCloudMapServiceDiscovery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var namespaceName: String? = null
        public var serviceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AwsCloudMapServiceDiscovery) : this() {
            this.namespaceName = x.namespaceName
            this.serviceName = x.serviceName
        }

        @PublishedApi
        internal fun build(): AwsCloudMapServiceDiscovery = AwsCloudMapServiceDiscovery(this)

        /**
         * Replaces null names with empty strings so the following build cannot fail on
         * requireNotNull.
         */
        internal fun correctErrors(): Builder {
            if (namespaceName == null) namespaceName = ""
            if (serviceName == null) serviceName = ""
            return this
        }
    }
}
