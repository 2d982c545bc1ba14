/*
 * Exception raised when a request would exceed a resource limit, built only through its companion
 * invoke and Builder. The optional message is handed to the AppMeshException constructor, and
 * correctErrors leaves the Builder as it is.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request would exceed a resource limit. */
public class LimitExceededException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
