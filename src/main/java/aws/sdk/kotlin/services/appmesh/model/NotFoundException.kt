/*
 * Exception for a named resource that does not exist. It is created through its Builder, whose
 * only field is an optional message handed to the AppMeshException base.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The named resource does not exist. */
public class NotFoundException private constructor(builder: Builder) : AppMeshException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotFoundException = NotFoundException(this)

        /**
         * The message may stay null, so nothing is filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
