/*
 * Immutable file access log setting with a required path and an optional logging format. The
 * Builder collects both, and build() passes it to the private constructor. There a null path
 * throws IllegalArgumentException, while a null format is kept.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An object that represents an access log file. */
public class VirtualGatewayFileAccessLog private constructor(builder: Builder) {
    public val format: LoggingFormat? = builder.format
    public val path: String = requireNotNull(builder.path) { "A non-null value must be provided for path" }

    override fun toString(): String = "VirtualGatewayFileAccessLog(format=$format,path=$path)"

    /**
     * Example: with format null and path hash p, the result is 31*0 + p, so every instance without
     * a format hashes to its path's hash.
     */
    override fun hashCode(): Int {
        var result = (format?.hashCode() ?: 0)
        result = 31 * result + path.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is VirtualGatewayFileAccessLog && format == other.format && path == other.path

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VirtualGatewayFileAccessLog = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VirtualGatewayFileAccessLog = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var format: LoggingFormat? = null
        public var path: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: VirtualGatewayFileAccessLog) : this() {
            this.format = x.format
            this.path = x.path
        }

        @PublishedApi internal fun build(): VirtualGatewayFileAccessLog = VirtualGatewayFileAccessLog(this)

        internal fun correctErrors(): Builder {
            // An empty path only satisfies the non-null check; format stays null.
            if (path == null) path = ""
            return this
        }
    }
}
