/*
 * Builds this exception from an optional message, which goes straight to the AppMeshException
 * constructor; there is no copy, equals or hashCode here.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The caller is not allowed to make the request. */
public class ForbiddenException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ForbiddenException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ForbiddenException = ForbiddenException(this)

        /**
         * No field is required, so nothing needs filling and the Builder is returned as it is.
         */
        internal fun correctErrors(): Builder = this
    }
}
