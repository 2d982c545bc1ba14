package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request conflicts with a resource that exists, such as a name already in use. */
public class ConflictException private constructor(builder: Builder) : AppMeshException(builder.message) {
    /**
     * The constructor is private, so this is the only way to create the exception. The message may
     * stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * The only field is optional, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder = this
    }
}
