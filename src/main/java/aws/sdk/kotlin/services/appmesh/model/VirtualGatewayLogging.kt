/*
 * Holds the optional access log setting for a virtual gateway as an immutable value that is built
 * only through its nested Builder. The companion invoke runs a configuration block on a fresh
 * Builder and then calls build(). copy does the same, but first seeds the Builder with the current
 * values. Equality, hashing and the string form all depend on accessLog alone.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the logging information for a virtual gateway.
 */
public class VirtualGatewayLogging private constructor(builder: Builder) {
    /**
     * The access log configuration for the virtual gateway.
     */
    public val accessLog: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayAccessLog? = builder.accessLog

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayLogging = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VirtualGatewayLogging(")
        append("accessLog=$accessLog")
        append(")")
    }

    override fun hashCode(): Int {
        // When accessLog is null, Kotlin's hashCode on a null receiver gives 0, so two empty
        // instances hash the same.
        var result = accessLog.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualGatewayLogging

        if (accessLog != other.accessLog) return false

        return true
    }

    /**
     * The block edits only the seeded Builder, so the original instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayLogging = Builder(this).apply(block).build()

    /**
     * DSL builder for [VirtualGatewayLogging]
     */
    @SdkDsl
    public class Builder {
        /**
         * The access log configuration for the virtual gateway.
         */
        public var accessLog: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayAccessLog? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appmesh.model.VirtualGatewayLogging) : this() {
            this.accessLog = x.accessLog
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appmesh.model.VirtualGatewayLogging = VirtualGatewayLogging(this)

        // The builder is returned unchanged because its only field is nullable and there is no
        // required value to default.
        internal fun correctErrors(): Builder = this
    }
}
