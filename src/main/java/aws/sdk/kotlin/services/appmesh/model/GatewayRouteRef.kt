/*
 * Summarizes a gateway route as returned in a list: identifiers, owners, timestamps and a version
 * number, all nine of them required. Values go into a Builder through the companion invoke or copy
 * lambda. build() then passes the Builder to the private constructor, whose requireNotNull checks
 * reject any null. correctErrors gives every missing field a default (empty strings, the epoch
 * instant or 0), so a Builder with gaps still builds.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a gateway route returned by a list operation. */
public class GatewayRouteRef private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val gatewayRouteName: String = requireNotNull(builder.gatewayRouteName) { "A non-null value must be provided for gatewayRouteName" }
    public val lastUpdatedAt: Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String = requireNotNull(builder.meshOwner) { "A non-null value must be provided for meshOwner" }
    public val resourceOwner: String = requireNotNull(builder.resourceOwner) { "A non-null value must be provided for resourceOwner" }
    /**
     * version is a Long, held as Long? in the Builder, so an unset version is null there, not 0,
     * until correctErrors runs.
     */
    public val version: Long = requireNotNull(builder.version) { "A non-null value must be provided for version" }
    public val virtualGatewayName: String = requireNotNull(builder.virtualGatewayName) { "A non-null value must be provided for virtualGatewayName" }

    /**
     * All nine values appear in the string in declaration order, with timestamps shown through
     * Instant's toString.
     */
    override fun toString(): String = "GatewayRouteRef(arn=$arn,createdAt=$createdAt,gatewayRouteName=$gatewayRouteName,lastUpdatedAt=$lastUpdatedAt,meshName=$meshName,meshOwner=$meshOwner,resourceOwner=$resourceOwner,version=$version,virtualGatewayName=$virtualGatewayName)"

    /**
     * Folds nine hashes with the factor 31, so the arn hash is multiplied by 31 eight times; the
     * running Int wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + gatewayRouteName.hashCode()
        result = 31 * result + lastUpdatedAt.hashCode()
        result = 31 * result + meshName.hashCode()
        result = 31 * result + meshOwner.hashCode()
        result = 31 * result + resourceOwner.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + virtualGatewayName.hashCode()
        return result
    }

    /**
     * Every field must match, including version and both timestamps, so two references that differ
     * only in lastUpdatedAt are unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is GatewayRouteRef && arn == other.arn && createdAt == other.createdAt && gatewayRouteName == other.gatewayRouteName && lastUpdatedAt == other.lastUpdatedAt && meshName == other.meshName && meshOwner == other.meshOwner && resourceOwner == other.resourceOwner && version == other.version && virtualGatewayName == other.virtualGatewayName

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GatewayRouteRef = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GatewayRouteRef = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var gatewayRouteName: String? = null
        public var lastUpdatedAt: Instant? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var resourceOwner: String? = null
        public var version: Long? = null
        public var virtualGatewayName: String? = null

        @PublishedApi internal constructor()
        /**
         * Copies each value into the new Builder and reuses the same String, Instant and Long
         * values, so copy changes only what the block sets.
         */
        @PublishedApi internal constructor(x: GatewayRouteRef) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.gatewayRouteName = x.gatewayRouteName
            this.lastUpdatedAt = x.lastUpdatedAt
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.resourceOwner = x.resourceOwner
            this.version = x.version
            this.virtualGatewayName = x.virtualGatewayName
        }

        @PublishedApi internal fun build(): GatewayRouteRef = GatewayRouteRef(this)

        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            // A missing timestamp becomes Instant.fromEpochSeconds(0), the start of the Unix
            // epoch, rather than the current time.
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (gatewayRouteName == null) gatewayRouteName = ""
            if (lastUpdatedAt == null) lastUpdatedAt = Instant.fromEpochSeconds(0)
            if (meshName == null) meshName = ""
            if (meshOwner == null) meshOwner = ""
            if (resourceOwner == null) resourceOwner = ""
            // A missing version becomes 0L, which then compares equal to a real version 0.
            if (version == null) version = 0L
            if (virtualGatewayName == null) virtualGatewayName = ""
            return this
        }
    }
}
