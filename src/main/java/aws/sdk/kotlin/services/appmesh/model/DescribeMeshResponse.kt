/*
 * Wraps the MeshData returned by the describe-mesh call in an immutable value made through the
 * nested Builder. The mesh can be assigned directly or built from a nested MeshData lambda.
 * toString, equals and hashCode all delegate to the mesh.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of the describe mesh operation. */
public class DescribeMeshResponse private constructor(builder: Builder) {
    /**
     * Fails with IllegalArgumentException at build time when no mesh is present.
     */
    public val mesh: MeshData = requireNotNull(builder.mesh) { "A non-null value must be provided for mesh" }

    override fun toString(): kotlin.String = buildString {
        append("DescribeMeshResponse(")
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
        other as DescribeMeshResponse
        if (mesh != other.mesh) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeMeshResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeMeshResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mesh: MeshData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMeshResponse) : this() {
            this.mesh = x.mesh
        }

        @PublishedApi
        internal fun build(): DescribeMeshResponse = DescribeMeshResponse(this)

        /**
         * Each call replaces the current mesh with one built only from the lambda; values from an
         * earlier mesh are lost.
         */
        public fun mesh(block: MeshData.Builder.() -> kotlin.Unit) {
            this.mesh = MeshData.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Falls back to MeshData's own default, produced after its builder's correctErrors
            // pass, so the following build() does not fail.
            if (mesh == null) mesh = MeshData.Builder().correctErrors().build()
            return this
        }
    }
}
