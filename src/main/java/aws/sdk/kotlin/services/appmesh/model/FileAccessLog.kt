/*
 * Describes an access log written to a file: a required path and an optional logging format, held
 * immutably and assembled by a Builder. build() throws IllegalArgumentException when path is null,
 * while format may stay null. copy reuses the existing format object in a new Builder.
 * correctErrors supplies an empty path so that build() can succeed.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An access log written to a file. */
public class FileAccessLog private constructor(builder: Builder) {
    public val format: LoggingFormat? = builder.format
    public val path: String = requireNotNull(builder.path) { "A non-null value must be provided for path" }

    override fun toString(): String = buildString {
        append("FileAccessLog(")
        append("format=$format,")
        append("path=$path")
        append(")")
    }

    override fun hashCode(): Int {
        // The format hash comes first, 0 when format is null, and then the path hash is folded in
        // with the factor 31.
        var result = (format?.hashCode() ?: 0)
        result = 31 * result + path.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as FileAccessLog
        if (format != other.format) return false
        if (path != other.path) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FileAccessLog = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FileAccessLog = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var format: LoggingFormat? = null
        public var path: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FileAccessLog) : this() {
            this.format = x.format
            this.path = x.path
        }

        @PublishedApi
        internal fun build(): FileAccessLog = FileAccessLog(this)

        internal fun correctErrors(): Builder {
            // format is left null here because it is optional.
            if (path == null) path = ""
            return this
        }
    }
}
