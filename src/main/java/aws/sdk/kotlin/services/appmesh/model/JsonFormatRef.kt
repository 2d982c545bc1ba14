/*
 * Immutable key and value pair for one entry of a JSON access log format, built through the nested
 * Builder. Both strings are required, so the constructor throws IllegalArgumentException naming
 * whichever one is null, key first.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** One key and value of a JSON access log format. */
public class JsonFormatRef private constructor(builder: Builder) {
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    override fun toString(): String = buildString {
        append("JsonFormatRef(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    /**
     * Hashes key then value with factor 31, so swapping them usually changes the hash. Key "a"
     * with value "b" gives 31 * 97 + 98 = 3105, while key "b" with value "a" gives 31 * 98 + 97 =
     * 3135.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as JsonFormatRef
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JsonFormatRef = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JsonFormatRef = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JsonFormatRef) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): JsonFormatRef = JsonFormatRef(this)

        /**
         * Fills each missing string with an empty one, so a build() afterwards passes both checks.
         */
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
