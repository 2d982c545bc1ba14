package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All nine properties are required. Building from a Builder with any of them null throws
 * IllegalArgumentException, and the message names the first missing field in declaration order.
 */
public class RouteRef private constructor(builder: Builder) {
    /**
     * The full Amazon Resource Name (ARN) for the route.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The timestamp for when the resource was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    /**
     * The timestamp for when the resource was last updated.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }
    /**
     * The name of the service mesh that the route resides in.
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    /**
     * The account ID of the service mesh owner.
     */
    public val meshOwner: kotlin.String = requireNotNull(builder.meshOwner) { "A non-null value must be provided for meshOwner" }
    /**
     * The account ID of the resource owner.
     */
    public val resourceOwner: kotlin.String = requireNotNull(builder.resourceOwner) { "A non-null value must be provided for resourceOwner" }
    /**
     * The name of the route.
     */
    public val routeName: kotlin.String = requireNotNull(builder.routeName) { "A non-null value must be provided for routeName" }
    /**
     * The version of the resource.
     */
    public val version: kotlin.Long = requireNotNull(builder.version) { "A non-null value must be provided for version" }
    /**
     * The name of the virtual router that the route is associated with.
     */
    public val virtualRouterName: kotlin.String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }
    public companion object {
        /**
         * Starts from an empty Builder, so the block must set all nine fields or build() throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.RouteRef = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("RouteRef(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("resourceOwner=$resourceOwner,")
        append("routeName=$routeName,")
        append("version=$version,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }
    /**
     * Folds the field hashes in declaration order with multiplier 31, using the same fields as
     * equals so equal instances hash alike. For example, hashes 1 then 2 give 31*1+2 = 33.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (lastUpdatedAt.hashCode())
        result = 31 * result + (meshName.hashCode())
        result = 31 * result + (meshOwner.hashCode())
        result = 31 * result + (resourceOwner.hashCode())
        result = 31 * result + (routeName.hashCode())
        result = 31 * result + (version.hashCode())
        result = 31 * result + (virtualRouterName.hashCode())
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, which keeps equality
        // symmetric.
        if (other == null || this::class != other::class) return false
        return other is aws.sdk.kotlin.services.appmesh.model.RouteRef &&
            arn == other.arn &&
            createdAt == other.createdAt &&
            lastUpdatedAt == other.lastUpdatedAt &&
            meshName == other.meshName &&
            meshOwner == other.meshOwner &&
            resourceOwner == other.resourceOwner &&
            routeName == other.routeName &&
            version == other.version &&
            virtualRouterName == other.virtualRouterName
    }
    /**
     * The Builder starts with this instance's values, so the block only needs to assign the fields
     * that change. This instance is never modified because its properties are val.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.RouteRef = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The full Amazon Resource Name (ARN) for the route.
         */
        public var arn: kotlin.String? = null
        /**
         * The timestamp for when the resource was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The timestamp for when the resource was last updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The name of the service mesh that the route resides in.
         */
        public var meshName: kotlin.String? = null
        /**
         * The account ID of the service mesh owner.
         */
        public var meshOwner: kotlin.String? = null
        /**
         * The account ID of the resource owner.
         */
        public var resourceOwner: kotlin.String? = null
        /**
         * The name of the route.
         */
        public var routeName: kotlin.String? = null
        /**
         * The version of the resource.
         */
        public var version: kotlin.Long? = null
        /**
         * The name of the virtual router that the route is associated with.
         */
        public var virtualRouterName: kotlin.String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.RouteRef) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.resourceOwner = x.resourceOwner
            this.routeName = x.routeName
            this.version = x.version
            this.virtualRouterName = x.virtualRouterName
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.RouteRef = RouteRef(this)
        // Replaces every field that is still null with a zero value: an empty string, epoch second
        // 0, or version 0L. After this, build() cannot fail its requireNotNull checks. Fields that
        // already hold a value are left as they are.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdatedAt == null) lastUpdatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (meshName == null) meshName = ""
            if (meshOwner == null) meshOwner = ""
            if (resourceOwner == null) resourceOwner = ""
            if (routeName == null) routeName = ""
            if (version == null) version = 0L
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
