/*
 * Casts a HeaderMatchMethod to the subtype named by the property and returns its value. Exact,
 * Prefix, Regex and Suffix give a String, Range gives a MatchRange, and a mismatched subtype
 * throws ClassCastException.
 */
package aws.sdk.kotlin.services.appmesh.model

val HeaderMatchMethod.Exact: String
    get() = (this as HeaderMatchMethod.Exact).value
val HeaderMatchMethod.Prefix: String
    get() = (this as HeaderMatchMethod.Prefix).value
val HeaderMatchMethod.Range: MatchRange
    get() = (this as HeaderMatchMethod.Range).value
val HeaderMatchMethod.Regex: String
    get() = (this as HeaderMatchMethod.Regex).value
val HeaderMatchMethod.Suffix: String
    get() = (this as HeaderMatchMethod.Suffix).value
