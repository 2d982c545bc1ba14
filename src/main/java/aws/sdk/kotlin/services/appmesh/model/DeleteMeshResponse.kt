/*
 * Wraps the MeshData returned by the delete-mesh call in an immutable value made through the
 * nested Builder. The mesh can be assigned directly or produced from a nested MeshData builder
 * lambda. Equality and hashing follow the wrapped mesh only.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of the delete mesh operation. */
public class DeleteMeshResponse private constructor(builder: Builder) {
    /**
     * Building without a mesh fails here with IllegalArgumentException; correctErrors is the path
     * that avoids this by supplying a default.
     */
    public val mesh: MeshData = requireNotNull(builder.mesh) { "A non-null value must be provided for mesh" }

    override fun toString(): kotlin.String = buildString {
        append("DeleteMeshResponse(")
        append("mesh=$mesh")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = mesh.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteMeshResponse
        if (mesh != other.mesh) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteMeshResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMeshResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mesh: MeshData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteMeshResponse) : this() {
            this.mesh = x.mesh
        }

        @PublishedApi
        internal fun build(): DeleteMeshResponse = DeleteMeshResponse(this)

        /**
         * Replaces any mesh already set with a new one built only from this lambda; fields of an
         * earlier mesh are not merged in.
         */
        public fun mesh(block: MeshData.Builder.() -> kotlin.Unit) {
            this.mesh = MeshData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // A missing mesh is replaced by MeshData's own default, built after that builder's
            // correctErrors pass, so the following build() here does not reject it.
            if (mesh == null) mesh = MeshData.Builder().correctErrors().build()
            return this
        }
    }
}
