/*
 * Holds the fields of one virtual service as returned by a list operation, as an immutable value
 * built only through its nested Builder. Callers go through the companion invoke or copy. Both run
 * a Builder block and then build, and the constructor rejects any field still null. Deserializers
 * can call correctErrors first to replace missing fields with empty or zero defaults, so that
 * build does not throw. equals, hashCode and toString cover all eight fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual service returned by a list operation. */
public class VirtualServiceRef private constructor(builder: Builder) {
    /**
     * Each property is required: requireNotNull throws IllegalArgumentException naming the field
     * if the builder left it null, so a partly filled builder never yields an instance.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: kotlin.String = requireNotNull(builder.meshOwner) { "A non-null value must be provided for meshOwner" }
    public val resourceOwner: kotlin.String = requireNotNull(builder.resourceOwner) { "A non-null value must be provided for resourceOwner" }
    public val version: kotlin.Long = requireNotNull(builder.version) { "A non-null value must be provided for version" }
    public val virtualServiceName: kotlin.String = requireNotNull(builder.virtualServiceName) { "A non-null value must be provided for virtualServiceName" }

    override fun toString(): kotlin.String = buildString {
        append("VirtualServiceRef(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("resourceOwner=$resourceOwner,")
        append("version=$version,")
        append("virtualServiceName=$virtualServiceName")
        append(")")
    }

    /**
     * Folds each field's hash in declaration order with the factor 31, e.g. after two steps result
     * = 31 * h(arn) + h(createdAt). It agrees with equals, which compares the same eight fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + lastUpdatedAt.hashCode()
        result = 31 * result + meshName.hashCode()
        result = 31 * result + meshOwner.hashCode()
        result = 31 * result + resourceOwner.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + virtualServiceName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualServiceRef
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (resourceOwner != other.resourceOwner) return false
        if (version != other.version) return false
        if (virtualServiceName != other.virtualServiceName) return false
        return true
    }

    /**
     * Starts a Builder from this instance's values, applies block, and builds a new instance; with
     * the default empty block it returns an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualServiceRef = Builder(this).apply(block).build()

    public companion object {
        // Builds from an empty Builder, so block must set all eight fields or build throws.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualServiceRef = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var meshName: kotlin.String? = null
        public var meshOwner: kotlin.String? = null
        public var resourceOwner: kotlin.String? = null
        public var version: kotlin.Long? = null
        public var virtualServiceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualServiceRef) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.resourceOwner = x.resourceOwner
            this.version = x.version
            this.virtualServiceName = x.virtualServiceName
        }

        @PublishedApi
        internal fun build(): VirtualServiceRef = VirtualServiceRef(this)

        /**
         * Fills each null field with a default (empty string, the epoch instant or 0) so that
         * build succeeds, and leaves fields that are already set as they are. Returns this for
         * chaining.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdatedAt == null) lastUpdatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (meshName == null) meshName = ""
            if (meshOwner == null) meshOwner = ""
            if (resourceOwner == null) resourceOwner = ""
            if (version == null) version = 0L
            if (virtualServiceName == null) virtualServiceName = ""
            return this
        }
    }
}
