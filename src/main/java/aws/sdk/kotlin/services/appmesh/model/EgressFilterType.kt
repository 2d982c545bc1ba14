/*
 * Maps the egress filter strings "ALLOW_ALL" and "DROP_ALL" to singletons and keeps any other
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.appmesh.model

/** The egress filter type of a service mesh. */
public sealed class EgressFilterType {
    /**
     * toString gives the Kotlin name "AllowAll" while value gives "ALLOW_ALL"; use value when the
     * service string is needed.
     */
    public object AllowAll : EgressFilterType() { override val value: kotlin.String = "ALLOW_ALL"; override fun toString(): kotlin.String = "AllowAll" }

    public object DropAll : EgressFilterType() { override val value: kotlin.String = "DROP_ALL"; override fun toString(): kotlin.String = "DropAll" }

    public data class SdkUnknown(public override val value: kotlin.String) : EgressFilterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        public fun fromValue(value: kotlin.String): EgressFilterType = when (value) {
            "ALLOW_ALL" -> AllowAll
            "DROP_ALL" -> DropAll
            else -> SdkUnknown(value)
        }

        /**
         * The lazily built list excludes SdkUnknown, so it names only the two known types.
         */
        public fun values(): kotlin.collections.List<EgressFilterType> = values

        private val values: kotlin.collections.List<EgressFilterType> by lazy { listOf(AllowAll, DropAll) }
    }
}
