/*
 * Holds a listener's TLS settings, a required mode plus an optional certificate and validation
 * context, built through a nested Builder. build passes the builder to the private constructor,
 * where mode is checked. The companion invoke and copy both go through that same path.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The Transport Layer Security (TLS) settings of a listener. */
public class ListenerTls private constructor(builder: Builder) {
    public val certificate: ListenerTlsCertificate? = builder.certificate
    /**
     * The only required property: build throws IllegalArgumentException with this message when the
     * builder's mode is still null, so every instance has a mode.
     */
    public val mode: ListenerTlsMode = requireNotNull(builder.mode) { "A non-null value must be provided for mode" }
    public val validation: ListenerTlsValidationContext? = builder.validation

    override fun toString(): String = buildString {
        append("ListenerTls(")
        append("certificate=$certificate,")
        append("mode=$mode,")
        append("validation=$validation")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (certificate?.hashCode() ?: 0)
        // mode is never null, so its hash is used directly, while the nullable properties fall
        // back to 0.
        result = 31 * result + mode.hashCode()
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListenerTls
        if (certificate != other.certificate) return false
        if (mode != other.mode) return false
        if (validation != other.validation) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListenerTls = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListenerTls = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificate: ListenerTlsCertificate? = null
        public var mode: ListenerTlsMode? = null
        public var validation: ListenerTlsValidationContext? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListenerTls) : this() {
            this.certificate = x.certificate
            this.mode = x.mode
            this.validation = x.validation
        }

        @PublishedApi
        internal fun build(): ListenerTls = ListenerTls(this)

        /**
         * Replaces validation with a value built from the block on a fresh
         * ListenerTlsValidationContext builder.
         */
        public fun validation(block: ListenerTlsValidationContext.Builder.() -> kotlin.Unit) {
            this.validation = ListenerTlsValidationContext.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Fills a missing mode with an SdkUnknown value so a following build does not fail;
            // certificate and validation stay null because they are optional.
            if (mode == null) mode = ListenerTlsMode.SdkUnknown("no value provided")
            return this
        }
    }
}
