/*
 * Represents how an HTTP header value is matched as a sealed union. Each match kind is a data
 * class carrying its value, SdkUnknown stands for unrecognised kinds, and paired accessors read
 * one variant's payload.
 */
package aws.sdk.kotlin.services.appmesh.model

/** How to match a header's value. Specify one of the match values. */
public sealed class HeaderMatchMethod {
    public data class Exact(val value: kotlin.String) : HeaderMatchMethod()
    public data class Prefix(val value: kotlin.String) : HeaderMatchMethod()
    public data class Range(val value: MatchRange) : HeaderMatchMethod()
    public data class Regex(val value: kotlin.String) : HeaderMatchMethod()
    public data class Suffix(val value: kotlin.String) : HeaderMatchMethod()
    /**
     * Carries no value, so every as* accessor below throws on it and every as*OrNull returns null.
     */
    public object SdkUnknown : HeaderMatchMethod()

    /**
     * Throws ClassCastException on any other variant; the OrNull form returns null instead, and
     * every pair below follows this rule.
     */
    public fun asExact(): kotlin.String = (this as Exact).value
    public fun asExactOrNull(): kotlin.String? = (this as? Exact)?.value
    public fun asPrefix(): kotlin.String = (this as Prefix).value
    public fun asPrefixOrNull(): kotlin.String? = (this as? Prefix)?.value
    /**
     * Range holds a MatchRange rather than a string, so this pair returns that object.
     */
    public fun asRange(): MatchRange = (this as Range).value
    public fun asRangeOrNull(): MatchRange? = (this as? Range)?.value
    public fun asRegex(): kotlin.String = (this as Regex).value
    public fun asRegexOrNull(): kotlin.String? = (this as? Regex)?.value
    public fun asSuffix(): kotlin.String = (this as Suffix).value
    public fun asSuffixOrNull(): kotlin.String? = (this as? Suffix)?.value
}
