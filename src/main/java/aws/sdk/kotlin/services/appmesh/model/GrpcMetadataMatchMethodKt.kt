/*
 * Gives typed access to the value inside a GrpcMetadataMatchMethod by casting the receiver to the
 * subtype that matches the property name and reading its value. The caller must already know which
 * subtype it holds, since a mismatched read throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val GrpcMetadataMatchMethod.Exact: String
    get() = (this as GrpcMetadataMatchMethod.Exact).value
val GrpcMetadataMatchMethod.Prefix: String
    get() = (this as GrpcMetadataMatchMethod.Prefix).value
/**
 * Range is the only accessor here that yields a MatchRange; the other four yield a String.
 */
val GrpcMetadataMatchMethod.Range: MatchRange
    get() = (this as GrpcMetadataMatchMethod.Range).value
val GrpcMetadataMatchMethod.Regex: String
    get() = (this as GrpcMetadataMatchMethod.Regex).value
val GrpcMetadataMatchMethod.Suffix: String
    get() = (this as GrpcMetadataMatchMethod.Suffix).value
