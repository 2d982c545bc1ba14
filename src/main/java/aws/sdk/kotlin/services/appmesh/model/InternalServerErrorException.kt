/*
 * Exception for a request the service failed to process, built through a Builder whose only field,
 * message, goes straight to the AppMeshException constructor. It has no copy, equals or hashCode
 * of its own, and correctErrors returns the Builder unchanged because message may stay null.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The service failed to process the request. */
public class InternalServerErrorException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerErrorException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)

        internal fun correctErrors(): Builder = this
    }
}
