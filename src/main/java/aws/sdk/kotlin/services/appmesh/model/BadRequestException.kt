/*
 * Error type built through its Builder: invoke applies block and passes message, which may stay
 * null, to AppMeshException. There is no copy, equals or hashCode override, and correctErrors has
 * nothing to fill.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request syntax was malformed. */
public class BadRequestException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BadRequestException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BadRequestException = BadRequestException(this)

        internal fun correctErrors(): Builder = this
    }
}
