/*
 * Wraps one required secret name as an immutable value, created through a Builder via the
 * companion invoke or copy. Equality and hashing are based only on that name.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A certificate served by a Secret Discovery Service, named by its secret. */
public class ListenerTlsSdsCertificate private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException when secretName is null. The string's content is not
     * checked, so any value passes.
     */
    public val secretName: String = requireNotNull(builder.secretName) { "A non-null value must be provided for secretName" }

    override fun toString(): String = buildString {
        append("ListenerTlsSdsCertificate(")
        append("secretName=$secretName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = secretName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListenerTlsSdsCertificate
        if (secretName != other.secretName) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListenerTlsSdsCertificate = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListenerTlsSdsCertificate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListenerTlsSdsCertificate) : this() {
            this.secretName = x.secretName
        }

        @PublishedApi
        internal fun build(): ListenerTlsSdsCertificate = ListenerTlsSdsCertificate(this)

        internal fun correctErrors(): Builder {
            // Fills a missing name with an empty string so a later build does not throw; a name
            // already set is kept.
            if (secretName == null) secretName = ""
            return this
        }
    }
}
