/*
 * Holds one required virtual node name as an immutable value made through a Builder. Callers fill
 * the builder in a lambda, either via the companion invoke or via copy, and build turns it into an
 * instance. The constructor rejects a missing name, and equality, hashing and toString all rest on
 * that single field.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents a virtual node service provider. */
public class VirtualNodeServiceProvider private constructor(builder: Builder) {
    /**
     * The check runs when the object is constructed, so build throws IllegalArgumentException with
     * this message if the builder's name is still null.
     */
    public val virtualNodeName: kotlin.String = requireNotNull(builder.virtualNodeName) { "A non-null value must be provided for virtualNodeName" }

    override fun toString(): kotlin.String = buildString {
        append("VirtualNodeServiceProvider(")
        append("virtualNodeName=$virtualNodeName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = virtualNodeName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as VirtualNodeServiceProvider
        if (virtualNodeName != other.virtualNodeName) return false
        return true
    }

    /**
     * Seeds a new builder with this instance's name, applies block and builds, so the receiver is
     * left unchanged; with the default empty block the result equals the receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualNodeServiceProvider = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualNodeServiceProvider = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var virtualNodeName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualNodeServiceProvider) : this() {
            this.virtualNodeName = x.virtualNodeName
        }

        @PublishedApi
        internal fun build(): VirtualNodeServiceProvider = VirtualNodeServiceProvider(this)

        internal fun correctErrors(): Builder {
            // An empty string is put in for a null so that build passes the non-null check instead
            // of throwing.
            if (virtualNodeName == null) virtualNodeName = ""
            return this
        }
    }
}
