/*
 * Holds an optional idle Duration in an immutable value built through a builder lambda. The
 * builder can take the Duration ready-made or build it in place through a nested block. copy seeds
 * a builder with the current idle value before the block runs.
 */
package aws.sdk.kotlin.services.appmesh.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The timeouts of a TCP route or listener. */
public class TcpTimeout private constructor(builder: Builder) {
    public val idle: Duration? = builder.idle

    override fun toString(): String = buildString {
        append("TcpTimeout(")
        append("idle=$idle")
        append(")")
    }

    override fun hashCode(): Int {
        var result = (idle?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TcpTimeout
        if (idle != other.idle) return false
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TcpTimeout = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TcpTimeout = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idle: Duration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TcpTimeout) : this() {
            this.idle = x.idle
        }

        @PublishedApi
        internal fun build(): TcpTimeout = TcpTimeout(this)

        /**
         * The nested value starts from a fresh Duration builder, not from the current idle, so any
         * idle set before is discarded rather than edited.
         */
        public fun idle(block: Duration.Builder.() -> kotlin.Unit) {
            this.idle = Duration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
