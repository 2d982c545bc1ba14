/*
 * Unwraps a GrpcRouteMetadataMatchMethod by casting it to the subtype named by each property and
 * returning its value. Reading a property that does not match the instance's actual subtype throws
 * ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val GrpcRouteMetadataMatchMethod.Exact: String
    get() = (this as GrpcRouteMetadataMatchMethod.Exact).value
val GrpcRouteMetadataMatchMethod.Prefix: String
    get() = (this as GrpcRouteMetadataMatchMethod.Prefix).value
/**
 * Unlike the String-valued Exact, Prefix, Regex and Suffix accessors, Range returns a MatchRange.
 */
val GrpcRouteMetadataMatchMethod.Range: MatchRange
    get() = (this as GrpcRouteMetadataMatchMethod.Range).value
val GrpcRouteMetadataMatchMethod.Regex: String
    get() = (this as GrpcRouteMetadataMatchMethod.Regex).value
val GrpcRouteMetadataMatchMethod.Suffix: String
    get() = (this as GrpcRouteMetadataMatchMethod.Suffix).value
