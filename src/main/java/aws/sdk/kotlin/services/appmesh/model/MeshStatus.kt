/*
 * Wraps one optional mesh status code in an immutable value built through the nested Builder.
 * invoke starts from an empty Builder and copy from one seeded with the current value, and both
 * finish with build.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents the status of a service mesh. */
public class MeshStatus private constructor(builder: Builder) {
    public val status: MeshStatusCode? = builder.status

    override fun toString(): kotlin.String = buildString {
        append("MeshStatus(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With status null the hash is 0; otherwise it is the status code's own hash.
        var result = (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MeshStatus
        if (status != other.status) return false
        return true
    }

    /**
     * An empty block yields a separate instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MeshStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MeshStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: MeshStatusCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MeshStatus) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): MeshStatus = MeshStatus(this)

        /**
         * status may stay null, so no default is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
