/*
 * Holds a route as returned by the service: the mesh, router and route names plus the nested
 * metadata, spec and status. All six values are required and checked with requireNotNull when
 * build runs, so a Builder with a null field throws IllegalArgumentException. correctErrors fills
 * each null field, using empty strings for names and each nested type's own
 * Builder().correctErrors().build() chain for nested values. The block helpers for metadata, spec
 * and status build the nested objects in place.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A route returned by the service. */
public class RouteData private constructor(builder: Builder) {
    /**
     * The checks run in declaration order, so when several values are missing the message names
     * meshName first.
     */
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val metadata: ResourceMetadata = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }
    public val routeName: String = requireNotNull(builder.routeName) { "A non-null value must be provided for routeName" }
    public val spec: RouteSpec = requireNotNull(builder.spec) { "A non-null value must be provided for spec" }
    public val status: RouteStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("RouteData(")
        append("meshName=$meshName,")
        append("metadata=$metadata,")
        append("routeName=$routeName,")
        append("spec=$spec,")
        append("status=$status,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    /**
     * Hash and equals both cover all six fields, and nested values contribute through their own
     * hashCode and equals.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + routeName.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RouteData
        if (meshName != other.meshName) return false
        if (metadata != other.metadata) return false
        if (routeName != other.routeName) return false
        if (spec != other.spec) return false
        if (status != other.status) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RouteData = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RouteData = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var metadata: ResourceMetadata? = null
        public var routeName: String? = null
        public var spec: RouteSpec? = null
        public var status: RouteStatus? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RouteData) : this() {
            this.meshName = x.meshName
            this.metadata = x.metadata
            this.routeName = x.routeName
            this.spec = x.spec
            this.status = x.status
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): RouteData = RouteData(this)

        /**
         * Replaces any earlier metadata with one built from the block. That block must set all
         * seven ResourceMetadata fields, or the nested build throws.
         */
        public fun metadata(block: ResourceMetadata.Builder.() -> kotlin.Unit) {
            this.metadata = ResourceMetadata.invoke(block)
        }

        public fun spec(block: RouteSpec.Builder.() -> kotlin.Unit) {
            this.spec = RouteSpec.invoke(block)
        }

        /**
         * The nested RouteStatus build throws unless the block sets status.
         */
        public fun status(block: RouteStatus.Builder.() -> kotlin.Unit) {
            this.status = RouteStatus.invoke(block)
        }

        /**
         * Fields that already hold a value are kept. Nested defaults come from each type's
         * correctErrors: status becomes a RouteStatus holding RouteStatusCode.SdkUnknown("no value
         * provided"), and metadata gets empty strings, epoch times and version 0L.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (metadata == null) metadata = ResourceMetadata.Builder().correctErrors().build()
            if (routeName == null) routeName = ""
            if (spec == null) spec = RouteSpec.Builder().correctErrors().build()
            if (status == null) status = RouteStatus.Builder().correctErrors().build()
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
