/*
 * Holds seven required metadata values for a resource: identifiers, owners, creation and update
 * times, and a version number. The constructor checks each with requireNotNull, so build throws
 * IllegalArgumentException if any Builder field is null. correctErrors fills every null field with
 * an empty string, the epoch instant or zero, so an incomplete Builder can still build. RouteData
 * relies on this when it needs placeholder metadata.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents metadata for a resource. */
public class ResourceMetadata private constructor(builder: Builder) {
    /**
     * The seven checks run in declaration order, so when several fields are missing the exception
     * names the first one, arn.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * Instant here is the Smithy runtime time type, and equality and hashing use its own
     * implementations.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedAt) { "A non-null value must be provided for lastUpdatedAt" }
    public val meshOwner: kotlin.String = requireNotNull(builder.meshOwner) { "A non-null value must be provided for meshOwner" }
    public val resourceOwner: kotlin.String = requireNotNull(builder.resourceOwner) { "A non-null value must be provided for resourceOwner" }
    public val uid: kotlin.String = requireNotNull(builder.uid) { "A non-null value must be provided for uid" }
    public val version: kotlin.Long = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    override fun toString(): kotlin.String = buildString {
        append("ResourceMetadata(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("meshOwner=$meshOwner,")
        append("resourceOwner=$resourceOwner,")
        append("uid=$uid,")
        append("version=$version")
        append(")")
    }

    /**
     * Every field is non-null, so each hash feeds straight into the 31-multiplier chain, in the
     * same field order that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + lastUpdatedAt.hashCode()
        result = 31 * result + meshOwner.hashCode()
        result = 31 * result + resourceOwner.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ResourceMetadata
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (meshOwner != other.meshOwner) return false
        if (resourceOwner != other.resourceOwner) return false
        if (uid != other.uid) return false
        if (version != other.version) return false
        return true
    }

    /**
     * Starts from the current values; an empty block gives an equal new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceMetadata = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var meshOwner: kotlin.String? = null
        public var resourceOwner: kotlin.String? = null
        public var uid: kotlin.String? = null
        public var version: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceMetadata) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.meshOwner = x.meshOwner
            this.resourceOwner = x.resourceOwner
            this.uid = x.uid
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ResourceMetadata = ResourceMetadata(this)

        /**
         * Only null fields are replaced: strings become empty, both times become the instant at
         * epoch second 0, and version becomes 0L. A Builder with only arn set builds with that arn
         * and these placeholders.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (lastUpdatedAt == null) lastUpdatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (meshOwner == null) meshOwner = ""
            if (resourceOwner == null) resourceOwner = ""
            if (uid == null) uid = ""
            if (version == null) version = 0L
            return this
        }
    }
}
