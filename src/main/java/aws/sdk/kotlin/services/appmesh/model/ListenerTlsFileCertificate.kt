/*
 * Holds two required strings, the certificate chain and the private key, as an immutable value
 * built through a nested Builder. build goes through the private constructor, which rejects a null
 * in either string. correctErrors can be run first to fill both with empty strings.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A local file certificate: the certificate chain and its private key. */
public class ListenerTlsFileCertificate private constructor(builder: Builder) {
    /**
     * Checked in declaration order, so if both strings are missing, the exception names
     * certificateChain because this line runs first.
     */
    public val certificateChain: String = requireNotNull(builder.certificateChain) { "A non-null value must be provided for certificateChain" }
    public val privateKey: String = requireNotNull(builder.privateKey) { "A non-null value must be provided for privateKey" }

    override fun toString(): String = buildString {
        append("ListenerTlsFileCertificate(")
        append("certificateChain=$certificateChain,")
        append("privateKey=$privateKey")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateChain.hashCode()
        // Order matters: the chain's hash is multiplied by 31 before the key's is added, so
        // swapping the two strings between instances generally changes the hash.
        result = 31 * result + privateKey.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListenerTlsFileCertificate
        if (certificateChain != other.certificateChain) return false
        if (privateKey != other.privateKey) return false
        return true
    }

    /**
     * With no block, the result equals this instance under equals but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListenerTlsFileCertificate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListenerTlsFileCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateChain: String? = null
        public var privateKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListenerTlsFileCertificate) : this() {
            this.certificateChain = x.certificateChain
            this.privateKey = x.privateKey
        }

        @PublishedApi
        internal fun build(): ListenerTlsFileCertificate = ListenerTlsFileCertificate(this)

        internal fun correctErrors(): Builder {
            // Each missing string is filled on its own, so a chain that is already set is kept
            // while only an absent key becomes empty.
            if (certificateChain == null) certificateChain = ""
            if (privateKey == null) privateKey = ""
            return this
        }
    }
}
