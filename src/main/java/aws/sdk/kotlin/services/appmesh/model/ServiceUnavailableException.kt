/*
 * Exception for the service being unavailable. It is built through a Builder whose only field is
 * an optional message passed to the AppMeshException base.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The service is not available now. */
public class ServiceUnavailableException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        /**
         * There are no required fields, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
