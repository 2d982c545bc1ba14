package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents a virtual node.
 */
public class VirtualNodeRef private constructor(builder: Builder) {
    /**
     * The full Amazon Resource Name (ARN) for the virtual node.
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
     * The name of the service mesh that the virtual node resides in.
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }

    /**
     * The Amazon Web Services IAM account ID of the service mesh owner.
     */
    public val meshOwner: kotlin.String = requireNotNull(builder.meshOwner) { "A non-null value must be provided for meshOwner" }

    /**
     * The Amazon Web Services IAM account ID of the resource owner.
     */
    public val resourceOwner: kotlin.String = requireNotNull(builder.resourceOwner) { "A non-null value must be provided for resourceOwner" }

    /**
     * The version of the resource.
     */
    public val version: kotlin.Long = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    /**
     * The name of the virtual node.
     */
    public val virtualNodeName: kotlin.String = requireNotNull(builder.virtualNodeName) { "A non-null value must be provided for virtualNodeName" }

    /**
     * Throws IllegalArgumentException for the first required field still null. Fields are checked
     * in declaration order, from arn to virtualNodeName.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.VirtualNodeRef = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VirtualNodeRef(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("resourceOwner=$resourceOwner,")
        append("version=$version,")
        append("virtualNodeName=$virtualNodeName")
        append(")")
    }

    /**
     * Folds all eight fields in a fixed order with multiplier 31. These are exactly the fields
     * equals compares, so equal refs always hash equal.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (lastUpdatedAt.hashCode())
        result = 31 * result + (meshName.hashCode())
        result = 31 * result + (meshOwner.hashCode())
        result = 31 * result + (resourceOwner.hashCode())
        result = 31 * result + (version.hashCode())
        result = 31 * result + (virtualNodeName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an object of any other class is never equal, even
        // with the same field values.
        if (other == null || this::class != other::class) return false

        other as VirtualNodeRef

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (resourceOwner != other.resourceOwner) return false
        if (version != other.version) return false
        if (virtualNodeName != other.virtualNodeName) return false

        return true
    }

    /**
     * All eight fields are copied first. The block overrides only what it sets, and build
     * re-checks each field for null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.VirtualNodeRef = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The full Amazon Resource Name (ARN) for the virtual node.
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
         * The name of the service mesh that the virtual node resides in.
         */
        public var meshName: kotlin.String? = null

        /**
         * The Amazon Web Services IAM account ID of the service mesh owner.
         */
        public var meshOwner: kotlin.String? = null

        /**
         * The Amazon Web Services IAM account ID of the resource owner.
         */
        public var resourceOwner: kotlin.String? = null

        /**
         * The version of the resource.
         */
        public var version: kotlin.Long? = null

        /**
         * The name of the virtual node.
         */
        public var virtualNodeName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, so build() on the unchanged builder yields a value equal to x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.VirtualNodeRef) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.resourceOwner = x.resourceOwner
            this.version = x.version
            this.virtualNodeName = x.virtualNodeName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.VirtualNodeRef = VirtualNodeRef(this)

        // Replaces each missing required field with a placeholder (an empty string, epoch second
        // zero, or 0L) so that every requireNotNull check in the constructor passes. Afterwards a
        // placeholder cannot be told apart from a real value of the same content. For example, a
        // filled version of 0L equals a reported version of 0L.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0L)
            if (lastUpdatedAt == null) lastUpdatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0L)
            if (meshName == null) meshName = ""
            if (meshOwner == null) meshOwner = ""
            if (resourceOwner == null) resourceOwner = ""
            if (version == null) version = 0L
            if (virtualNodeName == null) virtualNodeName = ""
            return this
        }
    }
}
