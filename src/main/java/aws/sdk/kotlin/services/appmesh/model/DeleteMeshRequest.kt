/*
 * Holds the single mesh name for a delete-mesh call as an immutable value. Callers fill the nested
 * Builder inside a lambda passed to the companion invoke or to copy. build() hands the builder to
 * the private constructor, which rejects a null meshName. Equality and hashing depend on meshName
 * alone.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the delete mesh operation. */
public class DeleteMeshRequest private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * meshName unset; an empty string still passes, so only null is rejected here.
     */
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }

    override fun toString(): kotlin.String = buildString {
        append("DeleteMeshRequest(")
        append("meshName=$meshName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = meshName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteMeshRequest
        if (meshName != other.meshName) return false
        return true
    }

    /**
     * Starts a builder preloaded with this request's meshName, so a copy with an empty block
     * builds an equal request instead of failing the null check.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteMeshRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMeshRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteMeshRequest) : this() {
            this.meshName = x.meshName
        }

        @PublishedApi
        internal fun build(): DeleteMeshRequest = DeleteMeshRequest(this)

        /**
         * Fills gaps so build() cannot throw: an unset meshName becomes an empty string, and a
         * value already set is left untouched.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            return this
        }
    }
}
