/*
 * Holds an optional IP preference as an immutable value, created through a nested Builder via the
 * companion invoke or copy. Equality, hashing and toString are based only on that preference.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the service discovery information for a service mesh. */
public class MeshServiceDiscovery private constructor(builder: Builder) {
    /**
     * May be null and is never checked by build, so an empty builder still produces a valid
     * instance.
     */
    public val ipPreference: IpPreference? = builder.ipPreference

    override fun toString(): kotlin.String = buildString {
        append("MeshServiceDiscovery(")
        append("ipPreference=$ipPreference")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null preference hashes to 0; otherwise the preference's own hash is returned
        // unchanged.
        var result = (ipPreference?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MeshServiceDiscovery
        if (ipPreference != other.ipPreference) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MeshServiceDiscovery = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MeshServiceDiscovery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ipPreference: IpPreference? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MeshServiceDiscovery) : this() {
            this.ipPreference = x.ipPreference
        }

        @PublishedApi
        internal fun build(): MeshServiceDiscovery = MeshServiceDiscovery(this)

        /**
         * Makes no changes, since the only property is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
