/*
 * Represents a gRPC metadata match as a sealed union with one data class per match kind and
 * SdkUnknown for anything else. Paired accessors extract the payload of one chosen variant.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The method and value to match the gRPC metadata with. Specify one of the match values. */
public sealed class GrpcMetadataMatchMethod {
    public data class Exact(val value: kotlin.String) : GrpcMetadataMatchMethod()
    public data class Prefix(val value: kotlin.String) : GrpcMetadataMatchMethod()
    public data class Range(val value: MatchRange) : GrpcMetadataMatchMethod()
    public data class Regex(val value: kotlin.String) : GrpcMetadataMatchMethod()
    public data class Suffix(val value: kotlin.String) : GrpcMetadataMatchMethod()

    /**
     * Has no payload, so every as* accessor throws on it and every as*OrNull accessor returns
     * null.
     */
    public object SdkUnknown : GrpcMetadataMatchMethod()

    /**
     * Throws ClassCastException when this is not Exact, while asExactOrNull returns null instead.
     * Each pair below follows the same rule for its own variant.
     */
    public fun asExact(): kotlin.String = (this as Exact).value
    public fun asExactOrNull(): kotlin.String? = (this as? Exact)?.value
    public fun asPrefix(): kotlin.String = (this as Prefix).value
    public fun asPrefixOrNull(): kotlin.String? = (this as? Prefix)?.value
    /**
     * Range carries a MatchRange rather than a string, so this pair returns that object.
     */
    public fun asRange(): MatchRange = (this as Range).value
    public fun asRangeOrNull(): MatchRange? = (this as? Range)?.value
    public fun asRegex(): kotlin.String = (this as Regex).value
    public fun asRegexOrNull(): kotlin.String? = (this as? Regex)?.value
    public fun asSuffix(): kotlin.String = (this as Suffix).value
    public fun asSuffixOrNull(): kotlin.String? = (this as? Suffix)?.value
}
