/*
 * Exception for a resource that cannot be deleted while it still holds other resources. Its
 * Builder holds only an optional message, which goes to the AppMeshException base.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The resource still holds other resources and can't be deleted. */
public class ResourceInUseException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceInUseException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)

        /**
         * There are no required fields, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
