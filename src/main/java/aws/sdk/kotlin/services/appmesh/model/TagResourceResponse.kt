/*
 * A response with no fields: every instance prints as "TagResourceResponse()", and any two
 * instances are equal.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The output of the tag resource operation. */
public class TagResourceResponse private constructor(builder: Builder) {
    override fun toString(): kotlin.String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    /**
     * The hash comes from the class itself, so every instance shares it, which matches equals.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // With no fields to compare, being the same class is enough for equality.
        if (other == null || this::class != other::class) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagResourceResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * There is nothing to carry over, so copy yields a new instance equal to the original.
         */
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
