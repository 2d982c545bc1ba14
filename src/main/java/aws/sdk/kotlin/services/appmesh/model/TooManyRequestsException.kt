/*
 * Builds the exception through a builder lambda that sets only the message, which is passed to
 * AppMeshException when the constructor runs.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The caller sent too many requests. */
public class TooManyRequestsException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TooManyRequestsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        /**
         * Nothing to fill in: message may stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
