/*
 * Summarizes a virtual router as one entry of a listing: ARN, creation and update times, mesh name
 * and owner, resource owner, version and router name, all required. A Builder collects the eight
 * values, and build rejects any that is null, checking them in declaration order. correctErrors
 * can first fill the gaps with empty strings, zero and the Unix epoch. Equality compares all eight
 * fields, and hashing folds them with the 31 multiplier.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** A virtual router as returned in a list. */
public class VirtualRouterRef private constructor(builder: Builder) {
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * Timestamps use the runtime's Instant type, so two refs are equal only if both of their
     * instants are equal as well.
     */
    public val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val lastUpdatedAt: Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String = requireNotNull(builder.meshOwner) { "A non-null value must be provided for meshOwner" }
    public val resourceOwner: String = requireNotNull(builder.resourceOwner) { "A non-null value must be provided for resourceOwner" }
    /**
     * The field is a Long, so the literal 0 that correctErrors assigns is typed as Long by Kotlin.
     */
    public val version: Long = requireNotNull(builder.version) { "A non-null value must be provided for version" }
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("VirtualRouterRef(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("resourceOwner=$resourceOwner,")
        append("version=$version,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from arn and multiplies by 31 before each of the seven later fields. The Long
        // version adds (v xor (v ushr 32)).toInt(), so version 7 adds 7.
        var result = arn.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + lastUpdatedAt.hashCode()
        result = 31 * result + meshName.hashCode()
        result = 31 * result + meshOwner.hashCode()
        result = 31 * result + resourceOwner.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualRouterRef
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (resourceOwner != other.resourceOwner) return false
        if (version != other.version) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    /**
     * For example, ref.copy { version = 8 } returns a ref that matches ref in every field but
     * version and leaves ref itself untouched.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualRouterRef = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualRouterRef = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var lastUpdatedAt: Instant? = null
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var resourceOwner: String? = null
        public var version: Long? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualRouterRef) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.resourceOwner = x.resourceOwner
            this.version = x.version
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): VirtualRouterRef = VirtualRouterRef(this)

        /**
         * Every field gets a neutral default in declaration order: strings become empty, both
         * timestamps become second 0 of the Unix epoch, and version becomes 0. After that, build
         * cannot throw.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (lastUpdatedAt == null) lastUpdatedAt = Instant.fromEpochSeconds(0)
            if (meshName == null) meshName = ""
            if (meshOwner == null) meshOwner = ""
            if (resourceOwner == null) resourceOwner = ""
            if (version == null) version = 0
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
