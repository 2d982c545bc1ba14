package aws.sdk.kotlin.services.appmesh.model

/**
 * An object that represents the match method. Specify one of the match values.
 */
sealed class GrpcRouteMetadataMatchMethod {
    /**
     * The value sent by the client must match the specified value exactly.
     * @param value The exact value to match on.
     */
    data class Exact(val value: kotlin.String) : GrpcRouteMetadataMatchMethod()
    /**
     * The value sent by the client must begin with the specified characters.
     * @param value The specified prefix value.
     */
    data class Prefix(val value: kotlin.String) : GrpcRouteMetadataMatchMethod()
    /**
     * An object that represents the range of values to match on.
     * @param value The range to match on.
     */
    data class Range(val value: MatchRange) : GrpcRouteMetadataMatchMethod()
    /**
     * The value sent by the client must match the specified regex.
     * @param value The regex to match on.
     */
    data class Regex(val value: kotlin.String) : GrpcRouteMetadataMatchMethod()
    /**
     * The value sent by the client must end with the specified characters.
     * @param value The specified suffix.
     */
    data class Suffix(val value: kotlin.String) : GrpcRouteMetadataMatchMethod()
    /**
     * Represents an unknown variant.
     */
    object SdkUnknown : GrpcRouteMetadataMatchMethod()

    /**
     * Each asX accessor throws ClassCastException when this is a different variant, including
     * SdkUnknown. Use it only after checking the variant.
     */
    fun asExact(): kotlin.String = (this as Exact).value
    /**
     * Each OrNull accessor returns null for any other variant. SdkUnknown has no accessor, so it
     * always yields null here.
     */
    fun asExactOrNull(): kotlin.String? = (this as? Exact)?.value
    fun asPrefix(): kotlin.String = (this as Prefix).value
    fun asPrefixOrNull(): kotlin.String? = (this as? Prefix)?.value
    /**
     * Returns the MatchRange object itself, not a string, unlike the other variants.
     */
    fun asRange(): MatchRange = (this as Range).value
    fun asRangeOrNull(): MatchRange? = (this as? Range)?.value
    fun asRegex(): kotlin.String = (this as Regex).value
    fun asRegexOrNull(): kotlin.String? = (this as? Regex)?.value
    fun asSuffix(): kotlin.String = (this as Suffix).value
    fun asSuffixOrNull(): kotlin.String? = (this as? Suffix)?.value
}
