package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Optional metadata that you can apply to a resource to assist with categorization and organization.
 */
public class TagRef private constructor(builder: Builder) {
    /**
     * One part of a key-value pair that makes up a tag. A key is a general label that acts like a category for more specific tag values.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    /**
     * The value part of a key-value pair that makes up a tag. A value acts as a descriptor for a tag key.
     */
    public val `value`: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        /**
         * Builds a [TagRef] using a [TagRef.Builder] 
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TagRef = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("TagRef(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = key.hashCode()
        // Order matters: with a key hash of 1 and a value hash of 2 the result is 31 * 1 + 2 = 33,
        // while swapping them gives 63.
        result = 31 * result + (value.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an is-check.
        if (other == null || this::class != other::class) return false

        other as TagRef
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagRef = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * One part of a key-value pair that makes up a tag. A key is a general label that acts like a category for more specific tag values.
         */
        public var key: kotlin.String? = null
        /**
         * The value part of a key-value pair that makes up a tag. A value acts as a descriptor for a tag key.
         */
        public var `value`: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagRef) : this() {
            // A copy shares the same String instances, which is harmless because strings are
            // immutable.
            this.key = x.key
            this.`value` = x.`value`
        }

        // Throws IllegalArgumentException from requireNotNull when key or value is still null.
        @PublishedApi
        internal fun build(): TagRef = TagRef(this)

        // Replaces a missing key or value with an empty string, so a later build() cannot fail its
        // non-null checks.
        internal fun correctErrors(): Builder = apply {
            if (key == null) key = ""
            if (value == null) value = ""
        }

    }
}
