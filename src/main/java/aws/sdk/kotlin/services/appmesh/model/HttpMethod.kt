/*
 * Maps HTTP request methods to singletons whose value is the upper-case method name. SdkUnknown
 * wraps any other string, so it survives a round trip. fromValue parses a string into a variant,
 * value gives the string back, and values lists the nine known methods.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The HTTP method of a request. */
public sealed class HttpMethod {
    /**
     * toString gives the short name Connect while value gives CONNECT, and only the value form is
     * what fromValue accepts; each object below follows the same pattern.
     */
    public object Connect : HttpMethod() { override val value: kotlin.String = "CONNECT"; override fun toString(): kotlin.String = "Connect" }

    public object Delete : HttpMethod() { override val value: kotlin.String = "DELETE"; override fun toString(): kotlin.String = "Delete" }

    public object Get : HttpMethod() { override val value: kotlin.String = "GET"; override fun toString(): kotlin.String = "Get" }

    public object Head : HttpMethod() { override val value: kotlin.String = "HEAD"; override fun toString(): kotlin.String = "Head" }

    public object Options : HttpMethod() { override val value: kotlin.String = "OPTIONS"; override fun toString(): kotlin.String = "Options" }

    public object Patch : HttpMethod() { override val value: kotlin.String = "PATCH"; override fun toString(): kotlin.String = "Patch" }

    public object Post : HttpMethod() { override val value: kotlin.String = "POST"; override fun toString(): kotlin.String = "Post" }

    public object Put : HttpMethod() { override val value: kotlin.String = "PUT"; override fun toString(): kotlin.String = "Put" }

    public object Trace : HttpMethod() { override val value: kotlin.String = "TRACE"; override fun toString(): kotlin.String = "Trace" }

    /**
     * As a data class, it takes equality and hash from the wrapped string, so SdkUnknown("PURGE")
     * equals another SdkUnknown("PURGE").
     */
    public data class SdkUnknown(public override val value: kotlin.String) : HttpMethod() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "GET" returns Get, while "get" returns
         * SdkUnknown("get"). For each known method m, fromValue(m.value) returns m.
         */
        public fun fromValue(value: kotlin.String): HttpMethod = when (value) {
            "CONNECT" -> Connect
            "DELETE" -> Delete
            "GET" -> Get
            "HEAD" -> Head
            "OPTIONS" -> Options
            "PATCH" -> Patch
            "POST" -> Post
            "PUT" -> Put
            "TRACE" -> Trace
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<HttpMethod> = values

        /**
         * Created on first access, this list holds the nine known methods in declaration order and
         * never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<HttpMethod> by lazy { listOf(Connect, Delete, Get, Head, Options, Patch, Post, Put, Trace) }
    }
}
