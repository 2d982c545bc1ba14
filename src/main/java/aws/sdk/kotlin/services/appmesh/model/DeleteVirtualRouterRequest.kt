/*
 * Identifies a virtual router to delete by mesh name and router name, with an optional meshOwner.
 * The mutable Builder collects the values, and build() passes it to the private constructor. That
 * constructor copies them into read-only properties and fails on either required name being null.
 * Equality and hashing use all three fields.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of DeleteVirtualRouter. */
public class DeleteVirtualRouterRequest private constructor(builder: Builder) {
    public val meshName: String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: String? = builder.meshOwner
    public val virtualRouterName: String = requireNotNull(builder.virtualRouterName) { "A non-null value must be provided for virtualRouterName" }

    override fun toString(): String = buildString {
        append("DeleteVirtualRouterRequest(")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner,")
        append("virtualRouterName=$virtualRouterName")
        append(")")
    }

    /**
     * Worked example: meshName "a" (97), meshOwner null (0) and virtualRouterName "b" (98) yield
     * 31*(31*97+0)+98 = 93315.
     */
    override fun hashCode(): Int {
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        result = 31 * result + virtualRouterName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check excludes null and any object that is not exactly
        // DeleteVirtualRouterRequest, before the cast below.
        if (other == null || this::class != other::class) return false
        other as DeleteVirtualRouterRequest
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        if (virtualRouterName != other.virtualRouterName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteVirtualRouterRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteVirtualRouterRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: String? = null
        public var meshOwner: String? = null
        public var virtualRouterName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies every field, including a null meshOwner, so copy only changes what its block
         * sets.
         */
        @PublishedApi
        internal constructor(x: DeleteVirtualRouterRequest) : this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
            this.virtualRouterName = x.virtualRouterName
        }

        @PublishedApi
        internal fun build(): DeleteVirtualRouterRequest = DeleteVirtualRouterRequest(this)

        /**
         * Unset required names become empty strings, which the requireNotNull checks accept; a
         * name that was already set, even an empty one, is kept.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            if (virtualRouterName == null) virtualRouterName = ""
            return this
        }
    }
}
