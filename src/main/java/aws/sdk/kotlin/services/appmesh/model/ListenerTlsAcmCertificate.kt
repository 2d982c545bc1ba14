/*
 * Wraps one required certificate ARN string as an immutable value, created through a Builder via
 * the companion invoke or copy. Equality, hash and toString depend only on that string.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A listener TLS certificate held by the certificate manager. */
public class ListenerTlsAcmCertificate private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException if certificateArn was never set; no check is made on
     * the string's format or content.
     */
    public val certificateArn: String = requireNotNull(builder.certificateArn) { "A non-null value must be provided for certificateArn" }

    override fun toString(): String = buildString {
        append("ListenerTlsAcmCertificate(")
        append("certificateArn=$certificateArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListenerTlsAcmCertificate
        if (certificateArn != other.certificateArn) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListenerTlsAcmCertificate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListenerTlsAcmCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListenerTlsAcmCertificate) : this() {
            this.certificateArn = x.certificateArn
        }

        @PublishedApi
        internal fun build(): ListenerTlsAcmCertificate = ListenerTlsAcmCertificate(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing ARN so build succeeds; a value already set
            // is left unchanged.
            if (certificateArn == null) certificateArn = ""
            return this
        }
    }
}
