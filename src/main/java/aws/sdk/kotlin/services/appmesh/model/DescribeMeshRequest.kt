/*
 * Names the mesh to describe, with an optional meshOwner, as an immutable request. Values are set
 * on the nested Builder through the companion invoke or copy. build() calls the private
 * constructor, which rejects only a null meshName.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The input of the describe mesh operation. */
public class DescribeMeshRequest private constructor(builder: Builder) {
    public val meshName: kotlin.String = requireNotNull(builder.meshName) { "A non-null value must be provided for meshName" }
    public val meshOwner: kotlin.String? = builder.meshOwner

    override fun toString(): kotlin.String = buildString {
        append("DescribeMeshRequest(")
        append("meshName=$meshName,")
        append("meshOwner=$meshOwner")
        append(")")
    }

    /**
     * With meshName "a" (hash 97) and meshOwner null, this returns 31*97+0 = 3007; setting a
     * meshOwner changes only the added term.
     */
    override fun hashCode(): kotlin.Int {
        var result = meshName.hashCode()
        result = 31 * result + (meshOwner?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DescribeMeshRequest
        if (meshName != other.meshName) return false
        if (meshOwner != other.meshOwner) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeMeshRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeMeshRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var meshName: kotlin.String? = null
        public var meshOwner: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies both fields, so copy with an empty block rebuilds an equal request.
         */
        @PublishedApi
        internal constructor(x: DescribeMeshRequest) : this() {
            this.meshName = x.meshName
            this.meshOwner = x.meshOwner
        }

        @PublishedApi
        internal fun build(): DescribeMeshRequest = DescribeMeshRequest(this)

        /**
         * Only meshName is required, so it alone is defaulted to an empty string; meshOwner may
         * remain null.
         */
        internal fun correctErrors(): Builder {
            if (meshName == null) meshName = ""
            return this
        }
    }
}
